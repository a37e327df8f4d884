package mt.think.loyalebasicapp.repository.models.api_models

/**
 * receiveBy: 0 delivery only, 1 pick-up only, any other value both. expiryDate is ISO 8601.
 */
data class ApiResponseProductDataModel(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String,
    val pointsValue: Int,
    val expiryDate: String?,
    val collectionNote: String?,
    val receiveBy: Int
)
