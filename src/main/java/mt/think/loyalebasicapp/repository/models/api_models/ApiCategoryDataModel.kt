/*
 * Element of the category list that ApiRequests.getCategories fetches for a scheme.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiCategoryDataModel(
    val id: String,
    val name: String
)
