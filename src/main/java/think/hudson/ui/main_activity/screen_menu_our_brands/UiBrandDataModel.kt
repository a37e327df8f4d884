/*
 * Turns API outlet records into display models and holds a brand's details for the brands screens.
 * BrandOutlet's companion function filters an API outlet list and maps each kept record to a
 * BrandOutlet, filling defaults for missing text. UiBrandDataModel keeps its outlets as such a
 * list and treats two brands as the same when their ids match.
 */
package think.hudson.ui.main_activity.screen_menu_our_brands

import android.net.Uri

import com.google.android.gms.maps.model.LatLng

import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel

data class UiBrandDataModel(
    val id: String,
    val name: String,
    val logoUri: Uri,
    val categoryName: String,
    val text: String,
    val photos: ArrayList<Uri>,
    val outlets: ArrayList<BrandOutlet>
) {
    data class BrandOutlet(
        val id: String,
        val img: Uri,
        val title: String,
        val latLng: LatLng,
        val openingHours: ArrayList<String>,
        val address: String,
        val phoneNumber: String,
        val brandImage: String?
    ) {
        companion object {
            // Outlets without coordinates or of type 1 are skipped
            fun getUiOutletsListFromApiOnes(apiList: ArrayList<ApiResponseOutletModel>) : ArrayList<BrandOutlet> {
                // Kept outlets stay in API order; an empty input gives an empty list.
                val uiList = ArrayList<BrandOutlet>()
                apiList.forEach {
                    if (it.coordinate != null && it.type != 1) {
                        // Missing name, hours and phone become empty values; address joins only
                        // the non-null parts, so "1 Main St", null, "Town" gives "1 Main St,
                        // Town", and all null gives an empty string.
                        uiList.add(
                            BrandOutlet(
                                id = it.id,
                                img = Uri.parse(it.imageUrl),
                                title = it.name ?: "",
                                latLng = LatLng(it.coordinate!!.latitude, it.coordinate!!.longitude),
                                openingHours = it.openingHours ?: ArrayList(),
                                address = listOfNotNull(it.address?.addressLine1, it.address?.addressLine2, it.address?.town).joinToString(", "),
                                phoneNumber = it.phoneNumber ?: "",
                                brandImage = it.imageUrl
                            )
                        )
                    }
                }
                return uiList
            }

        }
    }

    /**
     * Equality ignores every field but id, so two brands with the same id and different names
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UiBrandDataModel) return false
        return this.id == other.id
    }

    /**
     * Hashing on id alone matches equals, which keeps sets and map keys consistent with it.
     */
    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    /**
     * Any text built from this object shows only the brand name.
     */
    override fun toString(): String {
        return name
    }
}
