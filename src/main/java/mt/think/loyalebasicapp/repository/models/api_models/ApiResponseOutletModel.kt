package mt.think.loyalebasicapp.repository.models.api_models

import mt.think.loyalebasicapp.repository.models.api_models.transaction.Address
import mt.think.loyalebasicapp.repository.models.api_models.transaction.Coordinate

/**
 * type 1 is an outlet with no physical place.
 */
data class ApiResponseOutletModel(
    val id: String,
    val name: String?,
    val imageUrl: String?,
    val type: Int,
    val coordinate: Coordinate?,
    val address: Address?,
    val phoneNumber: String?,
    val openingHours: ArrayList<String>?
)
