/*
 * Holds one outlet's details inside a transaction API model, with its franchise as an optional
 * nested object next to the required franchiseId.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

data class ApiOutletTransaction(
    val id: String,
    val franchise: ApiFranchiseTransaction?,
    val franchiseId: String,
    val name: String?,
    val coordinate: Coordinate,
    val address: Address?,
    val phoneNumber: String?,
    val openingHours: ArrayList<String>?,
    val imageUrl: String?,
    val updatedDate: String,
    val createdDate: String,
    val facebook: String?,
    val instagram: String?,
    val hidden: Boolean,
    val webstoreUrl: String?
)
