/*
 * Carries one barcode entry between screens as a Parcelable. writeToParcel writes the five fields
 * in declaration order, and Creator reads them back in that same order, so adding or reordering a
 * field means changing both sides together.
 */
package think.hudson.ui.main_activity.screen_home.barcode_bottom_sheet

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UiBarcodeDataModel(
    val image: String?,
    val barcode: Uri?,
    val barcodeNumber: String?,
    val name: String,
    val schemeId:String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeParcelable(barcode, flags)
        parcel.writeString(barcodeNumber)
        parcel.writeString(name)
        parcel.writeString(schemeId)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UiBarcodeDataModel> {
        override fun createFromParcel(parcel: Parcel): UiBarcodeDataModel {
            // name and schemeId are cast with as String, so a null read for either one throws
            // instead of building the model.
            return UiBarcodeDataModel(
                parcel.readString(),
                parcel.readParcelable(UiBarcodeDataModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString() as String,
                parcel.readString() as String,
            )
        }

        override fun newArray(size: Int): Array<UiBarcodeDataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UiBarcodeDataModel> = Creator()
    }
}
