/*
 * Robolectric tests that drive the app through a Device, which starts a stub backend and plays the
 * user and the system: losing and regaining the connection, push messages, and a required app
 * version. Each test builds its steps by chaining Device calls, and each call ends by idling until
 * the app settles, so the assertions right after a call see the screen the app ended up on. The
 * third test sets the required version through a system property, and tearDown removes it so that
 * later tests do not inherit it.
 */
package think.hudson

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import think.hudson.device.Device
import think.hudson.ui.main_activity.MainActivity
import think.hudson.ui.main_activity.screen_coupon.CouponScreenFragment
import think.hudson.ui.main_activity.screen_menu_alerts.alerts_details.AlertsDetailsFragment
import think.hudson.ui.offline_screen.OfflineActivity

private const val MAIN_SCHEME = "d76f55fe-a5de-4af8-ac15-1309ca771150"

@RunWith(RobolectricTestRunner::class)
class SystemJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own Device and its own stub
     * server.
     */
    private val device = Device()

    @After
    fun tearDown() {
        device.close()
        System.clearProperty("stubs.requiredVersion")
    }

    @Test
    fun j31_withoutConnectionTheOfflineScreenListsTheSavedCardsUntilItComesBack() {
        device.signIn().idle(1000)
        // This sends CONNECTIVITY_ACTION and then idles, so the switch to OfflineActivity has
        // already happened when the next line checks for it.
        device.connection(false)
        assertTrue(device.activity is OfflineActivity)
        val texts = device.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Northwind MAX", "4006381333931", "Staff", "7701234500018")))
        // each saved card's barcode image, from the cache that home filled
        val barcodes = device.views().filter { it.id == R.id.activity_offline_barcode }.map { (it as ImageView).drawable }
        // Two cards are expected, one for each card number checked above.
        assertEquals(2, barcodes.size)
        assertTrue(barcodes.toString(), barcodes.all { it is BitmapDrawable })

        device.connection(true)
        assertTrue(device.activity is MainActivity)
    }

    @Test
    fun j32_aPushOpensItsScreenFromTheNotificationAndFromTheLauncher() {
        // the notification's deep link: the service's destination, the data as its arguments
        val alert = "a1e2b3d5-0000-4000-8000-000000000001"
        // The message goes to the messaging service, and then the newest notification's content
        // intent is sent.
        device.signIn().push("alerts", alert, MAIN_SCHEME, alert).notification()
        assertTrue(device.fragment() is AlertsDetailsFragment)
        assertTrue(device.texts().toString(), "Double points weekend" in device.texts())

        // a push that the system showed while the app was in the background: its data as the launch's extras
        device.launchFromLauncher(device.pushData("coupons", "c1", MAIN_SCHEME))
        assertTrue(device.fragment() is CouponScreenFragment)
    }

    @Test
    fun j33_aRequiredVersionAboveTheBuildOpensTheUpdateDialogAndAnEqualOneDoesNot() {
        System.setProperty("stubs.requiredVersion", "216")
        device.signIn().idle(500)
        assertFalse("Oh No! You need an update" in device.texts())

        // 216 must not open the dialog but 217 must; launch() starts SplashActivity again on the
        // same device, so the new value is read.
        System.setProperty("stubs.requiredVersion", "217")
        device.launch().idle(500)
        assertTrue(device.texts().toString(), "Oh No! You need an update" in device.texts())
        device.tap("Update")
        // Device.start records any intent whose component is outside the app's package in outside,
        // newest last.
        assertEquals("https://play.google.com/store/apps/details?id=think.hudson", device.outside.last().dataString)
    }
}
