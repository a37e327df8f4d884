/*
 * Covers reward checkout, donations, receipt upload and coupon scanning. Balances are read
 * straight from the stub server's memberships store, filtered by customer and one fixed scheme id,
 * so the checks see the server's points, not the screen's. start signs in and denies the first
 * permission prompt. receipt writes a small PNG to a temporary file for the photo steps. Each test
 * then checks the server stores (orders, memberships, uploadsLog, messages, couponsLinked) after
 * the taps.
 */
package think.hudson

import android.widget.CheckBox
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import think.hudson.device.Device
import think.hudson.ui.main_activity.screen_donation_success.DonationSuccessFragment
import think.hudson.ui.main_activity.screen_home.HomeScreenFragment
import think.hudson.ui.main_activity.screen_menu.MenuScreenFragment
import think.hudson.ui.main_activity.screen_scanner.ScannerFragment
import think.hudson.ui.main_activity.screen_send_receipt.SendReceiptFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RewardsJobsTest {
    private val device = Device()

    @After
    fun tearDown() = device.close()

    /**
     * Ids of the signed-in customer, the charity's account and a coupon, as the stub server stores
     * them.
     */
    private val jane = "5b1c9e2a-7d4f-4e61-9a3b-1f0c2d3e4a01"
    private val charity = "5b1c9e2a-7d4f-4e61-9a3b-1f0c2d3e4a99"
    private val welcomeGift = "c0b1d2e3-0000-4000-8000-000000000004"

    /**
     * first throws if the customer has no membership in that scheme.
     */
    private fun membership(customer: String) = device.server.store("memberships")
        .first { it["customerId"].asString == customer && it["schemeId"].asString == "d76f55fe-a5de-4af8-ac15-1309ca771150" }

    private fun points(customer: String) = membership(customer)["points"].asInt

    /** Signs in and answers the notification permission that the main screen asks for first. */
    private fun start() = device.signIn().permit(false)

    /**
     * The file is removed when the JVM exits. The image is a 60 by 90 RGB PNG, written before its
     * path is handed to photo.
     */
    private fun receipt(): File = File.createTempFile("receipt", ".png").apply {
        deleteOnExit()
        ImageIO.write(BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB), "png", this)
    }

    @Test
    fun j15_aDeliveryCheckoutWaitsForTheTermsThenStoresTheOrderAndTakesThePoints() {
        device.signIn().tap("Rewards")
        // The balance shows with a grouping separator, so 2450 points read "2,450".
        assertTrue(device.texts().containsAll(listOf("2,450", "Coffee for two", "Beach towel", "Weekend hamper")))

        device.tap("Beach towel").tap("fragment_redeem_gift_details_checkout_btn")
            .tap("layout_checkout_deivery_add_default_address").tap("fragment_reward_checkout_redeem_btn")
        // With the terms unchecked, redeeming only sets an error on the checkbox and stores no
        // order.
        assertNotNull((device.find("fragment_reward_checkout_terms_conditions") as CheckBox).error)
        assertTrue(device.server.store("orders").isEmpty())

        device.tap("fragment_reward_checkout_terms_conditions").tap("fragment_reward_checkout_redeem_btn")
        assertTrue("Congratulations" in device.texts())
        // single fails on zero orders or on more than one. receiveBy 0 marks delivery, and the
        // address comes from the default address fields.
        val order = device.server.store("orders").single()
        assertEquals(0, order["receiveBy"].asInt)
        val address = order["address"].asJsonObject
        assertEquals(listOf("MT", "Sliema", "SLM 1234"), listOf("country", "town", "postCode").map { address[it].asString })
        device.tap("OK").back()
        // The balance falls from 2,450 to 1,250, so this gift cost 1,200 points.
        assertTrue(device.texts().contains("1,250"))
    }

    @Test
    fun j15_deliveryNeedsItsAddressFieldsWhilePickUpSendsNoAddress() {
        device.signIn().tap("Rewards").tap("Scented candle set").tap("fragment_redeem_gift_details_checkout_btn")
        device.tap("fragment_reward_checkout_terms_conditions").tap("fragment_reward_checkout_redeem_btn")
        // Delivery without the default address stops at the town field's error and stores no
        // order.
        assertNotNull((device.find("layout_checkout_deivery_town") as android.widget.TextView).error)
        assertTrue(device.server.store("orders").isEmpty())

        device.back().back().tap("Coffee for two").tap("fragment_redeem_gift_details_checkout_btn")
        assertTrue("Collect at any Kafe Kantuna outlet." in device.texts())
        device.tap("fragment_reward_checkout_terms_conditions").tap("fragment_reward_checkout_redeem_btn")
        val order = device.server.store("orders").single()
        // A pick-up gift stores receiveBy 1 with a JSON null address.
        assertEquals(1, order["receiveBy"].asInt)
        assertTrue(order["address"].isJsonNull)
    }

    @Test
    fun j16_aDonationMovesThePointsAndOneLargerThanTheBalanceIsRefusedWithoutARequest() {
        device.signIn().tap("Menu").tap("Donate")
        assertTrue("You currently have 2,450 pts" in device.texts())

        // The 5pt option moves 1000 points: the customer drops from 2450 to 1450, and the
        // charity's membership then holds 19200.
        device.tap("fragment_donations_5pt").tap("fragment_donations_btn")
        assertTrue(device.fragment() is DonationSuccessFragment)
        assertEquals(1450, points(jane))
        assertEquals(19200, points(charity))

        device.tap("fragment_donation_seccuss_back_button")
        assertTrue("You currently have 1,450 pts" in device.texts())
        // The 7pt option exceeds 1450, so the app refuses it without a request ("Insufficient
        // amount"), and the balance is unchanged.
        device.tap("fragment_donations_7pt").tap("fragment_donations_btn")
        assertTrue("Insufficient amount" in device.texts())
        assertEquals(1450, points(jane))

        // points spent elsewhere meanwhile: the server refuses, and the user can pick and confirm again
        membership(jane).addProperty("points", 100)
        // The server's balance is now 100, so 3pt passes the app's check but the server refuses it
        // ("Insufficient points").
        device.tap("OK").tap("fragment_donations_3pt").tap("fragment_donations_btn")
        assertTrue("Insufficient points" in device.texts())
        device.tap("OK")
        // After that refusal, the donate button is enabled again and a choice can still be
        // clicked.
        assertTrue(device.find("fragment_donations_btn").isEnabled && device.find("fragment_donations_1pt").isClickable)
    }

    @Test
    fun j17_aReceiptPhotoIsUploadedWithTheChosenOutletAndSendWaitsForAnOutlet() {
        // permit(true) grants the camera, and photo supplies the file as the captured picture.
        start().tap("Scan receipt").tap("Scan").tap("Take photo").permit(true).photo(receipt().path)
        assertTrue(device.fragment() is SendReceiptFragment)
        device.tap("fragment_send_receipt_details_send")
        // Sending before an outlet is chosen stores no message.
        assertTrue(device.server.store("messages").isEmpty())

        device.tap("fragment_send_receipt_details_brand_selection_image")
        assertTrue(device.texts().toString(), device.texts().containsAll(listOf("Casa Verde Mosta", "Harbour Outfitters", "Harbour Outfitters Sliema", "Kafe Kantuna Valletta")))
        device.tap("Harbour Outfitters").tap("Harbour Outfitters Sliema").type("fragment_send_receipt_details_note", "till 2")
            .tap("fragment_send_receipt_details_send")
        assertTrue("Thank You!" in device.texts())
        val upload = device.server.store("uploadsLog").single()
        val message = device.server.store("messages").single()
        // The message text is the outlet name and the note joined by a spaced dash.
        assertEquals("Harbour Outfitters Sliema — till 2", message["text"].asString)
        // The image URL ends with the upload's id, which ties the message to the stored upload.
        assertTrue(message["imageUrls"].asJsonArray.single().asString.endsWith(upload["id"].asString))

        device.tap("Close")
        assertTrue(device.fragment() is HomeScreenFragment)
    }

    @Test
    fun j17_aGalleryPictureAlsoReachesTheSendScreenButADeniedCameraDoesNot() {
        start().tap("Scan receipt").tap("Scan").tap("Take photo")
        // The denial text only appears once permit(false) answers the prompt. No capture intent is
        // sent, and the scanner stays open.
        assertFalse("Camera permission denied." in device.texts())
        device.permit(false)
        assertTrue("Camera permission denied." in device.texts())
        assertTrue(device.fragment() is ScannerFragment)
        assertFalse(device.outside.any { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE })

        // The gallery path reaches the send screen once access is granted.
        device.back().tap("Scan receipt").tap("Scan").tap("Choose from gallery").permit(true).photo(receipt().path)
        assertTrue(device.fragment() is SendReceiptFragment)
    }

    @Test
    fun j18_aScannedCouponIdIsAddedAndAnUnknownCodeShowsTheErrorAndScanningGoesOn() {
        start().tap("Menu")
        // no view of the menu layout calls clickedCodeScanner; it is reached where the code reaches it
        (device.fragment() as MenuScreenFragment).presenter.clickedCodeScanner()
        device.idle().permit(true).scan("NOT-A-COUPON")
        assertTrue("Coupon not found" in device.texts())
        // An unknown code adds no coupon, so the customer still has three linked.
        assertEquals(3, device.server.store("couponsLinked").count { it["customerId"].asString == jane })

        device.back().scan("NOT-A-COUPON").tap("OK").scan(welcomeGift) // back on the error goes on scanning too
        assertTrue("Add Welcome gift Coupon to your Rewards?" in device.texts())
        // Going back from the confirmation also returns to scanning, and the same code asks again.
        device.back().scan(welcomeGift)
        assertTrue("Add Welcome gift Coupon to your Rewards?" in device.texts())
        // Cancel also goes on scanning. OK links the coupon and returns home, and singleOrNull
        // yields null if the link is missing or duplicated.
        device.tap("Cancel").scan(welcomeGift).tap("OK")
        assertTrue(device.fragment() is HomeScreenFragment)
        assertNotNull(device.server.store("couponsLinked").singleOrNull { it["customerId"].asString == jane && it["couponId"].asString == welcomeGift })
    }

    @Test
    fun j18_aDeniedCameraLeavesTheScanner() {
        start().tap("Menu")
        (device.fragment() as MenuScreenFragment).presenter.clickedCodeScanner()
        device.idle().permit(false)
        // Denying the camera returns to the menu, and no barcode view is left among the views.
        assertTrue(device.fragment() is MenuScreenFragment)
        assertNull(device.views().firstOrNull { it is com.journeyapps.barcodescanner.BarcodeView })
    }
}
