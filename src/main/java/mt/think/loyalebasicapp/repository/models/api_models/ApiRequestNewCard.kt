/*
 * Body of requestNewCard; Repository.requestCard fills it with the customer id saved in
 * LocalStorage.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestNewCard(
    val customerId: String
)
