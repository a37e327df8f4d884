/*
 * Immutable record of one scheme's settings: dates stay strings, and an optional latest policy
 * sits beside an optional acceptance flag.
 */
package mt.think.loyalebasicapp.repository.models.api_models

/**
 * As a data class, equality, hashCode and copy cover all sixteen constructor fields.
 */
data class ApiResponseSchemeModel(
    val id: String,
    val name: String?,
    val currency: String?,
    val description: String?,
    val website: String?,
    val color: String?,
    val imageUrl: String?,
    val pointRedemptionPerCurrency: Double,
    val updatedDate: String,
    val createdDate: String,
    val inLoyale: Boolean,
    val hidden: Boolean,
    val connectionString: String,
    val rounding: Int,
    val isLatestPolicyAccepted: Boolean?,
    val latestPolicy: ApiSchemeLatestPolicy?
)
