/*
 * sendReceipt builds one of these with type 0 and the uploaded photo's url.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestMessage(
    val customerId: String,
    val text: String,
    val type: Int,
    val imageUrls: ArrayList<String>
)
