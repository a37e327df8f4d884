/*
 * Wraps the phone numbers that matchContactsWithSchemeMembers sends in one request body.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestMatchContactsDataModel(
    val phoneNumbers: ArrayList<String>
)
