/*
 * Element of the town list that getTownsList fetches per scheme and country code.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiTown(
    val name: String
)
