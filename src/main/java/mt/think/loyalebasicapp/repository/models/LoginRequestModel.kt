/*
 * Body of the login request that ApiRequests.authUser sends with the scheme id.
 */
package mt.think.loyalebasicapp.repository.models

data class LoginRequestModel(
    val email: String,
    val password: String
)
