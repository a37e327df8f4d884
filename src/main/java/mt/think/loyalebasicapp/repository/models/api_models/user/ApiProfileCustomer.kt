package mt.think.loyalebasicapp.repository.models.api_models.user

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer

/**
 * The server names the marketing flag marketingSub; receiveMarketingMaterials sets it when the app builds one.
 */
data class ApiProfileCustomer(
    val customerId: String,
    val changePass: String?,
    val firstName: String,
    val lastName: String,
    val dob: String?,
    val email: String,
    val gender: Int,
    val areaCode: String,
    val mobileNumber: String,
    val receiveMarketingMaterials: Boolean,
    val country: String?,
    val town: String,
    val state: String?,
    val postCode: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val detailedLevels: ArrayList<ApiCustomer.DetailedLevel>?,
    val changeImage: Boolean,
    val marketingSub: Boolean = receiveMarketingMaterials,
    val profileImageUrl: String? = null
)
