package mt.think.loyalebasicapp.repository.models.api_models.user

/**
 * Positional: callers pass the values in this order.
 */
data class DeviceDataModel(
    val manufacturer: String,
    val model: String,
    val os: String,
    val osVersion: String,
    val appName: String,
    val appVersion: String,
    val deviceToken: String
)
