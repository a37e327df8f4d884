package think.hudson.device

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.squareup.picasso.Picasso
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import think.hudson.ui.splash_screen.SplashActivity
import think.hudson.utils.HudsonFirebaseMessagingService
import think.hudson.utils.KEY_ID
import think.hudson.utils.KEY_SCHEME_ID
import think.hudson.utils.KEY_TYPE
import think.hudson.utils.KEY_VALUE
import java.io.File
import java.time.Duration

/**
 * The device's part, and no more: starts the stub backend, launches the launcher activity, starts each activity that the
 * app asks for, passes the user's actions on and shows the screen. Used by the run command (RunApp) and the tests.
 */
class Device(val screenshots: File? = null) {
    val server: StubServer = StubServer.start(0)
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shots = 0

    init {
        System.setProperty("hudson.backend.url", server.url())
        // as Android does at the start of the app's process (a new one: no FileProvider roots of an earlier test's cached):
        // create the content providers of the manifest
        val app = RuntimeEnvironment.getApplication()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        // the device has a camera app
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "device.camera"; name = "Camera" } })
    }

    val activity: Activity get() = stack.last().get()

    fun launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)): Device {
        start(intent)
        return idle()
    }

    /**
     * The user taps the app's icon: the launcher starts SplashActivity. With [data], a push's data that the system showed
     * while the app was in the background comes as the launch intent's extras.
     */
    fun launchFromLauncher(data: Map<String, String> = emptyMap()): Device = launch(Intent.makeMainActivity(
        ComponentName(RuntimeEnvironment.getApplication(), SplashActivity::class.java)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .apply { data.forEach { (key, value) -> putExtra(key, value) } })

    /** Intents for other apps (links, mail, dial, share, camera) that the app started, newest last. */
    val outside = ArrayList<Intent>()

    private fun start(intent: Intent) {
        if (intent.component?.packageName != RuntimeEnvironment.getApplication().packageName) {
            outside.add(intent)
            println("  (opens outside the app: ${intent.action} ${intent.dataString ?: ""})")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
            stack.clear()
        } else stack.lastOrNull()?.let { runCatching { it.pause().stop() } } // covered by the new one until it finishes
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Lets the app run: the main looper, background work, and the activities it starts or finishes. */
    fun idle(millis: Long = 0): Device {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var rounds = 0
        do {
            // background work of the app (coroutines, HTTP calls, images) still running
            val (loading, delivering) = picassoWork()
            val busy = Thread.getAllStackTraces().keys.any {
                it.state == Thread.State.RUNNABLE && (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("OkHttp "))
            } || loading + delivering > 0
            var changed = busy
            // Picasso hands loaded images to the main thread in batches, 200 ms of the device's clock later
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (rounds == 0) millis else if (delivering > 0) 200 else 0))
            Thread.sleep(if (rounds < 20 || busy) 50 else 0)
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { start(it); changed = true }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy(); changed = true
                stack.lastOrNull()?.restart()?.resume()
            }
        } while ((changed || rounds < 20) && rounds++ < 200 && stack.isNotEmpty())
        return this
    }

    /** How many images Picasso is still loading, and how many it has loaded and not yet handed to the main thread. */
    private fun picassoWork(): Pair<Int, Int> {
        val picasso = Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.get(null) ?: return 0 to 0
        val dispatcher = Picasso::class.java.getDeclaredField("dispatcher").apply { isAccessible = true }.get(picasso)
        val work = listOf("hunterMap", "batch").map { dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(dispatcher) }
        return (work[0] as Map<*, *>).size to (work[1] as List<*>).size
    }

    /** The open popup windows (drop-downs, the app's popups), oldest first, as the window manager holds them. */
    private fun popups(): List<PopupWindow> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return windows.filterNotNull().filter { it.javaClass.name == "android.widget.PopupWindow\$PopupDecorView" }
            .map { it.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(it) as PopupWindow }.filter { it.isShowing }
    }

    private fun roots(): List<View> {
        val views = arrayListOf(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { views.add(it.window!!.decorView) }
        return views
    }

    private fun all(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    /** Open popups (a spinner's list, the app's popups) sit above everything, the newest first. */
    fun views(): List<View> = (popups().reversed().map { it.contentView.rootView } + roots().reversed()).flatMap { all(it).toList() }

    /** A view by its id name or by its visible text; dialogs on top come first. */
    fun find(what: String): View {
        val id = activity.resources.getIdentifier(what, "id", activity.packageName)
        val shown = views()
        val named = shown.filter { it is TextView && it.text.toString().equals(what, true) }
        return shown.firstOrNull { id != 0 && it.id == id }
            ?: named.firstOrNull { it.isClickable } ?: named.firstOrNull()
            ?: shown.firstOrNull { it is TextView && it.text.toString().contains(what, true) }
            ?: throw NoSuchElementException("no view '$what' on screen")
    }

    fun tap(what: String): Device {
        val view = find(what)
        var target: View? = view
        while (target != null && !target.hasOnClickListeners() && target !is CompoundButton && target !is Spinner) {
            val list = target.parent as? AbsListView
            if (list != null) {
                val position = list.getPositionForView(target)
                if (list.adapter.isEnabled(position)) list.performItemClick(target, position, list.getItemIdAtPosition(position))
                return idle()
            }
            target = target.parent as? View
        }
        (target ?: view).let { if (it.isEnabled) it.performClick() }
        return idle()
    }

    fun type(what: String, text: String): Device {
        val view = find(what) as EditText
        view.requestFocus()
        view.setText(text)
        view.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return idle()
    }

    /** Back closes the newest focusable popup, else the open dialog, else goes back in the activity. */
    fun back(): Device {
        if (stack.isEmpty()) return this
        val dialog = ShadowDialog.getLatestDialog()
        val popup = popups().lastOrNull { it.isFocusable }
        if (popup != null) popup.dismiss() else if (dialog != null && dialog.isShowing) dialog.onBackPressed() else activity.onBackPressed()
        return idle()
    }

    fun fragment(): Fragment? {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is NavHostFragment }
        return host?.childFragmentManager?.primaryNavigationFragment
            ?: (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()
    }

    /** The visible texts; a field's error follows the field, and a web view shows its page's text without tags. */
    fun texts(): List<String> = views().flatMap { v ->
        listOfNotNull(when {
            v is EditText -> "[${name(v)}: ${v.text.ifEmpty { v.hint ?: "" }}]"
            v is TextView && v.text.isNotBlank() -> v.text.toString().trim()
            v is WebView -> shadowOf(v).lastLoadDataWithBaseURL?.data?.let { page ->
                Html.fromHtml(page.replace(Regex("(?is)<(style|script)[^>]*>.*?</\\1>"), ""), Html.FROM_HTML_MODE_COMPACT).toString().trim()
            }?.ifEmpty { null }
            else -> null
        }, (v as? TextView)?.error?.let { "(error: $it)" })
    }

    private fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "?"

    fun screen(): String = if (stack.isEmpty()) "the app is closed (no activity)\n" else buildString {
        append("activity: ").append(activity.javaClass.simpleName)
        fragment()?.let { append("  fragment: ").append(it.javaClass.simpleName) }
        append('\n')
        texts().forEach { append("  ").append(it).append('\n') }
        ShadowToast.getTextOfLatestToast()?.let { append("  toast: ").append(it).append('\n') }
    }

    fun screenshot(): File? {
        val dir = screenshots ?: return null
        if (stack.isEmpty()) return null
        dir.mkdirs()
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))
        if (root !== activity.window.decorView) root.draw(Canvas(bitmap))
        // the open popups, each where its gravity puts it in the window
        popups().map { it.contentView.rootView }.forEach { popup ->
            val params = popup.layoutParams as WindowManager.LayoutParams
            val place = Rect()
            Gravity.apply(params.gravity, popup.width, popup.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, place)
            popup.draw(Canvas(bitmap).apply { translate(place.left.toFloat(), place.top.toFloat()) })
        }
        val file = File(dir, "screen-%03d.png".format(++shots))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Answers the app's newest request to another app (as [outside] holds it) with [data]; the app is paused meanwhile. */
    private fun answer(request: Intent, data: Intent?): Device {
        outside.remove(request)
        stack.last().pause()
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
        stack.last().resume()
        return idle()
    }

    /** The camera or the gallery hands the app the image file [path]. */
    fun photo(path: String): Device {
        val request = outside.last { it.action == MediaStore.ACTION_IMAGE_CAPTURE || it.action == Intent.ACTION_PICK }
        val file = File(path).absoluteFile
        if (request.action == Intent.ACTION_PICK) return answer(request, Intent().setData(Uri.fromFile(file)))
        // the camera writes to the app's FileProvider uri (the file it stands for, as Robolectric opens no descriptors)
        @Suppress("DEPRECATION") val uri = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val paths = FileProvider::class.java.getDeclaredMethod("getPathStrategy", Context::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(null, activity, uri.authority)!!
        file.copyTo(paths.javaClass.getMethod("getFileForUri", Uri::class.java).apply { isAccessible = true }.invoke(paths, uri) as File, true)
        return answer(request, null)
    }

    /** The user allows or denies the permissions of the app's newest request. */
    fun permit(allow: Boolean): Device {
        val request = outside.last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        val app = RuntimeEnvironment.getApplication()
        if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        names.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !allow) }
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        return answer(request, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
    }

    /** The camera of the code scanner on screen reads [text]. */
    fun scan(text: String): Device {
        val view = views().filterIsInstance<BarcodeView>().first()
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)).sendToTarget()
        return idle()
    }

    /** The user swipes a list (the home screen's cards) until the item at [position] settles. */
    fun swipe(what: String, position: Int): Device {
        (find(what) as RecyclerView).smoothScrollToPosition(position)
        return idle(2000)
    }

    /** The device's connection goes on or off and Android tells the app (CONNECTIVITY_ACTION). */
    fun connection(on: Boolean): Device {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
            on, if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !on))
        return idle()
    }

    /** A push message arrives for the app's messaging service. */
    fun push(type: String, id: String? = null, schemeId: String? = null, value: String? = null): Device {
        val message = RemoteMessage.Builder("device").setData(pushData(type, id, schemeId, value))
        Robolectric.buildService(HudsonFirebaseMessagingService::class.java).create().apply { get().onMessageReceived(message.build()) }.destroy()
        return idle()
    }

    /** The user taps the newest notification in the status bar. */
    fun notification(): Device {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).activeNotifications.maxBy { it.postTime }
        posted.notification.contentIntent.send()
        if (posted.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
        return idle()
    }

    /** A push message's data: its type and, where given, id, scheme id and value. */
    fun pushData(type: String, id: String? = null, schemeId: String? = null, value: String? = null): Map<String, String> =
        listOf(KEY_TYPE to type, KEY_ID to id, KEY_SCHEME_ID to schemeId, KEY_VALUE to value).mapNotNull { (key, v) -> v?.let { key to it } }.toMap()

    fun close() {
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }
}
