/*
 * Queries franchises for a caller-given scheme that shadows the repository's schemeId, passing
 * null last.
 */
package think.hudson.repository

import think.hudson.repository.api.HudsonApiRequests

internal suspend fun HudsonRepository.requestFranchaiseForScheme(schemeId: String, userToken : String, filter :String)  = HudsonApiRequests(baseUrl, activity).getFranchaise(schemeId, userToken, filter, null)
