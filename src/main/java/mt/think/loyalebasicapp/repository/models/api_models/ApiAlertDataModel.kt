/*
 * Holds one alert record from the API, with nullable display text and images and a numeric status.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiAlertDataModel(
    val id: String,
    val title: String?,
    val schemeId: String,
    val subTitle: String?,
    val text: String?,
    val imageUrl: String?,
    val thumbnailUrl: String?,
    val updatedDate: String,
    val createdDate: String,
    val status: Int
)
