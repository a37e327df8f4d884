/*
 * Element of the list from getCountriesList, which needs no token or scheme.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiCountryModel(
    val name: String
)
