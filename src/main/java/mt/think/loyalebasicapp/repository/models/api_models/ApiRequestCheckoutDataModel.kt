package mt.think.loyalebasicapp.repository.models.api_models

/**
 * receiveBy: 0 delivery (with an address), 1 pick-up.
 */
data class ApiRequestCheckoutDataModel(
    val customerId: String,
    val productId: String,
    val address: CheckoutAddressDataModel?,
    val receiveBy: Int
)
