/*
 * Transaction kinds, each with a display label and numeric index.
 */
package think.hudson.repository.data_models

enum class TransactionTypes(val textValue: String, val indexValue: Int){
    PURCHASE("Purchase", 0),
    POSITIVE_ADJUSTMENT("Reward", 1),
    NEGATIVE_ADJUSTMENT("Adjustment", 2),
    REDEEM("Redeem", 3),
    /**
     * Shares the label "Reward" with POSITIVE_ADJUSTMENT.
     */
    REWARD("Reward", -2),
    UNDEFINED("Undefined", -1)
}
