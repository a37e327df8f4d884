/*
 * Same franchise query as requestFranchaiseForScheme, but using the repository's own schemeId.
 */
package think.hudson.repository

import think.hudson.repository.api.HudsonApiRequests

internal suspend fun HudsonRepository.requestFranchaiseList(userToken : String, filter :String)  = HudsonApiRequests(baseUrl, activity).getFranchaise(schemeId, userToken, filter, null)
