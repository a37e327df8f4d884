/*
 * Body of updatePushToken; oldToken may be null, newToken may not.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiReplacePushTokenDataModel(
    val customerId: String,
    val oldToken: String?,
    val newToken: String
)
