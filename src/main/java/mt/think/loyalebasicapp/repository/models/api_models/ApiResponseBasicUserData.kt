/*
 * Answer of getCustomerBasicInfo: names, points, money with currency and barcode; only imageUrl is
 * nullable.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseBasicUserData(
    val customerId: String,
    val firstName: String,
    val lastName: String,
    val points: Int,
    val money: Double,
    val currency: String,
    val imageUrl: String?,
    val barCode: String
)
