/*
 * Fetches categories for the repository's own scheme using the caller's token.
 */
package think.hudson.repository

import think.hudson.repository.api.HudsonApiRequests

internal suspend fun HudsonRepository.requestCategories(userToken : String)  = HudsonApiRequests(baseUrl, activity).getCategories(schemeId, userToken)
