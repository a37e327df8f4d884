/*
 * Exercises the home screen journeys under Robolectric against a fake server: the card pager, the
 * policy gate, the barcode sheet, transactions, the statement, alerts, coupons and paging. jane()
 * signs in the default member; MARK must first pass the policy screen. The helpers swipe, scroll
 * and wait as a user would, and reused checks that a recycled row holder keeps no state from an
 * earlier row.
 */
package think.hudson

import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import think.hudson.device.Device
import think.hudson.repository.transformFromApiToUiCoupon
import think.hudson.ui.main_activity.screen_coupon.CouponScreenFragment
import think.hudson.ui.main_activity.screen_home.HomeScreenFragment
import think.hudson.ui.main_activity.screen_home.screen_policy_updates.PolicyUpdateScreenFragment
import think.hudson.ui.main_activity.screen_menu.MenuScreenFragment
import think.hudson.ui.main_activity.screen_menu_alerts.AlertsScreenFragment
import think.hudson.ui.main_activity.screen_menu_alerts.alerts_details.AlertsDetailsFragment
import think.hudson.ui.main_activity.screen_menu_statement.StatementFragment
import think.hudson.ui.main_activity.screen_transactions.TransactionsScreenFragment

/** A seeded member who has not accepted the latest policy and whose card has no barcode. */
private const val MARK = "mark.borg@example.com"

/** The user swipes the home card pager to the card at [position] (the scheme with the alerts, coupons and most activity is 1). */
private fun Device.swipeToCard(position: Int): Device {
    (find("fragment_home_recycler_content_card") as RecyclerView).smoothScrollToPosition(position)
    // A smooth scroll animates, so the longer idle lets it settle on the target card.
    return idle(2000)
}

/** The user scrolls the scroll view [id] to its end; Android tells the window's scroll listeners when it next draws. */
private fun Device.scrollToEnd(id: String): Device {
    val scroll = find(id) as NestedScrollView
    // Using the child's full height as y scrolls to the bottom, since the scroll view clamps to
    // its real maximum.
    scroll.scrollTo(0, scroll.getChildAt(0).height)
    // dispatchOnScrollChanged is hidden, so reflection calls it now to notify the listeners, as a
    // draw would.
    ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
    return idle(100)
}

/** Lets the app run until [what] is on screen: the app's first start in a JVM can outlast one idle(). */
private fun Device.await(what: String): Device {
    // find throws while the view is absent. Up to ten tries run with idle(100) between them; after
    // that the caller's own asserts report the absence.
    repeat(10) { if (runCatching { find(what) }.isSuccess) return this; idle(100) }
    return this
}

@RunWith(RobolectricTestRunner::class)
class HomeScreensJobsTest {
    private val device = Device()

    @After
    fun tearDown() = device.close()

    /**
     * Each sign-in waits for text that appears only once its first screen is ready: 20% for home,
     * Accept for MARK's policy screen.
     */
    private fun jane() = device.signIn().await("20%")
    private fun mark() = device.signIn(MARK).await("Accept")
    /**
     * Returns the adapter's item count, which includes rows not laid out on screen.
     */
    private fun items(id: String) = (device.find(id) as RecyclerView).adapter!!.itemCount
    /**
     * first throws if no record in the collection has that value under key.
     */
    private fun store(collection: String, id: String, key: String = "id") = device.server.store(collection).first { it[key].asString == id }

