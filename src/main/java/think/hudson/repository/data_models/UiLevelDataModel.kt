/*
 * Data class naming a level, linked to a tier and scheme by ID.
 */
package think.hudson.repository.data_models

data class UiLevelDataModel (
    val id: String,
    val tierId: String,
    val schemeId: String,
    val name: String
)
