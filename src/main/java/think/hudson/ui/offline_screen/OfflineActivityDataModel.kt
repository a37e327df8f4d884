/*
 * Holds one saved entry shown as a row in the offline list.
 */
package think.hudson.ui.offline_screen

data class OfflineActivityDataModel(
    val name: String?,
    val imageUriString: String?,
    val barCode: String?,
    val schemeName: String?,
    val barcodeNumber: String?
)
