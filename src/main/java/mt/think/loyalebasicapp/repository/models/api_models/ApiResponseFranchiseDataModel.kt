/*
 * Returned by getFranchiseById, getFranchaise and getFranchiseList; only id is non-null.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseFranchiseDataModel(
    val id: String,
    val name: String?,
    val imageUrl: String?,
    val description: String?,
    val categoriesIds: ArrayList<String>?
)
