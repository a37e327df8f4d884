/*
 * Body that ApiRequests.register sends; a successful answer comes back with a null payload.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class ApiRegistrationDataModel(
    val additionalFields: ArrayList<ApiRegistrationAdditionalField>,
    val customer: ApiRegistrationCustomer
)
