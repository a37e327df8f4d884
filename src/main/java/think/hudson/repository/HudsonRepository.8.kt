package think.hudson.repository

import android.net.Uri
import java.io.File
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserMarketingSubDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.CustomerMarketingSubDataModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import think.hudson.repository.api.HudsonApiRequests
import think.hudson.ui.main_activity.screen_menu_my_profile.UiProfileDataModel
import think.hudson.ui.main_activity.screen_menu_my_profile.UiUpdateProfileDataModel
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel
import think.hudson.ui.main_activity.screen_rewards.UiRewardDataModel

class HudsonRepository : RepositoryV2<HudsonDataCash>() {

    suspend fun getRewardsList(): ResponseHolder<ArrayList<UiRewardDataModel>> {
        val responseRewardsFromApi = performWithTokenCheck { token ->
            val requests = HudsonApiRequests(baseUrl, activity)
            requests.getProductsList(token, schemeId)
        }
        return convertProductsApiToRewardsUi(responseRewardsFromApi)
    }

    fun setChosenReward(reward: UiRewardDataModel) {
        getDataCash().reward = reward
    }

    /**
     * Unlike the selected outlet, reading the reward leaves it stored until it is replaced.
     */
    fun getChosenReward(): UiRewardDataModel? {
        return getDataCash().reward
    }

    suspend fun uploadProfileImage(file: File): ResponseHolder<UiProfileDataModel> {
        // With no saved user id this returns an unauthorized error before any request is built.
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val requestFile: RequestBody =
            file.asRequestBody("image/png".toMediaTypeOrNull())
        // The image goes as form field "file" with a fixed file name and a PNG media type,
        // whatever the file holds.
        val uploadFile = MultipartBody.Part.createFormData("file", "somename", requestFile)
        // The media type also goes as its own text part alongside the file.
        val type =
            "image/png".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val response = performWithTokenCheck { token ->
            val requests = HudsonApiRequests(baseUrl, activity)
            requests.uploadProfileImage(token, userId, type, uploadFile, schemeId)
        }
        return convertApiToUiProfileResponse(response)
    }

    suspend fun uploadProfileImage(imageUriString: String): ResponseHolder<UiProfileDataModel> {
        val uri = Uri.parse(imageUriString)
        // Only the path part of the URI becomes the file path, and `!!` throws when the URI has no
        // path.
        return uploadProfileImage(File(uri.path!!))
    }

    suspend fun checkIsCouponExists(couponId: String): ResponseHolder<Coupon> {
        return performWithTokenCheck { token ->
            val requests = HudsonApiRequests(baseUrl, activity)
            requests.getCouponByid(schemeId, token, couponId)
        }
    }

    suspend fun getProfileDataConvertable(): ResponseHolder<UiProfileDataModel> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val requests = HudsonApiRequests(baseUrl, activity)
        val response = requests.getCustomerData(token, schemeId, userId)
        // The token is read once here with no performWithTokenCheck, so this request gets no token
        // retry.
        if (response.isSucceed()) {
            val data = response.payload as ApiUserProfileDataModel
            // Additional-field ids are saved only on success, because only then is the payload
            // cast to ApiUserProfileDataModel.
            extractAndSaveIdsOfAdditionalFieldsDeprecated(data.additionalFields)
        }
        return convertApiToUiProfileResponse(response)
    }

    suspend fun updateProfile(userData: UiUpdateProfileDataModel): ResponseHolder<Any> {
        // Either a missing token or a missing user id ends the call with an unauthorized error and
        // sends nothing.
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val requests = HudsonApiRequests(baseUrl, activity)
        val apiModel = transformUiToApiProfile(userData, userId, this)
        return requests.updateCustomersData(token, schemeId, apiModel)
    }

    suspend fun updateCustomerMarketingSub(): ResponseHolder<Any> {
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        val requests = HudsonApiRequests(baseUrl, activity)
        // Always sends an empty list and the flag true for the saved user id.
        val sub = ApiUserMarketingSubDataModel(
            arrayListOf(),
            CustomerMarketingSubDataModel(
                userId,
                true
            )
        )
        return requests.updateCustomerMarketingSub(token, schemeId, sub)
    }

    fun setSelectedOutletOnMap(brandOutlet: UiBrandDataModel.BrandOutlet) {
        getDataCash().brandOutlet = brandOutlet
    }

    // Returns the selected outlet once and clears it
    fun getSelectedOutletOnMap(): UiBrandDataModel.BrandOutlet? {
        val outlet = getDataCash().brandOutlet
        getDataCash().brandOutlet = null
        return outlet
    }

}
