/*
 * Builds two full-screen detail popups, one for a brand outlet and one for a transaction. Each
 * call inflates its own binding and fills it from the model. It then wires the back button to the
 * dismiss of a PopupWindowCreator made for that call and shows the root view anchored on the
 * fragment's view. Both functions need the fragment attached and holding a view, since
 * requireActivity, requireContext and requireView throw otherwise. Logos load through Picasso, so
 * they may appear after the popup is already on screen.
 */
package think.hudson.utils

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType

import mt.think.loyalebasicapp.utils.convertDpToPixel
import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator

import think.hudson.R
import think.hudson.databinding.LayoutOutletDetailsMaxBinding
import think.hudson.databinding.LayoutTransactionDetailsMaxBinding
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel

/**
 * Shows one outlet's logo, title, address with a coloured map link, phone and opening hours;
 * tapping the address block opens Google Maps at the outlet's coordinates.
 */
fun showOutletsDetails(outlet : UiBrandDataModel.BrandOutlet,fragment: Fragment){
    val popupWindowCreator = PopupWindowCreator(fragment.requireActivity())
    val frameLayoutBinding = LayoutOutletDetailsMaxBinding.inflate(fragment.layoutInflater,null,false)
    // The 13 dp corner radius is converted to pixels and cut to a whole number, because the
    // transformation takes an int.
    val radius = convertDpToPixel(13f).toInt()

    val cornersTransformation = RoundedCornersTransformation(radius,0, CornerType.ALL)
    Picasso.get().load(outlet.brandImage).transform(cornersTransformation).into(frameLayoutBinding.layoutOutletDetailsMaxLogo)


    val colorAccent = ContextCompat.getColor(fragment.requireContext(), R.color.colorAccentNew)
    val directions = SpannableStringBuilder().append(outlet.address).append("\n")
    // labelStart is read before the end argument appends the label, so the colour span covers
    // exactly the appended label and not the address.
    var labelStart = directions.length
    directions.setSpan(ForegroundColorSpan(colorAccent), labelStart,directions.append(fragment.activity?.getString(R.string.view_on_google_maps)).length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


    frameLayoutBinding.layoutOutletDetailsMaxTitle.text = outlet.title
    frameLayoutBinding.layoutOutletDetailsMaxPointsLayoutTitle.text = directions


    // An empty phone number hides the whole phone row rather than leaving a blank label.
    if(outlet.phoneNumber.isNotEmpty()){
        frameLayoutBinding.layoutOutletDetailsMaxPhoneLayoutTitle.text = outlet.phoneNumber
    }else{
        frameLayoutBinding.layoutOutletDetailsMaxPhoneLayout.visibility = View.GONE
    }


    // Latitude and longitude appear twice, once as the map centre and again in q so a pin is
    // placed there; for example, 35.9 and 14.5 give geo:35.9,14.5?q=35.9,14.5.
    val uri = "geo:${outlet.latLng.latitude},${outlet.latLng.longitude}?q=${outlet.latLng.latitude},${outlet.latLng.longitude}"

    frameLayoutBinding.layoutOutletDetailsMaxPointsLayout.setOnClickListener {

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // Pinning the package to Google Maps means the intent resolves only when that app is
        // installed; if it is not, resolveActivity returns null and the tap does nothing.
        intent.setPackage("com.google.android.apps.maps")
        if (fragment.activity?.packageManager != null) {
            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivity(intent)
            }
        }
    }

    // Each entry gets a trailing newline, so three entries give three lines plus a final line
    // break, and an empty list leaves the text empty, which hides the field below.
    val openingHours = StringBuilder()
    for (s in outlet.openingHours) {
        openingHours.append(s+"\n")
    }

    if(openingHours.toString().isNotEmpty()){
        frameLayoutBinding.layoutOutletDetailsMaxOpeningHours.text = openingHours.toString()
    }else{
        frameLayoutBinding.layoutOutletDetailsMaxOpeningHours.visibility = View.GONE
    }

    // The back button dismisses only the popup created by this call.
    frameLayoutBinding.layoutOutletDetailsMaxBack.setOnClickListener {
       popupWindowCreator.dismiss.invoke()
    }
    val outletLayout = frameLayoutBinding.root
    // Width and height of MATCH_PARENT make the popup fill the screen.
    popupWindowCreator.createAndShow(outletLayout,fragment.requireView(),width = WindowManager.LayoutParams.MATCH_PARENT,height = WindowManager.LayoutParams.MATCH_PARENT, gravity = Gravity.CENTER)
}

/**
 * Shows one transaction's receipt reference, outlet, date, points, money amount, location and
 * expiry, with titles and icon picked by transactionType.indexValue.
 */
