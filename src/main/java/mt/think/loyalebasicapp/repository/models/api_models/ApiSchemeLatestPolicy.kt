/*
 * Holds one policy's text and description, linked to its scheme through schemeId.
 */
package mt.think.loyalebasicapp.repository.models.api_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiSchemeLatestPolicy(
    val id: String,
    val schemeId: String,
    val text: String,
    val description: String
): Parcelable
