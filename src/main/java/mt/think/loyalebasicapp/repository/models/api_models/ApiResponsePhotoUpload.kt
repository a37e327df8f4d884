/*
 * Answer of uploadPhoto; sendReceipt puts its url into the message's imageUrls.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponsePhotoUpload(
    val url: String
)
