/*
 * Repository.extractAndSaveIdsOfAdditionalFieldsDeprecated saves fieldId in LocalStorage under
 * key, so each key keeps one id.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class ApiProfileAdditionalField(
    val customerId: String,
    val fieldId: String,
    val name: String,
    val key: String,
    val additionalFieldTypeId: String,
    val value: String?
)
