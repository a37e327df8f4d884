/*
 * Type of ApiResponseOutletModel.address; each of its three lines may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

data class Address(
    val addressLine1: String?,
    val addressLine2: String?,
    val town: String?
)
