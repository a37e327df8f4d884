/*
 * Maps each transaction kind to the number the API uses for it.
 */
package mt.think.loyalebasicapp.utils

/** The API's transactionType numbers. */
enum class ApiTransactionTypes(val indexValue: Int) {
    PURCHASE(0),
    POSITIVE_ADJUSTMENT(1),
    NEGATIVE_ADJUSTMENT(2),
    REDEEM(3)
}
