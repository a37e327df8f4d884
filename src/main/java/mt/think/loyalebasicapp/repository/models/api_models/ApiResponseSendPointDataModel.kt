/*
 * Despite its name, this is the body that ApiRequests.sendPoints sends to performSendPoints.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseSendPointDataModel(
    val numberFrom: String,
    val numberTo: String,
    val pointsNumber: Int
)
