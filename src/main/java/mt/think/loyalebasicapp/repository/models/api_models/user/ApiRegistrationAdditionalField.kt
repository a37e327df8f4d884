/*
 * One additional field sent at registration; unlike the profile version, value is required here.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class ApiRegistrationAdditionalField(
    val fieldId: String,
    val key: String,
    val value: String
)