fun transactionSelected(uiTransactionDataModel: UiTransactionModel,fragment: Fragment){
    val popupWindowCreator = PopupWindowCreator(fragment.requireActivity())
    val frameLayoutBinding = LayoutTransactionDetailsMaxBinding.inflate(fragment.layoutInflater,null,false)

    // in-store transactions show the outlet town, all others the webstore url
    val outletLocation = when(uiTransactionDataModel.transactionType.indexValue){
        // A missing outlet or town shows the literal text Not Found, as does a missing webstore
        // URL in the other branch.
        0 -> {
            uiTransactionDataModel.outlet?.address?.town ?: "Not Found"
        }
        else -> {
            uiTransactionDataModel.outlet?.webstoreUrl ?: "Not Found"
        }
    }


    // Only the reference up to its first space is shown: "R1 x" gives "R1", and a reference with
    // no space is shown whole.
    frameLayoutBinding.layoutTransactionMaxReceiptLayoutValue.text = uiTransactionDataModel.externalRefId.substringBefore(" ")
    // Types 0, 1 and 5 read as earned and spent with a plus icon, and types 2 to 4 as redeemed and
    // saved with a minus icon; any other value keeps the layout's own titles and icon.
    when(uiTransactionDataModel.transactionType.indexValue){
        0 -> {
            frameLayoutBinding.layoutTransactionMaxPointsLayoutTitle.text = "Points Earned"
            frameLayoutBinding.layoutTransactionMaxSpentLayoutTitle.text = "Amount Spent"
            frameLayoutBinding.layoutTransactionMaxPointsLayoutImage.setImageResource(R.drawable.ic_transaction_circle_plus)
        }
        1 -> {
            frameLayoutBinding.layoutTransactionMaxPointsLayoutTitle.text = "Points Earned"
            frameLayoutBinding.layoutTransactionMaxSpentLayoutTitle.text = "Amount Spent"
            frameLayoutBinding.layoutTransactionMaxPointsLayoutImage.setImageResource(R.drawable.ic_transaction_circle_plus)
        }
        2 -> {
            frameLayoutBinding.layoutTransactionMaxPointsLayoutTitle.text = "Points Redeemed"
            frameLayoutBinding.layoutTransactionMaxSpentLayoutTitle.text = "Amount Saved"
            frameLayoutBinding.layoutTransactionMaxPointsLayoutImage.setImageResource(R.drawable.ic_transaction_minus)
        }
        3 -> {
            frameLayoutBinding.layoutTransactionMaxPointsLayoutTitle.text = "Points Redeemed"
            frameLayoutBinding.layoutTransactionMaxSpentLayoutTitle.text = "Amount Saved"
            frameLayoutBinding.layoutTransactionMaxPointsLayoutImage.setImageResource(R.drawable.ic_transaction_minus)
        }
        4 -> {
            frameLayoutBinding.layoutTransactionMaxPointsLayoutTitle.text = "Points Redeemed"
            frameLayoutBinding.layoutTransactionMaxSpentLayoutTitle.text = "Amount Saved"
            frameLayoutBinding.layoutTransactionMaxPointsLayoutImage.setImageResource(R.drawable.ic_transaction_minus)
        }
        5 -> {
            frameLayoutBinding.layoutTransactionMaxPointsLayoutTitle.text = "Points Earned"
            frameLayoutBinding.layoutTransactionMaxSpentLayoutTitle.text = "Amount Spent"
            frameLayoutBinding.layoutTransactionMaxPointsLayoutImage.setImageResource(R.drawable.ic_transaction_circle_plus)
        }
    }

    // The spent row is made visible only for types 0 and 5; for every other type it keeps the
    // visibility the layout declares.
    when(uiTransactionDataModel.transactionType.indexValue){
        0 -> {
            frameLayoutBinding.layoutTransactionMaxSpentLayout.visibility = View.VISIBLE
        }
        5 -> {
            frameLayoutBinding.layoutTransactionMaxSpentLayout.visibility = View.VISIBLE
        }
    }

    // The outlet or franchise may be null, giving a null URL; the placeholder stays in the view
    // whenever no image is loaded.
    Picasso.get().load(uiTransactionDataModel.outlet?.franchise?.imageUrl).placeholder(R.drawable.ic_placeholder_max).into(frameLayoutBinding.layoutTransactionMaxLogo)
    frameLayoutBinding.layoutTransactionMaxTitle.text = uiTransactionDataModel.outlet?.name
    frameLayoutBinding.layoutTransactionMaxDateLayoutValue.text = uiTransactionDataModel.transactionDate
    frameLayoutBinding.layoutTransactionMaxPointsLayoutValue.text = formatNumber(uiTransactionDataModel.pointsAmount)
    // The money amount always gets a euro sign and a space in front of the formatMoney result.
    frameLayoutBinding.layoutTransactionMaxSpentLayoutValue.text = "\u20ac " + formatMoney(uiTransactionDataModel.moneyAmount)
    frameLayoutBinding.layoutTransactionMaxLocationLayoutValue.text = outletLocation

    // expiry is the transaction date with its trailing number (the year) increased by one
    val trailingDigits = uiTransactionDataModel.transactionDate.takeLastWhile { it.isDigit() }
    // BigInteger lets any run of digits be increased without overflow; the date must end in a
    // digit, because an empty string makes toBigInteger throw NumberFormatException.
    val expiryInt = trailingDigits.toBigInteger().inc()
    // Dropping the digits and appending the increased number can lengthen the text: a date ending
    // in 99 ends in 100.
    frameLayoutBinding.layoutTransactionMaxExpiryLayoutValue.text = uiTransactionDataModel.transactionDate
            .dropLast(trailingDigits.length) + expiryInt
    frameLayoutBinding.layoutTransactionMaxBack.setOnClickListener {
        popupWindowCreator.dismiss.invoke()
    }

    val transactionLayout = frameLayoutBinding.root
    popupWindowCreator.createAndShow(transactionLayout,fragment.requireView(),width = WindowManager.LayoutParams.MATCH_PARENT,height = WindowManager.LayoutParams.MATCH_PARENT, gravity = Gravity.CENTER)
}