    /** Scrolling reuses a row: one holder of the list's own adapter is bound to the rows at [positions] in turn. */
    private fun reused(list: String, vararg positions: Int, id: Int): View {
        val recycler = device.find(list) as RecyclerView
        @Suppress("UNCHECKED_CAST") val adapter = recycler.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One holder, made for the first position's view type, is bound to each position in turn.
        // The returned view therefore shows whatever the last bind left, including anything an
        // earlier bind set that the last one did not reset.
        val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(positions[0]))
        positions.forEach { adapter.bindViewHolder(holder, it) }
        return holder.itemView.findViewById(id)
    }

    @Test
    fun j6_aMemberWhoLeftEverySchemeStillOpensHome() {
        jane()
        // Clears customerId on every membership before relaunching, so no scheme is linked to the
        // member.
        device.server.store("memberships").forEach { it.addProperty("customerId", "") }
        device.launch().idle(500)
        assertTrue(device.texts().toString(), device.fragment() is HomeScreenFragment && "Barcode" in device.texts())
    }

    @Test
    fun j7_rejectThenCancelStaysOnThePolicyScreenWithTheAccountOpen() {
        mark()
        assertTrue(device.fragment() is PolicyUpdateScreenFragment)

        // Reject first asks to confirm closing the account, and Cancel must keep both the screen
        // and the account.
        device.tap("Reject")
        assertTrue(device.texts().toString(), "Close account" in device.texts())
        device.tap("Cancel")
        assertTrue(device.fragment() is PolicyUpdateScreenFragment)
        // The buttons are gone after cancelling, yet the choice is still recorded once, as 1, and
        // the account is not suspended.
        assertFalse("Accept" in device.texts() || "Reject" in device.texts())
        assertEquals(1, device.server.store("policyChoices").single()["choice"].asInt)
        assertFalse(store("accounts", MARK, "email")["suspended"].asBoolean)
    }

    @Test
    fun j7_acceptReturnsHomeSubscribesAndTheGateDoesNotReopen() {
        mark().tap("Accept")
        assertTrue(device.fragment() is HomeScreenFragment)
        assertTrue(device.texts().toString(), "Northwind MAX" in device.texts())
        // Accepting records choice 0 and turns marketingSub on; a relaunch then goes straight home
        // without showing the policy again.
        assertEquals(0, device.server.store("policyChoices").single()["choice"].asInt)
        assertTrue(store("customers", MARK, "email")["marketingSub"].asBoolean)

        device.launch()
        assertTrue(device.fragment() is HomeScreenFragment)
        assertTrue(device.texts().toString(), "Northwind MAX" in device.texts())
    }

    @Test
    fun j8_barcodeSheetShowsTheSelectedCardsBarcode() {
        jane().tap("fragment_home_recycler_content_barcode_max")
        val texts = device.texts()
        assertTrue(texts.toString(), listOf("Jane Camilleri", "Discount", "7701234500018").all { it in texts })
        // A non-null drawable shows the barcode image was set, not just the number text.
        assertNotNull((device.find("barcode_max_bottom_sheet_barcode") as ImageView).drawable)

        // Card 1 has a different number, so the sheet follows the selected card.
        device.back().swipeToCard(1).tap("fragment_home_recycler_content_barcode_max")
        assertTrue(device.texts().toString(), "4006381333931" in device.texts())
    }

    @Test
    fun j8_aCardWithoutBarcodeShowsTheNoBarcodeState() {
        mark().tap("Accept").tap("fragment_home_recycler_content_barcode_max")
        assertTrue(device.texts().toString(), "Sorry, no barcode was found" in device.texts())
    }

    @Test
    fun j9_viewAllActivityListsTheCardsTransactionsAndOpensDetails() {
        jane().swipeToCard(1).tap("View all activity")
        assertTrue(device.fragment() is TransactionsScreenFragment)
        // 20 is one page; the remaining transactions arrive only when the list is scrolled to its
        // end.
        assertEquals(20, items("fragment_alerts_recycler"))
        // Binding row 3 and then row 0 on one holder: row 0 must not show the Birthday bonus
        // description left by row 3.
        val description = reused("fragment_alerts_recycler", 3, 0, id = R.id.transaction_item_description) as TextView
        assertFalse(description.isVisible && description.text == "Birthday bonus")

        device.tap("Harbour Outfitters Valletta")
        val texts = device.texts()
        assertTrue(texts.toString(), "Points Earned" in texts && "POS-10232" in texts)
    }

    @Test
    fun j9_statementListsAllTransactions() {
        // One transaction's description is emptied before sign-in, so some row has no description
        // to show.
        store("transactions", "e5a7c9b1-0000-4000-8000-000000000001").addProperty("description", "")
        jane().tap("Menu")
        (device.fragment() as MenuScreenFragment).presenter.clickedStatement()
        device.idle()
        assertTrue(device.fragment() is StatementFragment)
        // The statement holds all 25 transactions, more than the 20 on the activity screen's first
        // page.
        assertEquals(25, items("fragment_statement_recycler"))
        // Binding row 0 and then row 1 must leave the description visible for row 1.
        assertTrue(reused("fragment_statement_recycler", 0, 1, id = R.id.transaction_item_description).isVisible)
    }

    @Test
    fun j10_alertsListOpensDetailsAndMarksTheAlertRead() {
        jane().swipeToCard(1).tap("fragment_home_recycler_content_alerts_max")
        // Binding row 0 and then row 2 must leave row 2's card without a background; the same
        // check runs on the card's short list and on the full alerts list.
        assertEquals(null, reused("fragment_home_recycler_content_statement", 0, 2, id = R.id.alert_item_card_layout).background)
        device.tap("View all alerts")
        assertTrue(device.fragment() is AlertsScreenFragment)
        assertEquals(4, items("fragment_alerts_recycler"))
        assertEquals(null, reused("fragment_alerts_recycler", 0, 2, id = R.id.alert_item_card_layout).background)

        device.tap("Double points weekend")
        assertTrue(device.fragment() is AlertsDetailsFragment)
        assertTrue(device.texts().toString(), "Earn double points on every purchase at Harbour Outfitters this weekend." in device.texts())
        // Opening the alert sets its linked status to 1.
        assertEquals(1, store("alertsLinked", "a1e2b3d5-0000-4000-8000-000000000001")["status"].asInt)
    }

    @Test
    fun j11_couponsActiveAndExpiredTabsAndThePopup() {
        jane().swipeToCard(1).tap("fragment_home_recycler_content_coupons_max").tap("View all coupons")
        assertTrue(device.fragment() is CouponScreenFragment)
        // Two coupons are active; the expired tab then lists one, showing its 31/03/2026 date.
        assertEquals(2, items("fragment_coupons_recycler"))

        device.tap("Free coffee")
        assertTrue(device.texts().toString(), "L302114002" in device.texts())
        device.tap("layout_coupon_close").tap("fragment_coupons_button_expired")
        assertEquals(1, items("fragment_coupons_recycler"))
        assertTrue(device.texts().toString(), "31/03/2026" in device.texts())
    }

    @Test
    fun j11_theExpiredTabWithNoExpiredCouponsSaysSo() {
        mark().tap("Accept").tap("fragment_home_recycler_content_coupons_max").tap("View all coupons")
        device.tap("fragment_coupons_button_expired")
        // MARK has no expired coupons, so the tab shows its empty message.
        assertTrue(device.texts().toString(), "No expired coupons found." in device.texts())
    }

    @Test
    fun pagingAsksForTheNextPageAfterAFullPageAndStopsAfterAShortOne() {
        jane().swipeToCard(1).tap("View all activity")
        fun pages(n: Int) = device.server.requests.count { "api/Transaction?Page=$n&PageSize=20" in it }
        // Opening the screen asks for page 1 only; page 2 waits until the list is scrolled to its
        // end.
        assertEquals(listOf(1, 0), listOf(pages(1), pages(2)))

        // the backend is briefly down: the page fails, and the next scroll asks for it again
        device.server.unavailable = true
        device.scrollToEnd("fragment_alerts_scroll_layout").tap("OK")
        device.server.unavailable = false
        device.scrollToEnd("fragment_alerts_scroll_layout")
        assertEquals(2, pages(2))
        // Page 2 brings 5 rows, 25 in all. Because it is shorter than 20 it ends paging, so a
        // further scroll asks for no page 3.
        assertEquals(25, items("fragment_alerts_recycler"))

        device.scrollToEnd("fragment_alerts_scroll_layout")
        assertEquals(0, pages(3))
    }

    @Test
    fun couponExpiryTextIsUnlimitedWithoutADateAndEmptyForTheZeroDate() {
        // to is placed into the JSON as a quoted string, or as the literal null when absent.
        fun expiry(to: String?) = transformFromApiToUiCoupon(Gson().fromJson("""{"id": "c", "barCode": "1", "usesLeft": 1,
            "to": ${to?.let { "\"$it\"" }}, "coupon": {"name": "Free coffee", "outletId": []}}""", ApiResponseCouponDataModel::class.java),
            Uri.EMPTY).subtitle
        assertEquals("Unlimited", expiry(null))
        // The zero date, 0001-01-01T00:00:00, gives an empty subtitle, unlike a missing date,
        // which reads Unlimited.
        assertEquals("", expiry("0001-01-01T00:00:00"))
        assertEquals("31/12/2031", expiry("2031-12-31T23:59:59"))
    }
}
