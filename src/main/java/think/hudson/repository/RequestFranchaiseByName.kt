/*
 * Queries franchises in the repository's scheme, with "name" as getFranchaise's last argument.
 */
package think.hudson.repository

import think.hudson.repository.api.HudsonApiRequests

internal suspend fun HudsonRepository.requestFranchaiseByName(userToken : String, filter :String)  = HudsonApiRequests(baseUrl, activity).getFranchaise(schemeId, userToken, filter, "name")
