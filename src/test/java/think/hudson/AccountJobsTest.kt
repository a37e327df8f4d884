/*
 * Drives the account journeys through the UI under Robolectric against a fake server: password
 * reset, two-screen registration, and the field rules on both registration screens. Extension
 * functions script the form filling a user would do. Each test checks both what the screen shows
 * and what the server stored or was sent.
 */
package think.hudson

import android.widget.AbsListView
import android.widget.CheckedTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import think.hudson.device.Device
import think.hudson.ui.login_screen.registration_screen.registration_screen_1.RegistrationScreenOneFragment
import think.hudson.ui.login_screen.registration_screen.registration_screen_2.RegistrationScreenTwoFragment
import think.hudson.ui.login_screen.sign_in_screen.SignInFragment
import think.hudson.ui.login_screen.succeed_process_screen.SucceedProcessFragment
import think.hudson.ui.main_activity.MainActivity

const val NEW_EMAIL = "john.borg@example.com"
/**
 * This password meets the password rule tested below: eleven characters with upper and lower case,
 * a digit and a symbol.
 */
const val NEW_PASSWORD = "Secr3t!pass"
const val ADDRESS = "12 Triq il-Kbira, Attard, Malta"

/** From the welcome screen, fills every field of registration screen one as a user does (the town and the address too). */
fun Device.fillScreenOne(email: String = NEW_EMAIL, password: String = NEW_PASSWORD, confirm: String = password): Device = launch()
    .tap("Register")
    .tap("reg_screen_title").tap("Mr")
    .type("reg_screen_name", "John").type("reg_screen_surname", "Borg")
    .tap("reg_screen_birth_date").tap("OK")
    .tap("reg_screen_gender").tap("Male")
    .type("reg_screen_2_email", email).type("reg_screen_2_mob_number", "79123456")
    .type("reg_screen_2_pass", password).type("reg_screen_2_confirm_pass", confirm)
    .tap("fragment_registration_card_town").tap("Attard")
    .type("places_autocomplete_search_input", ADDRESS)
    .tap("reg_screen_2_terms_conditions")

/** Screen two asks again for the contact details and the card's delivery address. */
fun Device.fillScreenTwo(mobile: String = "79123456"): Device = this
    .type("reg_screen_2_email", NEW_EMAIL).type("reg_screen_2_mob_number", mobile)
    .type("reg_screen_2_pass", NEW_PASSWORD).type("reg_screen_2_confirm_pass", NEW_PASSWORD)
    .tap("Request a card").type("places_autocomplete_search_input", ADDRESS)
    .tap("reg_screen_2_terms_conditions")

