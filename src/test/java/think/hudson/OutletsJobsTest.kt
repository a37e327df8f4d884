/*
 * Checks the map, brand and benefit screens after sign-in, waiting by polling instead of fixed
 * pauses. until repeats a condition between idles, and see waits until a view with a given id or
 * text can be found. tap, choose and assertShown build on see, so every step first waits for its
 * target to appear. Results are read from on-screen texts, the map's brand spinner, a WebView's
 * loaded HTML and the stub server's request log.
 */
package think.hudson

import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import think.hudson.device.Device
import think.hudson.ui.main_activity.screen_benefits.brand_details.BenefitBrandDetailsFragment
import think.hudson.ui.main_activity.screen_map.MapScreenFragment

@RunWith(RobolectricTestRunner::class)
class OutletsJobsTest {
    private val device = Device()

    @After
    fun tearDown() = device.close()

    /** Lets the app run until [done] holds (a busy machine answers slowly). */
    private fun until(done: () -> Boolean): Device {
        // Checks before each idle, so there are at most 100 idles. The device comes back even if
        // done never held, which leaves the failure to the caller's next assertion.
        repeat(100) { if (done()) return device; device.idle() }
        return device
    }

    /**
     * device.find throws when nothing matches, so runCatching turns "found" into true and "not
     * found" into false.
     */
    private fun see(what: String) = until { runCatching { device.find(what) }.isSuccess }

    /**
     * Taps each target in order and waits for each to appear first; for example,
     * tap("menuScreenFragment", "Our brands") opens the menu, then that entry.
     */
    private fun tap(vararg what: String) = what.forEach { see(it).tap(it) }

    /**
     * Opens the brand spinner, then taps the named item in its list.
     */
    private fun choose(brand: String) = tap("fragment_map_search", brand)

    /**
     * Waits only for the first text, then reads the screen once and checks every text against that
     * snapshot. The message gives the missing text and the whole list.
     */
    private fun assertShown(vararg texts: String) = see(texts[0]).texts().let { all -> texts.forEach { assertTrue("$it in $all", it in all) } }

    @Test
    fun j12_theMapShowsTheChosenBrandsOutletsAndAMarkerOrStripTapOpensTheOutlet() {
        device.signIn()
        tap("mapScreenFragment")
        // Waiting for the prompt ensures the spinner is filled before its items are read.
        val spinner = see("Choose brand").find("fragment_map_search") as Spinner
        // the prompt and the three brands that are not hidden
        assertEquals(listOf("Choose brand", "Casa Verde", "Harbour Outfitters", "Kafe Kantuna"),
            (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() })

        // After a brand is chosen, its outlets show, and an outlet named for the same brand must
        // stay absent.
        choose("Kafe Kantuna")
        assertShown("Kafe Kantuna Valletta", "Kafe Kantuna Gozo")
        assertFalse("Kafe Kantuna St Julian's" in device.texts())
        tap("Kafe Kantuna Gozo")
        // Tapping an outlet's name opens its details, with the address, the maps link line and the
        // phone number.
        assertShown("It-Tokk, Independence Square, Victoria\nView on Google Maps", "+356 21550002")
        tap("layout_outlet_details_max_back")

        choose("Harbour Outfitters")
        assertShown("Harbour Outfitters Sliema", "Harbour Outfitters Valletta")
        assertFalse("Kafe Kantuna Gozo" in device.texts())
        assertFalse("Harbour Outfitters Online" in device.texts())
        // Tapping an address in the strip opens that outlet's details, just as tapping its name
        // does.
        tap("The Point Mall, Tigné, Sliema")
        assertShown("Harbour Outfitters Sliema", "+356 21330001")
    }

    @Test
    fun j12_choosingThePromptAgainHidesTheOutletStrip() {
        device.signIn()
        tap("mapScreenFragment")
        choose("Casa Verde")
        // The outlet strip is visible once a brand is chosen. Choosing the prompt hides it and
        // removes its outlets from the screen.
        assertEquals(View.VISIBLE, device.activity.findViewById<View>(R.id.fragment_map_outlets_layout).visibility)
        choose("Choose brand")
        assertEquals(View.GONE, device.activity.findViewById<View>(R.id.fragment_map_outlets_layout).visibility)
        assertFalse("Casa Verde Mosta" in device.texts())
    }

    @Test
    fun j13_ourBrandsListsTheBrandsByNameAndAnOutletOpensTheMapWithIt() {
        device.signIn()
        tap("menuScreenFragment", "Our brands")
        val texts = see("Kafe Kantuna").texts()
        // Keeping only the brand names checks their order and that the fourth name does not
        // appear.
        assertEquals(listOf("Casa Verde", "Harbour Outfitters", "Kafe Kantuna"),
            texts.filter { it in listOf("Casa Verde", "Harbour Outfitters", "Kafe Kantuna", "Old Label") })

        tap("Kafe Kantuna")
        assertShown("Coffee, pastries and light lunches.", "Kafe Kantuna Valletta")
        // An outlet tapped from brand details opens the map with its details showing and that
        // brand already chosen in the spinner.
        tap("Kafe Kantuna Valletta")
        assertShown("15, Merchants Street, Valletta\nView on Google Maps", "+356 21550001", "Kafe Kantuna Gozo")
        assertTrue(device.fragment() is MapScreenFragment)
        assertEquals("Kafe Kantuna", (device.find("fragment_map_search") as Spinner).selectedItem.toString())
    }

    @Test
    fun j14_benefitsShowTheCategoriesWithBrandsAndABrandsLogoAndFirstOffer() {
        device.signIn()
        tap("menuScreenFragment", "Benefits")
        // Each category shows its brand count, and a category without brands does not appear.
        assertShown("Food & Drink", "2 Companies", "Health & Fitness", "1 Company")
        assertFalse("Travel" in device.texts())

        tap("Food & Drink")
        assertShown("Harbour Bistro", "Bean Corner Coffee")
        // Counts the server requests for this brand's logo. Taking the count before the tap means
        // only requests made by the details page raise it.
        val logo = { device.server.requests.count { it.endsWith("/logo-harbour-bistro.png") } }
        val before = logo()
        tap("Harbour Bistro")
        assertTrue(device.fragment() is BenefitBrandDetailsFragment)
        // only the first of its two offers, in the repository's (hash map) order
        val page = shadowOf(device.find("benefit_brand_webview") as WebView).lastLoadDataWithBaseURL.data
        assertTrue(page, "A free dessert with every main course" in page)
        assertFalse(page, "15% off the lunch menu" in page)
        // the logo view asks the stub server for the brand's logo file
        until { logo() > before }
        // until returns without failing, so this assertion is what makes a missing logo request
        // fail.
        assertTrue(logo() > before)

        // a brand that has no offers yet opens too
        device.back()
        tap("Shopping", "Corner Books")
        assertTrue(device.fragment() is BenefitBrandDetailsFragment)
    }
}
