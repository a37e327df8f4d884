/*
 * Returned by getCustomerData and uploadProfileImage, and sent by updateCustomersData.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class ApiUserProfileDataModel(
    val additionalFields: ArrayList<ApiProfileAdditionalField>,
    val customer: ApiProfileCustomer
)
