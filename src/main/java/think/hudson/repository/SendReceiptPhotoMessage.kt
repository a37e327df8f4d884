/*
 * Posts a message attaching an uploaded receipt photo's URL through ApiRequests for the
 * repository's scheme.
 */
package think.hudson.repository

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponsePhotoUpload
import mt.think.loyalebasicapp.repository.network.ApiRequests

/**
 * A null upload payload makes !! throw before sending; otherwise its url is the list's only entry.
 */
internal suspend fun HudsonRepository.sendReceiptPhotoMessage(
    token : String,
    photoLinkResponse: ResponseHolder<ApiResponsePhotoUpload>,
    userId : String,
    text : String) =
    ApiRequests(baseUrl, activity).sendMessage(
        token,
        schemeId,
        ApiRequestMessage(
            userId,
            text,
            0,
            arrayListOf(photoLinkResponse.payload!!.url)
        )
    )
