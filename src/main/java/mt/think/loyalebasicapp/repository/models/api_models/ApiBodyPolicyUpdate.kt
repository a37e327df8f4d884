/*
 * Request body carrying one customer's numeric choice for a single policy.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiBodyPolicyUpdate(
    val customerId: String,
    val policyId: String,
    val choice: Int
)
