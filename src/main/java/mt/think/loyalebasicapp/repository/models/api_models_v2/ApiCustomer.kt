/*
 * Answer of getCustomerById. Only marketingSub, levels and balance are non-null, so every other
 * field, nested lists included, needs a null check. The nested classes below describe the entries
 * of those lists and of balance.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

/**
 * A customer as seen from one scheme. levels holds at least one entry; the additional field
 * "CustomerBarcode" holds the card's barcode.
 */
data class ApiCustomer(
    val id: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val areaCode: String?,
    val mobileNumber: String?,
    val gender: Int?,
    val dob: String?,
    val profileImageUrl: String?,
    val marketingSub: Boolean,
    val addressLine1: String?,
    val addressLine2: String?,
    val town: String?,
    val state: String?,
    val postCode: String?,
    val country: String?,
    val additionalCustomerFields: ArrayList<AdditionalField>?,
    val levels: List<Level>,
    val detailedLevels: List<DetailedLevel>?,
    val balance: Balance
) {
    /**
     * Only key is required; value and schemeId may both be absent.
     */
    data class AdditionalField(
        val key: String,
        val value: String?,
        val schemeId: String?
    )

    /**
     * Links the customer to a tier within a scheme, with that level's percentage discount as a
     * Double.
     */
    data class Level(
        val id: String,
        val schemeId: String,
        val tierId: String,
        val percentageDiscount: Double
    )

    /**
     * Also the element type of ApiProfileCustomer.detailedLevels.
     */
    data class DetailedLevel(
        val levelId: String
    )

    /**
     * The customer's points and money, both as Doubles.
     */
    data class Balance(
        val pointsValue: Double,
        val monetaryValue: Double
    )
}
