/*
 * Element of the list from getAreasCodes, which sends neither a token nor a scheme.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiAreaCodesDataModel(
    val code: String,
    val country: String,
    val iso: String
)
