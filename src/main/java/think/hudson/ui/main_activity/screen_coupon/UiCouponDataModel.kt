/*
 * Holds one coupon's display fields; isFavorite is a var, so it can be toggled on the same
 * instance.
 */
package think.hudson.ui.main_activity.screen_coupon

import android.net.Uri

data class UiCouponDataModel(
    val id: String,
    var isFavorite: Boolean,
    val image: Uri,
    val barcode: Uri,
    val barcodeNumber: String,
    val title: String,
    val subtitle: String,
    val outletId: String
) {

    companion object {
        const val FAV = "fav"
        const val RECENT = "recent"

        /**
         * Builds an empty coupon whose id is the given type, such as FAV or RECENT.
         */
        fun getPlaceholder(type: String) =
            UiCouponDataModel(type, false, Uri.parse(""), Uri.parse(""), "", "", "", "")

    }
}
