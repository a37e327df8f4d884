/*
 * Franchise id, name and image url, where any of the three may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

data class ApiFranchiseTransaction(
    val id: String?,
    val name: String?,
    val imageUrl: String?
)
