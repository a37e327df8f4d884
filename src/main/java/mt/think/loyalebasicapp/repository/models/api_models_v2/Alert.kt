/*
 * Holds one alert's content as plain values: every field is non-null, dates stay as strings, and
 * the deep link id and type are kept separately.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class Alert(
    val id: String,
    val title: String,
    val schemeId: String,
    val subTitle: String,
    val text: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val updatedDate: String,
    val createdDate: String,
    val createdBy: String,
    val updatedBy: String,
    val isMarketingMaterial: Boolean,
    val deepLinkId: String,
    val deepLinkType: String,
)
