package think.hudson.device

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import think.hudson.ui.splash_screen.SplashActivity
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
        // as Android does at the start of the app's process: create the content providers of the manifest
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
    }

    val activity: Activity get() = stack.last().get()

    fun launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)): Device {
        start(intent)
        return idle()
    }

    /** Intents for other apps (links, mail, dial, share, camera) that the app started, newest last. */
    val outside = ArrayList<Intent>()

    private fun start(intent: Intent) {
        if (intent.component?.packageName != RuntimeEnvironment.getApplication().packageName) {
            outside.add(intent)
            println("  (opens outside the app: ${intent.action} ${intent.dataString ?: ""})")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup())
    }

    /** Lets the app run: the main looper, background work, and the activities it starts or finishes. */
    fun idle(millis: Long = 0): Device {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var rounds = 0
        do {
            var changed = false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (rounds == 0) millis else 0))
            Thread.sleep(if (rounds < 20) 50 else 0)
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { start(it); changed = true }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy(); changed = true
                stack.lastOrNull()?.restart()?.resume()
            }
        } while ((changed || rounds < 20) && rounds++ < 200 && stack.isNotEmpty())
        return this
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

    fun views(): List<View> = roots().reversed().flatMap { all(it).toList() }

    /** A view by its id name or by its visible text; dialogs on top come first. */
    fun find(what: String): View {
        val id = activity.resources.getIdentifier(what, "id", activity.packageName)
        val named = views().filter { it is TextView && it.text.toString().equals(what, true) }
        return views().firstOrNull { id != 0 && it.id == id }
            ?: named.firstOrNull { it.isClickable } ?: named.firstOrNull()
            ?: views().firstOrNull { it is TextView && it.text.toString().contains(what, true) }
            ?: throw NoSuchElementException("no view '$what' on screen")
    }

    fun tap(what: String): Device {
        val view = find(what)
        var target: View? = view
        while (target != null && !target.hasOnClickListeners() && target !is CompoundButton) target = target.parent as? View
        (target ?: view).performClick()
        return idle()
    }

    fun type(what: String, text: String): Device {
        val view = find(what) as EditText
        view.requestFocus()
        view.setText(text)
        view.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return idle()
    }

    fun back(): Device {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.onBackPressed() else activity.onBackPressed()
        return idle()
    }

    fun fragment(): Fragment? {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is NavHostFragment }
        return host?.childFragmentManager?.primaryNavigationFragment
            ?: (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull()
    }

    fun texts(): List<String> = views().mapNotNull { v ->
        when {
            v is EditText -> "[${name(v)}: ${v.text.ifEmpty { v.hint ?: "" }}]"
            v is TextView && v.text.isNotBlank() -> v.text.toString().trim()
            else -> null
        }
    }

    private fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "?"

    fun screen(): String = buildString {
        append("activity: ").append(activity.javaClass.simpleName)
        fragment()?.let { append("  fragment: ").append(it.javaClass.simpleName) }
        append('\n')
        texts().forEach { append("  ").append(it).append('\n') }
        ShadowToast.getTextOfLatestToast()?.let { append("  toast: ").append(it).append('\n') }
    }

    fun screenshot(): File? {
        val dir = screenshots ?: return null
        dir.mkdirs()
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))
        if (root !== activity.window.decorView) root.draw(Canvas(bitmap))
        val file = File(dir, "screen-%03d.png".format(++shots))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun close() {
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }
}
