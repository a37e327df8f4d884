/*
 * Body that ApiRequests.performInviteFriends sends unchanged, together with the token and the
 * scheme.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestInviteFriendDataModel(
    val email: String,
    val name: String,
    val surname: String,
    val referrerEmail: String
)
