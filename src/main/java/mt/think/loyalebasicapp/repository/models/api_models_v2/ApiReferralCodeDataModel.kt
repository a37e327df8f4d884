/*
 * Answer of getReferralCode; code may be null, while message always has a value.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiReferralCodeDataModel(
    val code: String?,
    val message: String
)
