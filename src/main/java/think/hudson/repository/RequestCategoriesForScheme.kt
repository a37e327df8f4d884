/*
 * Fetches categories for an explicit scheme; the parameter shadows the repository's schemeId
 * property.
 */
package think.hudson.repository

import think.hudson.repository.api.HudsonApiRequests

internal suspend fun HudsonRepository.requestCategoriesForScheme(schemeId: String, userToken : String)  = HudsonApiRequests(baseUrl, activity).getCategories(schemeId, userToken)