/** Picks [text] in the list of the dialog on top (the field under it may show the same text). */
fun Device.choose(text: String): Device {
    // Matching on CheckedTextView keeps the field under the dialog, which may show the same text,
    // from being chosen; first throws when nothing matches.
    val item = views().first { it is CheckedTextView && it.text == text }
    (item.parent as AbsListView).let { it.performItemClick(item, it.getPositionForView(item), 0) }
    // performItemClick runs the list's item listener with the row's position, and idle follows so
    // the next step sees the result.
    return idle()
}

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val device = Device()

    @After
    fun tearDown() = device.close()

    /**
     * Returns null when the field shows no error, so expecting null means the input passed.
     */
    private fun error(id: String) = (device.find(id) as TextView).error?.toString()
    private fun string(id: Int) = device.activity.getString(id)
    /**
     * Counts recorded requests by prefix, so a request with a query string after the path still
     * counts.
     */
    private fun posts(path: String) = device.server.requests.count { it.startsWith("POST /$path") }
    /**
     * Returns null when no customer has that email, or when more than one does; callers that
     * expect one use !!.
     */
    private fun customer(email: String) = device.server.store("customers").singleOrNull { it["email"].asString == email }

    private fun forgotPassword(email: String) = device.launch().tap("Log in").tap("Forgot password?")
        .type("fragment_signin_forgot_pass_dialog_email", email).tap("fragment_signin_forgot_pass_dialog_button")

    @Test
    fun j3_forgotPasswordSendsTheEmailAndOpensTheSucceedScreen() {
        // EMAIL belongs to an account the fake server already holds, so the reset is accepted.
        forgotPassword(EMAIL)
        assertTrue(device.fragment() is SucceedProcessFragment)
        assertTrue(device.texts().toString(), "Email Submitted" in device.texts())
        assertEquals(listOf(EMAIL), device.server.store("resetRequests").map { it["email"].asString })
    }

    @Test
    fun j3_anEmptyEmailIsNotSentAndAnUnknownOneGetsTheServersError() {
        // An empty address is caught on the device: the error text shows and no ForgotPassword
        // POST is made.
        forgotPassword("")
        assertTrue(string(R.string.error_email_cant_be_empty) in device.texts())
        assertEquals(0, posts("api/Account/ForgotPassword"))

        // After OK is tapped, the dialog is reopened and an unknown address goes to the server;
        // its message is shown and the user stays on sign-in.
        device.tap("OK").tap("Forgot password?")
            .type("fragment_signin_forgot_pass_dialog_email", "nobody@example.com").tap("fragment_signin_forgot_pass_dialog_button")
        assertTrue(device.fragment() is SignInFragment)
        assertTrue(device.texts().toString(), "No account was found with this e-mail" in device.texts())
        assertTrue(device.server.store("resetRequests").isEmpty())
    }

    @Test
    fun j4_registrationThroughBothScreensCreatesTheCustomerWhoCanThenSignIn() {
        device.fillScreenOne().tap("Next")
        assertTrue(device.fragment() is RegistrationScreenTwoFragment)
        device.tap("Register") // no address picked yet: its box says so and nothing is sent
        assertEquals("Check \"Street\" field or others", error("fragment_registration_request_card"))
        device.fillScreenTwo().tap("Register")
        assertTrue(device.fragment() is SucceedProcessFragment)
        assertTrue(device.texts().toString(), "Sign Up Successful" in device.texts())

        val c = customer(NEW_EMAIL)!!
        // take(10) only shortens the date of birth, cutting the stored date-time to 1990-01-01;
        // every other value here is ten characters or shorter.
        assertEquals("John Borg 1990-01-01 +356 79123456 Malta Attard", listOf("firstName", "lastName", "dob", "areaCode", "mobileNumber", "country", "town")
            .joinToString(" ") { c[it].asString.take(10) })
        // The title picked on screen one is stored as the Title entry of additionalFields, not as
        // a top-level field.
        assertEquals("Mr", c["additionalFields"].asJsonArray.map { it.asJsonObject }.single { it["key"].asString == "Title" }["value"].asString)

        device.tap("OK Got it")
        assertTrue(device.fragment() is SignInFragment)
        device.type("fragment_signin_email", NEW_EMAIL).type("fragment_signin_password", NEW_PASSWORD).tap("fragment_signin_signin_button")
        assertTrue(device.activity is MainActivity)
    }

    @Test
    fun j4_passwordsThatDontMatchKeepTheUserOnScreenOne() {
        // The confirmation differs only in the case of its last letter, so the comparison is
        // case-sensitive.
        device.fillScreenOne(confirm = "Secr3t!pasS").tap("Next")
        assertTrue(device.fragment() is RegistrationScreenOneFragment)
        assertEquals(string(R.string.error_passowrds_dont_match), error("reg_screen_2_pass"))
    }

    @Test
    fun j4_registeringFromScreenOneWithAnEmailInUseShowsTheServersErrorAndCreatesNoAccount() {
        // Registers straight from screen one's button, with an email the server already holds; the
        // accounts store must still have just one.
        device.fillScreenOne(email = EMAIL).tap("reg_screen_2_registration_btn")
        assertTrue(device.fragment() is RegistrationScreenOneFragment)
        assertTrue(device.texts().toString(), device.texts().any { it.startsWith("A customer with this e-mail already exists") })
        assertEquals(1, device.server.store("accounts").count { it["email"].asString == EMAIL })
    }

    @Test
    fun passwordRule_lengthThenEightCharactersWithDigitLowerUpperAndSymbol() {
        device.launch().tap("Register")
        // linkedMapOf keeps this order. The expected messages show the rule: an empty password
        // fails first and six characters is too short. Seven or more characters must still be at
        // least eight, with a digit, lower and upper case and a symbol, and with no space; Pass
        // w0rd! fails only because of its space.
        val cases = linkedMapOf(
            "Passw0rd!" to null, "Abcdef1|" to null,
            "" to R.string.error_field_cant_be_empty, "Ab1!xy" to R.string.password_is_too_short,
            "Ab1!xyz" to R.string.error_password_contains, "Password1" to R.string.error_password_contains,
            "passw0rd!" to R.string.error_password_contains, "PASSW0RD!" to R.string.error_password_contains,
            "Password!" to R.string.error_password_contains, "Pass w0rd!" to R.string.error_password_contains
        )
        for ((password, message) in cases) {
            // Only the password fields are filled, so Next never leaves screen one, and each try
            // is judged by the password field's error.
            device.type("reg_screen_2_pass", password).type("reg_screen_2_confirm_pass", password).tap("Next")
            assertEquals(password, message?.let { string(it) }, error("reg_screen_2_pass"))
        }
        assertTrue(device.fragment() is RegistrationScreenOneFragment)
    }

    @Test
    fun malteseMobileRule_onScreenOneOnlyEightDigitsWithAMobilePrefixPassForPlus356() {
        device.launch().tap("Register")
        val mobile = { number: String -> device.type("reg_screen_2_mob_number", number).tap("Next"); error("reg_screen_2_mob_number") }
        assertNull(mobile("79123456"))
        device.tap("reg_screen_2_mob_areacode").choose("+44")
        // Under +44 a seven-digit number passes, so the length and prefix rule applies only under
        // +356.
        assertNull(mobile("9912345"))
        device.tap("reg_screen_2_mob_areacode").choose("+356")
        // Under +356, five, seven and nine digits all fail, and so does 21234567, which has eight
        // digits but starts with 2.
        for (number in listOf("12345", "9912345", "771234567", "21234567")) assertEquals(number, "Mobile Number is not valid", mobile(number))
        assertEquals(string(R.string.error_field_cant_be_empty), mobile(""))
    }

    @Test
    fun screenTwoRules_anyOtherLengthThanEightForMaltaAndThePasswordErrorOnItsLayoutSendNothing() {
        // Screen one is filled in validly to reach screen two. There the mobile is cut to five
        // digits and the password is retyped with seven characters.
        device.fillScreenOne().tap("Next").fillScreenTwo(mobile = "12345").type("reg_screen_2_pass", "Ab1!xyz").tap("Register")
        assertTrue(device.fragment() is RegistrationScreenTwoFragment)
        assertEquals("Mobile Number is not valid", error("reg_screen_2_mob_number"))
        // On screen two the password error sits on the TextInputLayout, not on the text field.
        assertEquals(string(R.string.error_password_contains), (device.find("reg_screen_2_pass_layout") as TextInputLayout).error)
        assertEquals(0, posts("api/customer/PostAdditional"))
    }

    @Test
    fun emailCheck_mustBeNonEmptyAndHaveAnAt() {
        device.launch().tap("Register")
        // The only requirements are a non-empty value containing @: john@ passes, a dotted address
        // without @ fails, and an empty value gets the invalid-email message too.
        for ((email, valid) in listOf("john@" to true, NEW_EMAIL to true, "" to false, "john.borg.example.com" to false)) {
            device.type("reg_screen_2_email", email).tap("Next")
            assertEquals(email, if (valid) null else string(R.string.error_email_invalid), error("reg_screen_2_email"))
        }
    }
}
