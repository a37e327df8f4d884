/*
 * Immutable value holding one user's id, names, points, money with its currency, profile image URI
 * and barcode as text and image URI.
 */
package think.hudson.ui.main_activity.screen_home.models

import android.net.Uri

data class UiBasicUserData(
    val userId : String,
    val userFirstName : String,
    val userLastName: String,
    val points: Int,
    val money : Double,
    val currency : String,
    val imageUri : Uri,
    val barCodeUri: Uri,
    val barCode: String,
)
