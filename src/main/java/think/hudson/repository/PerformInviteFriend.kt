/*
 * Sends a friend invitation through a newly built ApiRequests client scoped to the repository's
 * scheme.
 */
package think.hudson.repository

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendDataModel
import mt.think.loyalebasicapp.repository.network.ApiRequests

import think.hudson.ui.main_activity.screen_menu_my_profile.UiProfileDataModel

/**
 * The profile response must carry a payload: its email fills the model's fourth field, and a null
 * payload makes !! throw before any request.
 */
internal suspend fun HudsonRepository.performInviteFriend(
    token : String,
    email : String,
    name : String,
    surname : String,
    profileResponse: ResponseHolder<UiProfileDataModel>) =
        ApiRequests(baseUrl, activity).performInviteFriends(
            token,
            schemeId,
            ApiRequestInviteFriendDataModel(
                email,
                name,
                surname,
                profileResponse.payload!!.email
            )
        )
