/*
 * Immutable card record; only barcodePresence may be null, all other fields are required strings.
 */
package think.hudson.ui.main_activity.screen_home.models

data class UiCardDataModel(
    val schemeId : String,
    val cardValue : String,
    val barcodePresence: String?,
    val tierId: String
)
