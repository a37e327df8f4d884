/*
 * Pairs a Coupon with one customer's copy of it, including barcode, favourite flag and remaining
 * uses.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseCouponDataModel (
    val coupon: Coupon,
    val customerId: String,
    val favorite: Boolean,
    val id: String,
    val barCode: String,
    val usesLeft: Int,
    val initialNumberOfUses: Int,
    val to: String?)
