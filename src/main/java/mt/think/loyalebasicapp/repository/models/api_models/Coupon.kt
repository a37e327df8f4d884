/*
 * Returned by getCouponByid and listed in couponsUsed of transactions; outletId holds several ids.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class Coupon(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String?,
    val outletId: ArrayList<String>
)
