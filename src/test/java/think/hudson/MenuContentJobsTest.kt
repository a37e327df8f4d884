/*
 * Drives the signed-in app's menu screens under Robolectric through the shared Device helper, one
 * test per feature: news, profile editing, card requests, closing the account, invitations,
 * notification feedback, FAQ, about, terms, privacy and contact. Each test signs in, then taps
 * views by id or visible text. It checks what the taps left behind: texts on screen, HTML loaded
 * into a WebView, intents collected in device.outside, or records in the stub server's named
 * stores. The helpers page, texts and lastOutside only read that state, so each is called after
 * the step it checks.
 */
package think.hudson

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import think.hudson.device.Device
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.main_activity.MainActivity
import think.hudson.ui.main_activity.screen_home.HomeScreenFragment
import think.hudson.ui.main_activity.screen_menu.MenuScreenFragment
import think.hudson.ui.main_activity.screen_menu_my_profile.MyProfileFragment
import think.hudson.ui.main_activity.screen_menu_news.news_details.NewsDetailsFragment

@RunWith(RobolectricTestRunner::class)
class MenuContentJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own Device and no screens or
     * server records carry over.
     */
    private val device = Device()

    /**
     * Runs after every test, including one that fails, so each Device is closed before the next
     * test builds its own.
     */
    @After
    fun tearDown() = device.close()

    /** Signs in and waits for the main screen: the first sign-in of a JVM may take longer than one idle. */
    private fun signedIn(): Device {
        device.signIn()
        // Checks before each wait, so there are at most 30 waits of idle(100). The device comes
        // back either way, so a test that never reaches MainActivity fails at its own later
        // assertion.
        repeat(30) { if (device.activity is MainActivity) return device; device.idle(100) }
        return device
    }

    /**
     * Opens a menu entry by its visible label; for example, menu("FAQ") signs in, taps "Menu" and
     * then the "FAQ" row.
     */
    private fun menu(item: String) = signedIn().tap("Menu").tap(item)

    /**
     * Reads the HTML last passed to loadDataWithBaseURL, as Robolectric's WebView shadow records
     * it. Terms and privacy both use this view id, so page() reads whichever of the two is
     * showing.
     */
    private fun page() = shadowOf(device.find("fragment_terms_webview") as WebView).lastLoadDataWithBaseURL.data

    /**
     * The whole list of on-screen texts as one string, used as the failure message so a failed
     * check shows what was on screen.
     */
    private fun texts() = device.texts().toString()

    /**
     * Takes the newest intent the app sent outside itself and fails at once unless its action
     * matches, e.g. ACTION_DIAL for the phone row.
     */
    private fun lastOutside(action: String): Intent = device.outside.last().also { assertEquals(action, it.action) }

    @Test
    fun j19_newsListsTheFeedsArticlesAndOpensOne() {
        // The news screen is opened through the menu presenter's handler, not by tapping a view.
        signedIn().tap("Menu")
        (device.fragment() as MenuScreenFragment).presenter.clickedNews()
        // Gives the feed load time to finish before the list is counted.
        device.idle(500)
        // The stub feed yields three articles, and each one becomes a row.
        assertEquals(3, (device.find("fragment_news_recycler") as RecyclerView).adapter!!.itemCount)
        assertTrue(texts(), "Kafe Kantuna opens in Gozo" in device.texts())
        // Tapping an article's title opens NewsDetailsFragment, which loads the article's content
        // into its WebView.
        device.tap("Christmas opening hours")
        assertTrue(device.fragment() is NewsDetailsFragment)
        val html = shadowOf(device.find("fragment_news_details_webview") as WebView).lastLoadDataWithBaseURL.data
        assertTrue(html, "stay closed on the 25th" in html)
        device.back().tap("Kafe Kantuna opens in Gozo") // a feed item without content opens with its description
        val description = shadowOf(device.find("fragment_news_details_webview") as WebView).lastLoadDataWithBaseURL.data
        assertTrue(description, "free pastry with any coffee" in description)
    }

    @Test
    fun j20_profileIsEditedWithItsChecksSavedAndReloaded() {
        menu("My profile")
        val countries = (device.find("profile_country") as AutoCompleteTextView).adapter as ArrayAdapter<*>
        countries.filter.filter("") // the shown country filters the list; the whole list is what the user can pick from
        // The filter publishes its results asynchronously, so the idle must come before count is
        // read. With an empty filter the adapter holds all 8 countries.
        assertEquals(8, device.idle().let { countries.count })
        assertTrue(texts(), "[profile_name: Jane]" in device.texts())

        // Clearing the name and pressing update puts the "can't be empty" error on the field. The
        // expected text comes from the string resource, not a literal.
        device.type("profile_name", "").tap("profile_update_text")
        assertEquals(device.activity.getString(R.string.error_field_cant_be_empty), (device.find("profile_name") as TextView).error)

        device.type("profile_name", "Joanna").type("profile_id_number", "654321A").tap("profile_update_text")
        // Leaving and reopening the profile makes the next checks see values reloaded after the
        // save, not text still typed into the views.
        device.back().tap("My profile")
        assertTrue(texts(), "[profile_name: Joanna]" in device.texts())
        assertTrue(texts(), "[profile_id_number: 654321A]" in device.texts())
        // The promotion checkbox is still checked after the reload, so saving left it unchanged.
        assertTrue((device.find("profile_promotion_materials") as CheckBox).isChecked)
    }

    @Test
    fun j21_aCardIsRequestedOnlyWithAStreetPickedThroughPlaces() {
        menu("My profile").tap("profile_request_card")
        // Without a street, the request stops at a warning dialog, and the server's cardRequests
        // store stays empty after OK.
        assertTrue(texts(), "Check \"Street\" field or others" in device.texts())
        device.tap("Ok")
        assertTrue(device.server.store("cardRequests").isEmpty())

        // After an address is typed into the places input, the same button succeeds and exactly
        // one card request is stored.
        device.type("places_autocomplete_search_input", "12 Triq San Pawl, Mosta, Malta").tap("profile_request_card")
        assertTrue(texts(), device.activity.getString(R.string.request_a_new_card_succeed) in device.texts())
        assertEquals(1, device.server.store("cardRequests").size)
    }

    @Test
    fun j22_closingTheAccountAsksFirstThenSuspendsAndLogsOut() {
        // Cancel on the confirmation dialog leaves the user on the profile screen.
        menu("My profile").tap("profile_unsubscribe").tap("Cancel")
        assertTrue(device.fragment() is MyProfileFragment)

        // Confirming with the platform's "yes" label suspends the account and returns to
        // LoginActivity. Signing in again is refused with the suspended message.
        device.tap("profile_unsubscribe").tap(device.activity.getString(android.R.string.yes))
        assertTrue(device.activity is LoginActivity)
        device.signIn()
        assertTrue(device.activity is LoginActivity)
        assertTrue(texts(), "This account is suspended" in device.texts())
    }

    @Test
    fun j23_inviteShowsTheReferralCodeCopiesAndSharesIt() {
        menu("Invite a friend")
        val code = (device.find("fragment_invite_friend_code") as TextView).text.toString()
        // The referral code must be a fixed prefix followed by exactly four digits.
        assertTrue(code, code.matches(Regex("JANE\\d{4}")))
        // Tapping the code copies it, so the clipboard's first item must contain the code.
        device.tap("fragment_invite_friend_code")
        val clip = (device.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.contains(code))

        device.tap("fragment_invite_friend_invite_btn")
        // The invite button sends a chooser. The share intent wrapped in EXTRA_INTENT must carry
        // the code in its text.
        val share = lastOutside(Intent.ACTION_CHOOSER).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    /**
     * Signs in, then relaunches MainActivity the way a feedback notification would, with "type"
     * set to "feedback" and the feedback id as extras.
     */
    private fun openFeedback(id: String) = signedIn().launch(
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", "feedback").putExtra("id", id))

    @Test
    fun j24_feedbackFromANotificationIsAnsweredAndSent() {
        // Picks score 2 and submits. The first linked-feedback record on the server must then be
        // flagged as submitted and contain the asserted substring.
        openFeedback("6f2d1c0b-0000-4000-8000-000000000001").tap("fragment_feedback_score_2").tap("fragment_feedback_submit_button")
        assertTrue(texts(), "Your answer was sent" in device.texts())
        val link = device.server.store("feedbackLinked")[0]
        assertTrue(link.get("submitted").asBoolean)
        assertTrue(link.toString(), link.toString().contains("000000000101-a1"))
    }

    @Test
    fun j24_anUnknownFeedbackIsUnavailableAndReturnsHome() {
        // For an id the stub server doesn't know, the app shows the unavailable message, and Close
        // leads to the home screen.
        openFeedback("no-such-feedback")
        assertTrue(texts(), "Feedback form is unavailable." in device.texts())
        device.tap(device.activity.getString(R.string.close))
        assertTrue(device.fragment() is HomeScreenFragment)
    }

    @Test
    fun j25_faqListsTheQuestionsAndOpensAnAnswer() {
        menu("FAQ")
        assertTrue((device.find("fragment_faq_recycler") as RecyclerView).adapter!!.itemCount > 1)
        // No answer text shows until its question is tapped. startsWith is used because the answer
        // runs on past the quoted start.
        assertTrue(texts(), device.texts().none { it.startsWith("Show your card barcode") })
        device.tap("How do I earn points?")
        assertTrue(texts(), device.texts().any { it.startsWith("Show your card barcode") })
    }

    @Test
    fun j26_aboutUsShowsTheSchemeAndOpensDialMailAndLinks() {
        menu("About us")
        assertTrue(texts(), device.texts().any { it.startsWith("Northwind MAX is the rewards club") })
        // Each contact row sends an intent: the phone row dials "tel:" plus the number resource,
        // the email row sends to the address resource, and privacy opens a fixed web page.
        device.tap("fragment_about_us_phone")
        assertEquals("tel:" + device.activity.getString(R.string.about_us_phone_number), lastOutside(Intent.ACTION_DIAL).dataString)
        device.tap("fragment_about_us_email")
        assertEquals(device.activity.getString(R.string.about_us_email), lastOutside(Intent.ACTION_SENDTO).getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        device.tap("fragment_about_us_privacy")
        assertEquals("https://rewards.example/privacy.html", lastOutside(Intent.ACTION_VIEW).dataString)
    }

    @Test
    fun j27_j28_termsAndPrivacyShowTheSchemesHtml() {
        menu("Terms and conditions")
        assertTrue(page(), "Membership is free" in page())
        // Going back to the menu before opening the second entry means page() reads the privacy
        // HTML, not the terms HTML left over.
        device.back().tap("Privacy policy")
        assertTrue(texts(), "Privacy Policy" in device.texts())
        assertTrue(page(), "a copy of your data" in page())
    }

    @Test
    fun j29_j30_contactMailsAndVacanciesAndShopOpenTheirLinks() {
        menu("Contact us")
        // Opening Contact us sends an rfc822 mail intent at once, to the same address as About us.
        // Since the mail leaves the app, the following entries are tapped on the menu without
        // going back.
        val mail = lastOutside(Intent.ACTION_SEND)
        assertEquals("message/rfc822", mail.type)
        assertEquals(device.activity.getString(R.string.about_us_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        device.tap("Vacancies")
        assertEquals("https://careers.example/", lastOutside(Intent.ACTION_VIEW).dataString)
        device.tap("Shop online")
        assertEquals("https://www.shop.example/", lastOutside(Intent.ACTION_VIEW).dataString)
    }
}
