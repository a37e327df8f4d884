/*
 * Address nested in ApiRequestCheckoutDataModel; all five fields are required strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class CheckoutAddressDataModel(
    val houseName: String,
    val street: String,
    val town: String,
    val postCode: String,
    val country: String
)
