/*
 * Covers app start, sign-in, wrong passwords, log-out and the home card pager. It also holds the
 * credentials and the signIn extension that the other test classes share. signIn launches the app,
 * taps "Log in", types both fields and submits, returning the same Device so calls chain. Checks
 * read the current activity and fragment, the on-screen texts, Robolectric's captured log and the
 * repository's stored token.
 */
package think.hudson

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import think.hudson.device.Device
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.main_activity.MainActivity
import think.hudson.ui.main_activity.screen_home.HomeScreenFragment

/**
 * Credentials the stub server accepts. j2 also checks the password never reaches the system log.
 */
const val EMAIL = "jane.camilleri@example.com"
const val PASSWORD = "Passw0rd!"

/** Signs in from the launcher, as a user does. */
fun Device.signIn(email: String = EMAIL, password: String = PASSWORD): Device = launch()
    .tap("Log in")
    .type("fragment_signin_email", email)
    .type("fragment_signin_password", password)
    .tap("fragment_signin_signin_button")

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val device = Device()

    @After
    fun tearDown() = device.close()

    @Test
    fun j1_withoutTokenTheLoginScreenOpensAndWithOneTheMainScreen() {
        // With no stored token, the launcher opens LoginActivity.
        device.launch()
        assertTrue(device.activity is LoginActivity)
        assertTrue("Log in" in device.texts())

        device.signIn()
        // Launching again after signing in opens MainActivity, so the token stored at sign-in
        // carries over to a new launch.
        device.launch()
        assertTrue(device.activity is MainActivity)
    }

    @Test
    fun j2_signInShowsTheCardAndLatestTransactions() {
        device.signIn()
        assertTrue(device.activity is MainActivity)
        assertTrue(device.fragment() is HomeScreenFragment)
        val texts = device.texts()
        assertTrue(texts.toString(), "20%" in texts)
        assertTrue(texts.toString(), "Staff purchase (20%)" in texts)
        // the request that carried the password left no trace in the system log
        assertTrue(ShadowLog.getLogs().none { PASSWORD in it.msg })
    }

    @Test
    fun j2_aWrongPasswordShowsTheServersError() {
        device.signIn(password = "wrong")
        assertTrue(device.activity is LoginActivity)
        // Any text containing "password" in any case, other than the "Forgot password?" link,
        // counts as the server's error.
        assertTrue(device.texts().toString(), device.texts().any { it.contains("password", true) && it != "Forgot password?" })
    }

    @Test
    fun j5_logOutReturnsToTheLoginScreenAndForgetsTheToken() {
        device.signIn().tap("Menu").tap("fragment_menu_max_screen_logout").tap("Log out")
        assertTrue(device.activity is LoginActivity)
        // A new repository reads the stored token through the activity. null means logging out
        // removed it.
        assertNull(HudsonRepository(device.activity).getUserToken())
    }

    @Test
    fun j6_homeShowsEachCardAndSwipingLoadsThatCardsTransactions() {
        device.signIn()
        val cards = device.find("fragment_home_recycler_content_card") as RecyclerView
        // Two cards show, and a transaction type belonging only to the second card is absent while
        // the first is shown.
        assertEquals(2, cards.adapter!!.itemCount)
        assertTrue("Purchase" !in device.texts())
        // the first card's value shows whole on the card, within what the list shows
        val (value, card) = listOf(R.id.item_home_card_content_card_scheme_value, R.id.item_home_card_content_card).map { id ->
            cards.getChildAt(0).findViewById<View>(id).let { v -> Rect().takeIf { v.getGlobalVisibleRect(it) && it.height() == v.height } }
        }
        assertTrue("$value on $card", value != null && card != null && card.contains(value))

        cards.smoothScrollToPosition(1)
        // Waits through the scroll and the load of the second card's transactions.
        device.idle(2000)
        val texts = device.texts()
        assertTrue(texts.toString(), "Northwind MAX" in texts)
        assertTrue(texts.toString(), "Purchase" in texts)

        // back on home the pager shows the first card again, the one whose transactions it loads
        val again = device.tap("Menu").back().texts()
        // The second card's name is gone and the first card's transaction is back after returning
        // home.
        assertTrue(again.toString(), "Northwind MAX" !in again && "Staff purchase (20%)" in again)
    }
}
