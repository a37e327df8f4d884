/*
 * Wraps a single integer status; equality and copy of this data class cover just that value.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiAlertStatusBody(
    val status:Int
)
