package think.hudson.repository.data_models

/**
 * The other side of a points transfer, as shown in the transactions list.
 */
data class UiTargetCustomer(val firstName: String, val lastName: String)
