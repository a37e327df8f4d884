package think.hudson.repository

import java.text.SimpleDateFormat
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.hudson.repository.api.HudsonApiRequests
import think.hudson.repository.data_models.UiLevelDataModel
import think.hudson.repository.local_storage.HudsonLocalStorage
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel
import think.hudson.ui.main_activity.screen_menu_my_profile.UiProfileDataModel

class HudsonRepository : RepositoryV2<HudsonDataCash>() {

    // Prefers the in-memory value and falls back to the locally stored one
    fun getSavedRegistrationProfileImageUri(): String? = dataCash.registrationUserImageUriString ?: HudsonLocalStorage(activity).getSavedRegistrationProfileImageUriString()

    suspend fun registerUser(userData:UiRegisterUserDataModel): ResponseHolder<ApiRegistrationDataModel> {

        val apiSend = transformUiToApiUserRegistration(userData)

        // Sent without a token, using the repository's schemeId.
        return HudsonApiRequests(baseUrl, activity).register(apiSend, schemeId)
    }

    /**
     * The schemeId parameter shadows the repository's schemeId here.
     */
    suspend fun loadLevels(schemeId : String): ResponseHolder<ArrayList<UiLevelDataModel>> {
        val r = performWithTokenCheck { token ->
            HudsonApiRequests(baseUrl, activity).getLevelsList(token, schemeId, "")
        }
        // On success the payload is asserted non-null; on failure headers, status and errors are
        // kept and the payload is null.
        return if (r.isSucceed()) {
            ResponseHolder(r.headers, r.status, transformApiToUiLevelsList(r.payload!!), r.errorCode, r.errorMessages)
        } else {
            ResponseHolder<ArrayList<UiLevelDataModel>>(r.headers, r.status, null, r.errorCode, r.errorMessages)
        }
    }

    @Deprecated("api call was deprecated")
    suspend fun getProfileData(): ResponseHolder<UiProfileDataModel> {
        // A missing user id or token returns an unauthorized error without a network call.
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError<UiProfileDataModel>()
        val authToken = getUserToken() ?: return ResponseHolder.createUnautorizeError<UiProfileDataModel>()

        val respoonse = ApiRequests(baseUrl, activity).getCustomerData(
            authToken, schemeId, userId
        )

        // Additional field ids are saved only from a successful response.
        if(respoonse.isSucceed()){
            extractAndSaveIdsOfAdditionalFieldsDeprecated(respoonse.payload!!.additionalFields)
        }

        return convertApiToUiProfileResponse(respoonse)
    }

    suspend fun getCouponsList(page:Int?, pageSize:Int?): ResponseHolder<ArrayList<UiCouponDataModel>> {
        // With no stored user id this returns an unauthorized error before any request; the id is
        // also needed for the customerId filter below.
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError<ArrayList<UiCouponDataModel>>()

        // Only coupons with uses left, still valid today, belonging to this customer
        val additionalFilters = "usesLeft!=0,to>=" + SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis()))+","+"customerId=="+userId

        var tokenResult = performWithTokenCheck { authToken ->
            HudsonApiRequests(baseUrl, activity).getCouponsListLinked(
                authToken, schemeId, userId, additionalFilters, page, pageSize
            )
        }

        return if (tokenResult.isSucceed()) {
            // The server filter excludes only zero uses; this also drops negative counts, so only
            // coupons with at least one use left reach the UI.
            val listNoEmpty = ArrayList(tokenResult.payload!!.filter { it.usesLeft>0 })
            ResponseHolder(tokenResult.headers, tokenResult.status, transformFromApiToUiCouponList(listNoEmpty, this), tokenResult.errorCode, tokenResult.errorMessages)
        } else {
            ResponseHolder<ArrayList<UiCouponDataModel>>(tokenResult.headers, tokenResult.status, null, tokenResult.errorCode, tokenResult.errorMessages)
        }
    }

    /**
     * Same as the overload above, but the schemeId parameter shadows the repository's own schemeId
     * for both the request and nothing else.
     */
    suspend fun getCouponsList(schemeId : String, page:Int?, pageSize:Int?): ResponseHolder<ArrayList<UiCouponDataModel>> {
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError<ArrayList<UiCouponDataModel>>()

        // Only coupons with uses left, still valid today, belonging to this customer
        val additionalFilters = "usesLeft!=0,to>=" + SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis()))+","+"customerId=="+userId

        var tokenResult = performWithTokenCheck { authToken ->
            HudsonApiRequests(baseUrl, activity).getCouponsListLinked(
                authToken, schemeId, userId, additionalFilters, page, pageSize
            )
        }

        return if (tokenResult.isSucceed()) {
            val listNoEmpty = ArrayList(tokenResult.payload!!.filter { it.usesLeft>0 })
            ResponseHolder(tokenResult.headers, tokenResult.status, transformFromApiToUiCouponList(listNoEmpty, this), tokenResult.errorCode, tokenResult.errorMessages)
        } else {
            ResponseHolder<ArrayList<UiCouponDataModel>>(tokenResult.headers, tokenResult.status, null, tokenResult.errorCode, tokenResult.errorMessages)
        }
    }
}
