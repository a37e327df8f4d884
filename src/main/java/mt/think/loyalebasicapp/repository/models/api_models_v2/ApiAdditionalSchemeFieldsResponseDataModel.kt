/*
 * Pairs a key and name with a value for one scheme and customer; only value is nullable, so it may
 * be absent.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiAdditionalSchemeFieldsResponseDataModel(
    val createdDate: String,
    val customerId: String,
    val id: String,
    val internal: Boolean,
    val key: String,
    val name: String,
    val schemeId: String,
    val updatedDate: String,
    val value: String?
)
