/*
 * Answer of matchContactsWithSchemeMembers, holding the matches as a list of strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseMatchContactsDataModel(
    val contactMatches: List<String>
)
