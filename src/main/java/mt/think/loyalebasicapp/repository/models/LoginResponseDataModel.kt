/*
 * Repository.performLogin stores both values in the cache and LocalStorage after a successful
 * login.
 */
package mt.think.loyalebasicapp.repository.models

data class LoginResponseDataModel(
    val token: String?,
    val customerId: String?
)
