/*
 * Element of the lists from loadAllTransactionsList and loadTransactionsListByPage. Both amounts
 * are Doubles, and pointValue is a Double as well, not an Int. The nested scheme, outlet, coupons
 * and target customer may each be null, so readers must check them before use.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

import mt.think.loyalebasicapp.repository.models.api_models.Coupon

/**
 * transactionType is compared with ApiTransactionTypes.indexValue; transactionDate is ISO 8601.
 */
data class ApiTransactionDataModel(
    val id: String,
    val customerId: String,
    val transactionType: Int,
    val monetaryValue: Double,
    val saleCurrency: String?,
    val pointValue: Double,
    val description: String?,
    val transactionDate: String,
    val externalRefId: String?,
    val isSend: Boolean?,
    val scheme: Scheme?,
    val outlet: ApiOutletTransaction?,
    val couponsUsed: ArrayList<Coupon>?,
    val targetCustomer: TargetCustomer?
) {
    /**
     * The other customer's name on a transaction; either part may be missing.
     */
    data class TargetCustomer(
        val firstName: String?,
        val lastName: String?
    )
}
