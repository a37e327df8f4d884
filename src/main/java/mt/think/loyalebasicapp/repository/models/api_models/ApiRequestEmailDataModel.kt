/*
 * Wraps the email in the body that requestRestoringPass sends with the scheme id.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiRequestEmailDataModel(
    val email: String
)
