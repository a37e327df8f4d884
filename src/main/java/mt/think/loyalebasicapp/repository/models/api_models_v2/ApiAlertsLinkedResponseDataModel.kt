/*
 * Links one alert to a customer by storing alertId beside the nested alert object; status is a
 * bare integer, and customer alone may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiAlertsLinkedResponseDataModel(
    val id: String,
    val alertId: String,
    val alert: Alert,
    val customerId: String,
    val status: Int,
    val isDeleted: Boolean,
    val createdDate: String,
    val updatedDate: String,
    val createdBy: String,
    val updatedBy: String,
    val customer: ApiCustomer?,
)
