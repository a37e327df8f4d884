/*
 * Describes one level record from the API, with its periods and dates kept as raw strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Only percentageDiscount may be null, so every other field must be present when an instance is
 * built.
 */
data class ApiLevelDataModel(
    val id: String,
    val tierId: String,
    val schemeId: String,
    val name: String,
    val threshold: Int,
    val pointExpiryPeriod: String,
    val pointRetentionPeriod: String,
    val guaranteedPeriod: String,
    val updatedDate: String,
    val createdDate: String,
    val joinByQRCode: Boolean,
    val type: Int,
    val percentageDiscount: Double?
)
