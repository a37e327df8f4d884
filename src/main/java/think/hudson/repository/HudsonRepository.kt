/*
 * Wraps the app's backend calls, Firestore and Firebase Storage reads, and SharedPreferences and
 * local storage access behind suspend and plain methods that return ResponseHolder results shaped
 * for the screens. A typical network method reads locallySavedUserId or getUserToken, returns an
 * unauthorized holder when either is missing, runs the request inside performWithTokenCheck (which
 * hands the token to the block), and maps API models to Ui models on success or copies headers,
 * status and errors on failure. The home screen, brands list and new alerts or coupons flows start
 * several requests with async and merge the results into one holder. dataCash carries values from
 * one screen to another; some setters also write them to local storage and their getters fall back
 * to it, while two getters clear their value on read. The schemeId override fixes the default
 * scheme, and several overloads take a scheme id as a parameter instead.
 */
package think.hudson.repository

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.io.File
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.tasks.await
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestCheckoutDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.CheckoutAddressDataModel
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiOutletTransaction
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserMarketingSubDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.CustomerMarketingSubDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertStatusBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenResponseModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import think.hudson.repository.api.HudsonApiRequests
import think.hudson.utils.backendUrl
import think.hudson.repository.api.getHudsonNewsFromApi
import think.hudson.repository.data_models.TransactionTypes
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.repository.data_models.UiLevelDataModel
import think.hudson.repository.data_models.UiNewAlertsCoupons
import think.hudson.repository.data_models.UiTargetCustomer
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.repository.local_storage.HudsonLocalStorage
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.ui.main_activity.screen_benefits.models.BrandFirebase
import think.hudson.ui.main_activity.screen_benefits.models.CategoryFirebase
import think.hudson.ui.main_activity.screen_benefits.models.DB_IMAGES_LOCATION
import think.hudson.ui.main_activity.screen_benefits.models.FieldName
import think.hudson.ui.main_activity.screen_benefits.models.OfferFirebase
import think.hudson.ui.main_activity.screen_benefits.models.Schema
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitBrandModel
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitCategory
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitOfferModel
import think.hudson.ui.main_activity.screen_benefits.models.getDocumentReferenceId
import think.hudson.ui.main_activity.screen_benefits.models.getSchema
import think.hudson.ui.main_activity.screen_benefits.models.getStringValFromField
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel
import think.hudson.ui.main_activity.screen_donations.UiSendPointsUserData
import think.hudson.ui.main_activity.screen_home.models.UiBasicUserData
import think.hudson.ui.main_activity.screen_home.models.UiHomeScreenDataModel
import think.hudson.ui.main_activity.screen_home.models.UiHomeScreenDataModelNew
import think.hudson.ui.main_activity.screen_menu_my_profile.UiProfileDataModel
import think.hudson.ui.main_activity.screen_menu_my_profile.UiUpdateProfileDataModel
import think.hudson.ui.main_activity.screen_menu_news.UiNewsDataModel
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel
import think.hudson.ui.main_activity.screen_rewards.UiRewardDataModel
import think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout.UiCheckoutDataModel
import think.hudson.ui.main_activity.screen_send_receipt.OutletSelectorDataModel
import think.hudson.ui.main_activity.screen_send_receipt.SpinnerItemType
import think.hudson.ui.offline_screen.OfflineActivityDataModel
import think.hudson.utils.BASE_URL
import think.hudson.utils.HUDSON_ONE_SCHEME_ID
import think.hudson.utils.KEY_OFFLINE_ACTIVITY_DATA

/**
 * The superclass receives the activity and a base URL built with backendUrl(BASE_URL); each
 * request below creates a fresh ApiRequests or HudsonApiRequests from baseUrl and activity instead
 * of holding one client.
 */
class HudsonRepository(activity: Activity) : RepositoryV2<HudsonDataCash>(activity, backendUrl(BASE_URL)) {


    /** Кеш. Хранит данные экрана и данные, передаваемые между экранами */
    override val dataCash: HudsonDataCash = HudsonDataCash()


    /** ----------------------------------------------------------------------------------------------------
     * ЛОКАЛЬНОЕ ХРАНЕНИЕ
     */


    /**
     * Id транзакции, выбранной после открытия пуша
     */
    fun setNotificationSelectedTransactionId(transactionId: String) {
        // Kept only in memory in dataCash and not written to storage, so a new HudsonRepository
        // instance, which builds its own HudsonDataCash, starts without it.
        dataCash.selectedAfterNotificationTransactionId = transactionId
    }

    /**
     * Returns null until setNotificationSelectedTransactionId has been called on this same
     * instance.
     */
    fun getNotificationSelectedTransactionId(): String? {
        return dataCash.selectedAfterNotificationTransactionId
    }


    /** ----------------------------------------------------------------------------------------------------
     * НАПРЯМУЮ НЕ СВЯЗАННЫЕ С АПИ
     */


    /** firebase аутентификатор */
    private var auth: FirebaseAuth? = null




    /** ----------------------------------------------------------------------------------------------------
     * API
     */


    /**
     * Обновляет пуш токен для пользвователя.
     */
    suspend fun updatePushToken(tokenData: ApiReplacePushTokenDataModel):
            ResponseHolder<ApiReplacePushTokenResponseModel> {
        // The block receives the token from performWithTokenCheck as it; the update response
        // holder is returned as is, with no mapping to a Ui model.
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity)
                .updatePushToken(it, schemeId, tokenData)
        }
    }


    /**
     * Получает сохраненные для OfflineActivity данные, если там они есть. Иначе возвращает null
     */
    fun getSavedDataForOfflineActivity(): ArrayList<OfflineActivityDataModel>? {
        // The preferences file name "sharedPreferenses" must stay identical to the one used in
        // saveDataForOfflineActivity, because both methods read and write the same key in that
        // file.
        val sharedPreferences = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE)

        // The null default tells "never saved" apart from any stored JSON, including an empty
        // list.
        val savedOfflineUserDataListJson = sharedPreferences.getString(KEY_OFFLINE_ACTIVITY_DATA, null)
        if (savedOfflineUserDataListJson != null) {
            // TypeToken keeps the generic ArrayList element type at runtime, so Gson builds
            // OfflineActivityDataModel items instead of untyped maps.
            val typeToken: Type = object : TypeToken<java.util.ArrayList<OfflineActivityDataModel?>?>() {}.type
            // Gives back the list last written by saveDataForOfflineActivity; a saved empty list
            // comes back as an empty list, not null.
            return Gson().fromJson(savedOfflineUserDataListJson, typeToken)
        } else {
            // Reached only when nothing is stored under KEY_OFFLINE_ACTIVITY_DATA.
            return null
        }
    }


    /**
     * Сохраняет данные для OfflineActivity в локальное хранилище
     */
    fun saveDataForOfflineActivity(offlineUserData: ArrayList<OfflineActivityDataModel>) {

        // Загружаем изображения в кеш для баркодов и основного изображения
        for (item in offlineUserData) {
            // Items with no image string are skipped; for the rest, Picasso's fetch() downloads
            // into its cache without a target, warming the cache so the images can later be shown
            // from it.
            if (item.imageUriString != null) {
                try {
                    Picasso.get().load(item.imageUriString).fetch()
                } catch (e: IllegalArgumentException) {
                    // Некорректная строка для загрузки фото - игнорим эту часть
                }
            }

            // Barcode images are warmed the same way, regardless of whether the main image of the
            // same item was fetched.
            if (item.barCode != null) {
                try {
                    // Only IllegalStateException is caught here. The barcode for that item is then
                    // skipped and the rest still load. barCode is already the image's URL.
                    Picasso.get().load(item.barCode).fetch()
                } catch (e: IllegalStateException) {
                }
            }
        }

        // The JSON is written after the prefetch loop, but fetch() only starts downloads, so
        // saving does not wait for any image to arrive.
        val sharedPreferences = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE) ?: return

        with(sharedPreferences.edit()) {
            // The whole list replaces any earlier value under the key, so passing an empty list
            // stores "[]" and getSavedDataForOfflineActivity then returns an empty list.
            putString(KEY_OFFLINE_ACTIVITY_DATA, Gson().toJson(offlineUserData))
            // apply() writes in the background and returns nothing, so a failed write is not
            // reported to the caller.
            apply()
        }
    }


    /**
     * Подгружаем список оповещений для пользователя.
     * Если пользователь не сохранен локально - возвращает ошибку авторизации.
     * @return ResponseHolder<ArrayList<UiAlertsDataModel>>
     */
    suspend fun loadAlertsList(): ResponseHolder<ArrayList<UiAlertsDataModel>> {
        // Without a stored customer id no request is sent; the caller gets the unauthorized holder
        // at once.
        val customerId = locallySavedUserId ?: run { return ResponseHolder.createUnautorizeError() }

        // The explicit holder type tells performWithTokenCheck which payload type the block
        // yields.
        val response: ResponseHolder<ArrayList<ApiAlertDataModel>> = performWithTokenCheck {
            ApiRequests(baseUrl, activity)
                .getAlertsList(it, schemeId, customerId)
        }

        if (response.isSucceed) {
            // On a succeeded holder the payload is taken as non-null; convertApiToUiAlertModel
            // turns the API alerts into UiAlertsDataModel items.
            val uiModel = convertApiToUiAlertModel(response.payload!!)
            // Only the payload is replaced; headers and status pass through from the API response.
            return ResponseHolder(response.headers, response.status, uiModel)
        } else {
            // On failure the Ui payload is null and the error code and messages are forwarded
            // unchanged, so callers see the same errors as the API layer.
            return ResponseHolder(response.headers, response.status,
                null, response.errorCode,
                response.errorMessages)
        }
    }


    /**
     * Загружает постраничный список связанных оповещений пользователя с заданным статусом
     */
    suspend fun loadLinkedAlertsList(
        schemeId: String,
        page: Int,
        pageSize: Int,
        status: String
    ): ResponseHolder<ArrayList<UiAlertsDataModel>> {

        // The same unauthorized shortcut as loadAlertsList: no stored id, no request.
        val userId = locallySavedUserId ?: run { return ResponseHolder.createUnautorizeError() }
        // The filter is comma-joined field==value terms; for example userId "42" and status "0"
        // give "customerId==42,status==0".
        val filter = "customerId==$userId,status==$status"

        // page and pageSize are passed straight to getAlertsLinked with no bounds checks.
        val response: ResponseHolder<ArrayList<ApiAlertsLinkedResponseDataModel>> = performWithTokenCheck {
            // This uses the schemeId argument, not the repository's schemeId.
            ApiRequests(baseUrl, activity).getAlertsLinked(it, schemeId, filter,
                page, pageSize)
        }

        if (response.isSucceed) {
            // The linked responses are converted into the same UiAlertsDataModel list type that
            // loadAlertsList returns.
            val uiModel = convertApiToLinkedUiAlertModel(response.payload!!)
            return ResponseHolder(response.headers, response.status, uiModel)
        } else {
            return ResponseHolder(response.headers, response.status,
                null, response.errorCode,
                response.errorMessages)
        }
    }


    /**
     * Отправляет новый статус связанного оповещения
     */
    suspend fun readAlertLinked(schemeId: String, alertId: String, status: ApiAlertStatusBody):
            ResponseHolder<ApiAlertsLinkedResponseDataModel> {
        // Here schemeId is the parameter, not the repository property, and it comes before the
        // token; argument order differs between request methods in this class, so each call must
        // follow its own signature.
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity)
                .readAlertLinked(schemeId, it, alertId, status)
        }
    }


    /**
     * Запрашивает дополнительные поля схемы по ключу.
     * Не использует авторизацию.
     */
    suspend fun getAdditionalSchemeFields(key: String):
            ResponseHolder<ApiAdditionalSchemeFieldsResponseDataModel> {
        // No token and no performWithTokenCheck: the request goes out as is with the repository's
        // fixed schemeId and its holder is returned directly.
        return ApiRequests(baseUrl, activity).getAdditionalSchemeFields(schemeId, key)
    }


    /**
     * Приостанавливает пользовательский аккаунт. Выполняется с проверкой токена.
     */
    suspend fun suspendUserAccount(customerId: String): ResponseHolder<Any> {
        return performWithTokenCheck {
            // The customer id comes from the caller rather than from locallySavedUserId, so
            // whichever id is passed is the one sent.
            ApiRequests(baseUrl, activity).suspendUserAccount(schemeId, it, customerId)
        }
    }

    /**
     * @see UiRegisterUserDataModel
     */
    fun saveRegisterProfileDataBetweenScreens(profileData: UiRegisterUserDataModel) {
        // Saved both in memory and through HudsonLocalStorage, so getSaveRegistrationProfileData
        // can still return it from storage when the in-memory cache is empty, for example on a new
        // repository instance.
        dataCash.registrationUser = profileData
        HudsonLocalStorage(activity).saveRegistrationProfileData(profileData)
    }


    /**
     * @see UiRegisterUserDataModel
     */
    fun getSaveRegistrationProfileData(): UiRegisterUserDataModel? {
        // Memory first, then storage; null only when neither holds a value.
        return dataCash.registrationUser ?: HudsonLocalStorage(activity).getSavedUserDuringRegistration()
    }


    /**
     * @see dataCash.registrationUserImageUriString
     */
    fun saveRegistrationProfileImageUri(imageUriString: String?) {
        // The same two-level save as the registration profile; a null string is written to both
        // places as well.
        dataCash.registrationUserImageUriString = imageUriString
        HudsonLocalStorage(activity).saveRegistrationProfileImageUriString(imageUriString)
    }


    // Prefers the in-memory value and falls back to the locally stored one
    fun getSavedRegistrationProfileImageUri(): String? = dataCash.registrationUserImageUriString ?: HudsonLocalStorage(activity).getSavedRegistrationProfileImageUriString()

    /**
     * Registration is sent without performWithTokenCheck and without a token, using the
     * repository's schemeId.
     */
    suspend fun registerUser(userData:UiRegisterUserDataModel): ResponseHolder<ApiRegistrationDataModel> {

        // The screen model is converted to the API registration body before any request is made.
        val apiSend = transformUiToApiUserRegistration(userData)

        // The raw API holder is returned without mapping.
        return HudsonApiRequests(baseUrl, activity).register(apiSend, schemeId)
    }

    /**
     * The schemeId parameter shadows the repository property; getDataForHomeScreen passes schemeId
     * = schemeId, which resolves to the property.
     */
    suspend fun loadLevels(schemeId : String): ResponseHolder<ArrayList<UiLevelDataModel>> {
        val response = performWithTokenCheck { token ->
            HudsonApiRequests(baseUrl, activity).getLevelsList(token, schemeId, "")
        }
        return if (response.isSucceed) {
            // Success maps the API levels with transformApiToUiLevelsList and still copies
            // errorCode and errorMessages through.
            ResponseHolder(response.headers, response.status, transformApiToUiLevelsList(response.payload!!), response.errorCode, response.errorMessages)
        } else {
            // The explicit type argument is needed because the payload is null and gives no type
            // to infer from.
            ResponseHolder<ArrayList<UiLevelDataModel>>(response.headers, response.status, null, response.errorCode, response.errorMessages)
        }
    }

    /**
     * Performs the same steps as getProfileDataConvertable, except that the request goes through
     * ApiRequests instead of HudsonApiRequests.
     */
    @Deprecated("api call was deprecated")
    suspend fun getProfileData(): ResponseHolder<UiProfileDataModel> {
        // Both the stored id and the token are required; the token is read once with getUserToken
        // instead of going through performWithTokenCheck.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError<UiProfileDataModel>()
        val authToken = getUserToken() ?: return ResponseHolder.createUnautorizeError<UiProfileDataModel>()

        val respoonse = ApiRequests(baseUrl, activity).getCustomerData(
            authToken, schemeId, userId
        )

        if(respoonse.isSucceed){
            // On success the additional field ids are extracted and saved as a side effect before
            // conversion; a failed response saves nothing.
            extractAndSaveIdsOfAdditionalFieldsDeprecated(respoonse.payload!!.additionalFields)
        }

        // The conversion receives the holder whether it succeeded or failed and produces the Ui
        // holder for both cases.
        return convertApiToUiProfileResponse(respoonse)
    }

    /**
     * page and pageSize may be null and are handed to the request unchanged.
     */
    suspend fun getCouponsList(page:Int?, pageSize:Int?): ResponseHolder<ArrayList<UiCouponDataModel>> {
        // No stored id means no request and an unauthorized holder.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError<ArrayList<UiCouponDataModel>>()

        // Only coupons with uses left, still valid today, belonging to this customer
        val additionalFilters = "usesLeft!=0,to>=" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date(System.currentTimeMillis()))+","+"customerId=="+userId

        // The date term above is formatted with Locale.US so its digits do not depend on the
        // device locale; the customer id is sent twice, inside the filter and as its own argument.
        var tokenResult = performWithTokenCheck { authToken ->
            HudsonApiRequests(baseUrl, activity).getCouponsListLinked(
                authToken, schemeId, userId, additionalFilters, page, pageSize
            )
        }

        return if (tokenResult.isSucceed) {
            // The server filter already asks for usesLeft!=0; this check also drops any entry
            // whose usesLeft is zero or below, such as a negative value that the filter would
            // still let through.
            val listNoEmpty = ArrayList(tokenResult.payload!!.filter { it.usesLeft>0 })
            // transformFromApiToUiCouponList also receives this repository as its second argument.
            ResponseHolder(tokenResult.headers, tokenResult.status, transformFromApiToUiCouponList(listNoEmpty, this), tokenResult.errorCode, tokenResult.errorMessages)
        } else {
            // On failure the payload is null and the error details are copied from the API holder.
            ResponseHolder<ArrayList<UiCouponDataModel>>(tokenResult.headers, tokenResult.status, null, tokenResult.errorCode, tokenResult.errorMessages)
        }
    }

    /**
     * Identical to the overload above except that the scheme comes from the parameter;
     * getNewAlertsAndCoupons calls this one.
     */
    suspend fun getCouponsList(schemeId : String, page:Int?, pageSize:Int?): ResponseHolder<ArrayList<UiCouponDataModel>> {
        // The same unauthorized shortcut, checked before any filter is built.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError<ArrayList<UiCouponDataModel>>()

        // Only coupons with uses left, still valid today, belonging to this customer
        val additionalFilters = "usesLeft!=0,to>=" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date(System.currentTimeMillis()))+","+"customerId=="+userId

        // The filter sent here has the same terms as in the other overload, differing only in the
        // scheme passed.
        var tokenResult = performWithTokenCheck { authToken ->
            HudsonApiRequests(baseUrl, activity).getCouponsListLinked(
                authToken, schemeId, userId, additionalFilters, page, pageSize
            )
        }

        return if (tokenResult.isSucceed) {
            // The same client-side usesLeft > 0 filtering as the overload above.
            val listNoEmpty = ArrayList(tokenResult.payload!!.filter { it.usesLeft>0 })
            ResponseHolder(tokenResult.headers, tokenResult.status, transformFromApiToUiCouponList(listNoEmpty, this), tokenResult.errorCode, tokenResult.errorMessages)
        } else {
            ResponseHolder<ArrayList<UiCouponDataModel>>(tokenResult.headers, tokenResult.status, null, tokenResult.errorCode, tokenResult.errorMessages)
        }
    }

    //region Load/save common methods
    suspend fun loadFirstPageOfTransactionsList(): ResponseHolder<ArrayList<UiTransactionModel>> {

        // Fixed to page 1 with 5 items for the repository's own scheme; getDataForHomeScreen uses
        // this overload.
        val id = this.locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        // For example a stored id "42" gives the filter "customerId==42".
        val filter = "customerId==${id}"

        // loadTransactionsListByPage takes the scheme before the token.
        val response = performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).loadTransactionsListByPage(schemeId, token, filter, 1, 5)
        }

        return if(response.isSucceed) {
            // The inner return leaves the function directly; the result is the same as the
            // expression form of the if.
            return ResponseHolder(response.headers, response.status, convertListOfTransactionsApiToUi(response.payload!!), response.errorCode, response.errorMessages)
        } else {
            // On failure the holder is built by createFailedResponse from the code, messages and
            // headers.
            ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, response.headers)
        }
    }

    //endregion

    //region Coupons
    suspend fun getCouponsListWithFilter(schemeId: String, couponsFilter: String, page: Int?,
                                 pageSize: Int?): ResponseHolder<ArrayList<UiCouponDataModel>> {

        // Unlike getCouponsList, the caller supplies the whole filter, so no date or customer term
        // is added here; the customer id is still sent as a separate argument.
        val id = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()

        val responseCouponsFromApi = performWithTokenCheck { token ->
            HudsonApiRequests(baseUrl, activity).getCouponsListLinked(token, schemeId, id, couponsFilter, page, pageSize)
        }

        return if (responseCouponsFromApi.isSucceed) {
            // only coupons that can still be used are shown
            val mappedCoupons = responseCouponsFromApi.payload!!.filter { it.usesLeft > 0 }
            // ArrayList(...) copies the filtered List, because transformFromApiToUiCouponList
            // takes an ArrayList.
            return ResponseHolder(responseCouponsFromApi.headers, responseCouponsFromApi.status, transformFromApiToUiCouponList(ArrayList(mappedCoupons), this), responseCouponsFromApi.errorCode, responseCouponsFromApi.errorMessages)
        } else {
            ResponseHolder(responseCouponsFromApi.headers, responseCouponsFromApi.status, null, responseCouponsFromApi.errorCode, responseCouponsFromApi.errorMessages)
        }
    }

    suspend fun updateIsFavoriteStatusOfCoupon(couponId: String): ResponseHolder<Any> {
        // Only the coupon id is sent, with no target state, so the resulting favourite state comes
        // from the request itself rather than from this code.
        return performWithTokenCheck { token ->
            HudsonApiRequests(baseUrl, activity).toggeleStateOfCoupon(schemeId, token, couponId)
        }
    }

    suspend fun useCoupon(coupon: UiCouponDataModel): ResponseHolder<Any> {
        // Uses the id and outletId carried by the Ui coupon; nothing in dataCash is changed after
        // the request.
        return performWithTokenCheck { token ->
            HudsonApiRequests(baseUrl, activity).useCoupon(schemeId, token, coupon.id, coupon.outletId)
        }
    }

    //endregion

    //region Franchaise
    suspend fun getFranchaiseList(): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> {
        // Only a token is needed here, no stored user id; without a token the unauthorized holder
        // is returned.
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        // Excludes franchises whose hidden flag is true.
        val filter = "hidden==false"
        // The request runs on Dispatchers.Default in a new scope and is awaited at once, so the
        // caller waits just as with a direct call while the work runs on that dispatcher.
        return CoroutineScope(Dispatchers.Default).async {
            ApiRequests(baseUrl, activity).getFranchiseList(schemeId, token, filter)
        }.await()
    }
    //endregion


    suspend fun loadFirstPageOfTransactionsList(schemeId:String, page:Int, pageSize:Int): ResponseHolder<ArrayList<UiTransactionModel>> {
        // The paged overload: scheme, page and page size all come from the caller.
        val localSaved = locallySavedUserId
            ?: return ResponseHolder.createUnautorizeError()
        // The filter has the same form as in the fixed-page overload, for example
        // "customerId==42".
        val filter = "customerId==${localSaved}"
        val response = performWithTokenCheck {
            ApiRequests(baseUrl, activity).loadTransactionsListByPage(schemeId,it, filter, page, pageSize)
        }
        if(response.isSucceed){
            // Success replaces only the payload with the converted list and passes headers, status
            // and errors through.
            return ResponseHolder(  headers = response.headers,
                status =   response.status,
                payload = convertListOfTransactionsApiToUi( response.payload!!) ,
                errorCode =  response.errorCode,
                errorMessages =  response.errorMessages)

        }else{
            // Failure is built the same way as in the fixed-page overload.
            return ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, response.headers)
        }
    }



   /**
    * Starts the first page of linked alerts (20 items, status "0") and the first page of coupons
    * (20 items) at the same time on Dispatchers.IO; the result only says whether each list is
    * non-empty.
    */
   suspend fun getNewAlertsAndCoupons(schemeId:String): ResponseHolder<UiNewAlertsCoupons>{
       val deferredAlerts = CoroutineScope(Dispatchers.IO).async {
           loadLinkedAlertsList(schemeId, 1, 20, "0")
       }
       val deferredCoupons = CoroutineScope(Dispatchers.IO).async {
           getCouponsList(schemeId, 1,20)
       }
       // awaitAll returns results in argument order, so index 0 is the alerts and index 1 the
       // coupons; the casts restore the element types lost by the shared List type.
       awaitAll(deferredAlerts, deferredCoupons).let {
           val resAlerts = it[0] as  ResponseHolder<ArrayList<UiAlertsDataModel>>
           val resCoupons = it[1] as  ResponseHolder<ArrayList<UiCouponDataModel>>
           return if(resAlerts.isSucceed && resCoupons.isSucceed){
               // Both must succeed; for example 3 alerts and 0 coupons give
               // UiNewAlertsCoupons(true, false), with headers taken from the alerts response.
               ResponseHolder.createSucceedResponse(
                   UiNewAlertsCoupons(
                    resAlerts.payload?.size!! > 0 ,
                    resCoupons.payload?.size!! > 0
                ), resAlerts.headers!!)
           }else{
               // When both failed, the messages are collected alerts first, and the coupons error
               // code wins because it is assigned last.
               var error = 0
               val errorMessage = ArrayList<String>()
               if(!resAlerts.isSucceed){
                   resAlerts.errorMessages!!.forEach {
                       errorMessage.add(it)
                   }
                   error = resAlerts.errorCode!!
               }
               if(!resCoupons.isSucceed){
                   resCoupons.errorMessages!!.forEach {
                       errorMessage.add(it)
                   }
                   error = resCoupons.errorCode!!
               }
               // Headers come from the alerts response even when only the coupons request failed.
               ResponseHolder(headers = resAlerts.headers, status = ResponseHolder.ResponseStatus.FAILED, payload = null,errorCode = error , errorMessages = errorMessage )
           }
       }

   }

    suspend fun getCardDataForHomeScreen(schemesIdList:ArrayList<String>):ResponseHolder<ArrayList<ApiCustomer>>{
        // Fetches customer data for each scheme id in parallel on Dispatchers.IO, always with the
        // stored user id.
        val localSaved = locallySavedUserId
        localSaved?.let {
            val result = ArrayList<ApiCustomer>()
            val deferreds = ArrayList<Deferred<Boolean?>>(schemesIdList.size)
            schemesIdList.forEach {schemeId->
                val def = CoroutineScope(Dispatchers.IO).async {
                    // A failed scheme has a null payload and is skipped, so the list holds only
                    // succeeded schemes in completion order rather than schemesIdList order; for
                    // example three ids with one failure give two entries.
                    getCustomerData(localSaved, schemeId).payload?.let {
                        // requests run in parallel on IO threads, so the shared list is guarded
                        synchronized(result) {
                            result.add(it)
                        }
                    }
                }
                deferreds.add(def)
            }
            // Waits for every scheme before returning; the holder is a success even when every
            // request failed, and the list is then empty.
            deferreds.awaitAll()
            return ResponseHolder.createSucceedResponse(result)
        }
        // Reached only when no user id is stored.
        return ResponseHolder.createUnautorizeError()
    }





    private fun combineDataForHomeScreenNew(
        transactionsListResponse : ResponseHolder<ArrayList<ApiTransactionDataModel>>,
        userDatResponse : ResponseHolder<ApiCustomer>
    ): ResponseHolder<UiHomeScreenDataModelNew> {

        // Both parts must succeed; the payload keeps the raw ApiCustomer and the API transactions
        // without mapping them.
        if (transactionsListResponse.isSucceed && userDatResponse.isSucceed) {
            return ResponseHolder.createSucceedResponse(
                UiHomeScreenDataModelNew(
                    userData = userDatResponse.payload!!,
                    transactionsList = transactionsListResponse.payload!!,
                )
            )

        } else {
            // When both failed, the messages are transactions first, then user data, and the user
            // data error code wins because it is set last.
            val msgs = ArrayList<String>()
            var code :Int? =null
            if (!transactionsListResponse.isSucceed) {
                transactionsListResponse.errorMessages!!.forEach { msgs.add(it) }
                code = transactionsListResponse.errorCode!!

            }

            if (!userDatResponse.isSucceed) {
                userDatResponse.errorMessages!!.forEach { msgs.add(it) }
                code = userDatResponse.errorCode
            }


            // Headers come from the user data response.
            return ResponseHolder(
                headers = userDatResponse.headers,
                status = ResponseHolder.ResponseStatus.FAILED,
                errorCode = code,
                errorMessages = msgs,
                payload = null)


        }
    }

    // Loads the home screen parts in parallel and merges them into one response
    suspend fun getDataForHomeScreen(): ResponseHolder<UiHomeScreenDataModel> {
        // The four loads start at once on GlobalScope, so they are not children of the caller's
        // coroutine and keep running independently of it.
        val transactionsDeffered = GlobalScope.async {
            loadFirstPageOfTransactionsList()
        }

        val userDataDeffered = GlobalScope.async {
            loadBasicUserData()
        }

        val levelsDeffered = GlobalScope.async {
            loadLevels(schemeId = schemeId)
        }

        val profileDeffered = GlobalScope.async {
            getProfileDataConvertable()
        }

        // getFranchaiseList runs in this coroutine while the four deferred loads are already in
        // flight, so all five requests overlap.
        val francahisesList = getFranchaiseList()
        val transactionsList: ResponseHolder<ArrayList<UiTransactionModel>> =
            transactionsDeffered.await()

        // Coupons are expanded into extra rows before combining, so the logo step below also
        // covers them; for example one transaction with two used coupons becomes three rows.
        val enhancedTransactionList = addCouponsToTransactionsList(transactionsList)

        // These awaits only collect results that are already running, so their order does not
        // change the timing.
        val userData: ResponseHolder<UiBasicUserData> = userDataDeffered.await()
        val levels: ResponseHolder<ArrayList<UiLevelDataModel>> = levelsDeffered.await()
        val profile: ResponseHolder<UiProfileDataModel> = profileDeffered.await()



        // The profile holder is passed only so that its level id can pick the current level.
        return combineResponseForHomeScreen(
            enhancedTransactionList,
            userData,
            levels,
            francahisesList,
            profile
        )
    }



    private fun combineResponseForHomeScreen(
        transactionsListResponse: ResponseHolder<ArrayList<UiTransactionModel>>,
        basicUserDataResponse: ResponseHolder<UiBasicUserData>,
        levelsResponse: ResponseHolder<ArrayList<UiLevelDataModel>>,
        responseFranchaise: ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>>,
        userDataResponse: ResponseHolder<UiProfileDataModel>

    ): ResponseHolder<UiHomeScreenDataModel> {

        // Success needs transactions, basic user data, levels and franchises; the profile holder
        // is read only for its levelId.
        if (transactionsListResponse.isSucceed && basicUserDataResponse.isSucceed &&
            levelsResponse.isSucceed && responseFranchaise.isSucceed) {
            // Each outlet's image slot is filled with its franchise logo.
            val transactions = updateTransactionsWithFranchaiseLogos(transactionsListResponse.payload!!,responseFranchaise.payload!!)
            // The current level is the one whose id equals the profile's levelId; for example
            // levelId "b" with levels of ids "a" and "c" gives null.
            val currentUsersLevel = levelsResponse.payload!!.find {
                it.id == userDataResponse.payload!!.levelId
            }

            return ResponseHolder.createSucceedResponse(
                UiHomeScreenDataModel(
                    basicUserDataResponse.payload!!,
                    transactions,
                    currentUsersLevel
                ),
                headers = basicUserDataResponse.headers!!
            )

        } else {
            // Messages are collected from transactions and then basic user data; the basic user
            // data code wins when both failed.
            val msgs = ArrayList<String>()
            var code :Int? =null
            if (!transactionsListResponse.isSucceed) {
                transactionsListResponse.errorMessages!!.forEach { msgs.add(it) }
                code = transactionsListResponse.errorCode!!

            }

            if (!basicUserDataResponse.isSucceed) {
                basicUserDataResponse.errorMessages!!.forEach { msgs.add(it) }
                code = basicUserDataResponse.errorCode
            }


            // Headers come from the basic user data response.
            return ResponseHolder(
                headers = basicUserDataResponse.headers,
                status = ResponseHolder.ResponseStatus.FAILED,
                errorCode = code,
                errorMessages = msgs,
                payload = null)


        }

    }
    fun updateTransactionsWithFranchaiseLogos(
        transactionsList: ArrayList<UiTransactionModel>,
        francahiseList: ArrayList<ApiResponseFranchiseDataModel>
    ): ArrayList<UiTransactionModel> {
        // associateBy keeps the last franchise when ids repeat, so a later duplicate's imageUrl
        // overwrites an earlier one.
        val franchaiseLogosMap = francahiseList.associateBy( {
            it.id
        }, {it.imageUrl!!})
        return transactionsList.map {
            // Rows without an outlet are returned as the same object; the others are rebuilt field
            // by field with a new ApiOutletTransaction whose image slot is the franchise logo, or
            // "" when the franchiseId is not in the map, so fields added to either model must be
            // copied here as well.
            if(it.outlet==null)
                return@map it
            else
                return@map UiTransactionModel(
                    it.id,
                    it.moneyAmount,
                    it.saleCurrency,
                    it.pointsAmount,
                    it.transactionType,
                    it.scheme,
                    ApiOutletTransaction(it.outlet.id, it.outlet.franchise, it.outlet.franchiseId, it.outlet.name, it.outlet.coordinate, it.outlet.address, it.outlet.phoneNumber, it.outlet.openingHours,
                        franchaiseLogosMap.get(it.outlet.franchiseId)?:"", it.outlet.updatedDate, it.outlet.createdDate, it.outlet.facebook, it.outlet.instagram, it.outlet.hidden, it.outlet.webstoreUrl
                    ),
                    it.customerId,
                    it.description,
                    it.transactionDate,
                    it.couponsUsed,
                    it.externalRefId,
                    it.isSend,
                    UiTargetCustomer(it.targetCustomer.firstName, it.targetCustomer.lastName)
                )
        }.toCollection(ArrayList())
    }

    private fun addCouponsToTransactionsList(
        transactionsResponse: ResponseHolder<ArrayList<UiTransactionModel>>
    ): ResponseHolder<ArrayList<UiTransactionModel>> {
        // Success keeps headers and status but sets errorCode and errorMessages to null.
        return if(transactionsResponse.isSucceed) {
            // The expanded list replaces the original payload.
            val transactionsList = getListOfTransactionsWithCoupons(transactionsResponse.payload!!)
            ResponseHolder(
                transactionsResponse.headers,
                transactionsResponse.status,
                transactionsList,
                null,
                null
            )
        }
        else{
            // Failure passes everything through with a null payload.
            ResponseHolder(
                transactionsResponse.headers,
                transactionsResponse.status,
                null,
                transactionsResponse.errorCode,
                transactionsResponse.errorMessages
            )
        }
    }

    // Each used coupon is listed as its own reward entry right after its transaction
    private fun getListOfTransactionsWithCoupons(transactionsList: ArrayList<UiTransactionModel>): ArrayList<UiTransactionModel> {
        // The original order is kept and coupon rows follow their transaction; for example [T1
        // with coupons c1 and c2, T2] becomes [T1, c1, c2, T2].
        val returningList = arrayListOf<UiTransactionModel>()
        transactionsList.forEach {transaction ->
            returningList.add(transaction)
            if(!transaction.couponsUsed.isEmpty()) {
                // Each coupon row uses the coupon id and description, zero money and points, an
                // empty currency, type REWARD and an empty couponsUsed list so it is not expanded
                // again; the scheme, outlet, customer, date, reference, isSend and target customer
                // come from the parent transaction.
                returningList.addAll(transaction.couponsUsed.map { coupon ->
                    UiTransactionModel(
                        coupon.id,
                        0.00,
                        "",
                        0,
                        TransactionTypes.REWARD,
                        transaction.scheme,
                        transaction.outlet,
                        transaction.customerId,
                        coupon.description,
                        transaction.transactionDate,
                        ArrayList<Coupon>(),
                        transaction.externalRefId,
                        transaction.isSend,
                        transaction.targetCustomer
                    )
                })
            }
        }
        return returningList
    }

    suspend fun loadBasicUserData(): ResponseHolder<UiBasicUserData> {
        val userId = locallySavedUserId
        // No stored id means no request and an unauthorized holder.
        if(userId==null)
            return ResponseHolder.createUnautorizeError()
        // The basic info request uses the repository's schemeId and the stored id.
        val basicDataResponse = performWithTokenCheck {
            HudsonApiRequests(baseUrl, activity).getCustomerBasicInfo(it, schemeId, userId)
        }
        return if(basicDataResponse.isSucceed) {
            ResponseHolder(
                basicDataResponse.headers,
                basicDataResponse.status,
                basicDataResponse.payload!!.let {
                    // A null imageUrl becomes Uri.parse(""), an empty Uri rather than null; the
                    // barcode is both converted with getBarcodeUri and kept as the raw string.
                    UiBasicUserData(
                        it.customerId,
                        it.firstName,
                        it.lastName,
                        it.points,
                        it.money,
                        it.currency,
                        Uri.parse(it.imageUrl ?: ""),
                        getBarcodeUri(it.barCode),
                        it.barCode
                    )
                },
                null,
                null
            )
        }
        else
            ResponseHolder(basicDataResponse.headers, basicDataResponse.status, null, basicDataResponse.errorCode, basicDataResponse.errorMessages)
    }

    fun setSelectedAlert(alert: UiAlertsDataModel) {
        // Kept in memory only, not in local storage.
        dataCash.alert = alert
    }
    /**
     * Unlike selectedOutletOnMap and selectedBenefitBrand, reading this does not clear the stored
     * alert.
     */
    val selectedAlertInfo get() = dataCash.alert

    suspend fun performInviteFriend(name: String, surname: String, email: String): ResponseHolder<Any?> {
        // The profile is loaded first because the invite request needs the caller's email. A
        // profile failure is returned without sending the invite.
        val profileDataResponse = getProfileDataConvertable()
        // A failed profile load is turned into a failed holder carrying its code, messages and
        // headers.
        return if(!profileDataResponse.isSucceed)
            ResponseHolder.createFailedResponse(profileDataResponse.errorCode, profileDataResponse.errorMessages, profileDataResponse.headers)
        else {
            performWithTokenCheck {
                // The call inside the block has a different parameter list (token, email, name,
                // surname, profile holder), so it resolves to another performInviteFriend rather
                // than calling this method again.
                performInviteFriend(it, email, name, surname, profileDataResponse)
            }
        }
    }

    suspend fun getHudsonNews(): ArrayList<UiNewsDataModel> =
        try {
            // No ResponseHolder here: the news source returns the API list directly, which is then
            // converted.
            val newsListApi = getHudsonNewsFromApi()
            convertNewsApiToUi(newsListApi)
        } catch (e: Exception){
            // Any exception is printed and turned into an empty list, so callers cannot tell a
            // failed load from having no news.
            e.printStackTrace()
            ArrayList<UiNewsDataModel>()
        }

    fun setSelectedNews(newsData: UiNewsDataModel){
        // Kept in memory for the details screen, which reads it with getSelectedNewsDetails.
        dataCash.news = newsData
    }

    fun getSelectedNewsDetails() = dataCash.news

    suspend fun getBrandsList(): ResponseHolder<ArrayList<UiBrandDataModel>> {
        // Only a token is needed; the franchise and category requests then run concurrently on
        // Dispatchers.Default.
        val userToken = getUserToken()?:return ResponseHolder.createUnautorizeError()
        val franchiseResponse = CoroutineScope(Dispatchers.Default).async {
            requestFranchaiseList(userToken, "hidden==false")
        }
        val categoriesResponse = CoroutineScope(Dispatchers.Default).async {
            requestCategories(userToken)
        }
        // The awaits run as arguments, franchises first, and the result is combined with the
        // repository's schemeId.
        return combineBrandsInformation(
            franchiseResponse.await(),
            categoriesResponse.await(),
            userToken,
            schemeId
        )
    }

    //get brands list
    suspend fun getBrandsList(schemeId: String): ResponseHolder<ArrayList<UiBrandDataModel>> {
        // The same flow as the overload above, but for the given scheme;
        // getOutletsListForReceiptScanner calls it with HUDSON_ONE_SCHEME_ID.
        val userToken = getUserToken()
        if (userToken != null) {
            val franchiseList = CoroutineScope(Dispatchers.Default).async {
                requestFranchaiseForScheme(schemeId, userToken, "hidden==false")
            }

            val categories = CoroutineScope(Dispatchers.Default).async {
                requestCategoriesForScheme(schemeId, userToken)
            }

            val franchiseResponse = franchiseList.await()
            val categoriesResponse = categories.await()
            return combineBrandsInformation(
                franchiseResponse,
                categoriesResponse,
                userToken,
                schemeId
            )
        }

        return ResponseHolder.createUnautorizeError()
    }
    /**
     * Starts one outlets request per franchise, all at once on Dispatchers.Default, and builds a
     * brand only for franchises whose outlets loaded.
     */
    private suspend fun combineBrandsInformation(
        franchaiseResponse: ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>>,
        categoriesResponse: ResponseHolder<ArrayList<ApiCategoryDataModel>>,
        userToken: String,
        schemeId: String
    ): ResponseHolder<ArrayList<UiBrandDataModel>> {
        // Both the franchise and the category requests must succeed before any outlet request is
        // made.
        if (franchaiseResponse.isSucceed && categoriesResponse.isSucceed) {

            //gather catagories to a map so we can use them. (Categories ids will be contained in brand model)
            val categories = HashMap<String, String>()
            // Maps category id to name; a repeated id keeps the name of its last occurrence.
            categoriesResponse.payload!!.forEach {
                categories[it.id] = it.name
            }
            val brandsList = ArrayList<UiBrandDataModel>()
            val brands = franchaiseResponse.payload!!
            val jobs = ArrayList<Deferred<Boolean?>>()
            brands.forEach { brand ->
                val job = CoroutineScope(Dispatchers.Default).async {
                    // Each brand's outlets are requested with its own filter, for example brand id
                    // "7" gives "franchiseId==7,hidden==false".
                    val response =
                        HudsonApiRequests(baseUrl, activity).getOutletsList(
                            schemeId,
                            userToken,
                            "franchiseId==${brand.id},hidden==false"
                        )
                    // A failed outlets request leaves the payload null, and that brand is then
                    // left out of the list.
                    val outlets = response.payload
                    //process categories
                    val categoriesStringBuilder = StringBuilder()
                    // Category names are looked up by id; an id missing from the map adds a single
                    // space, and trim() later removes leading and trailing spaces.
                    if (brand.categoriesIds != null) {
                        brand.categoriesIds!!.forEach { categoryID ->
                            categoriesStringBuilder.append(
                                categories[categoryID] ?: " "
                            )
                        }
                    }
                    // A brand is added only when both the outlets payload and its conversion are
                    // non-null.
                    if (outlets != null) {
                        val finalOutlets =
                            UiBrandDataModel.BrandOutlet.getUiOutletsListFromApiOnes(outlets)
                        if (finalOutlets != null) {
                            val uiBrand = UiBrandDataModel(
                                brand.id,
                                brand.name ?: "",
                                Uri.parse(brand.imageUrl),
                                categoriesStringBuilder.toString().trim(),
                                brand.description ?: "",
                                arrayListOf(),
                                finalOutlets
                            )
                            // brands are added from several coroutines at once
                            return@async synchronized(brandsList) { brandsList.add(uiBrand) }
                        }
                    }
                    // null marks a brand that was skipped; the deferred results themselves are not
                    // read.
                    return@async null
                }
                jobs.add(job)
            }
            //Waiting for all results to get processed
            jobs.awaitAll()

            //sort brands by name
            if (brandsList.size > 1)
                // Sorting happens after all jobs because insertion order follows completion;
                // String ordering is case-sensitive, so "apple" sorts after "Zara".
                brandsList.sortBy { it.name }
            // Success keeps the franchise response's headers and status.
            return ResponseHolder(
                franchaiseResponse.headers,
                franchaiseResponse.status,
                brandsList,
                null,
                null
            )
        } else {
            // Failure messages are categories first, then franchises; the error code is taken from
            // the franchise response and the headers are an empty map.
            val errorMessages = ArrayList<String>()
            categoriesResponse.errorMessages?.let { errorMessages.addAll(it) }
            franchaiseResponse.errorMessages?.let { errorMessages.addAll(it) }
            return ResponseHolder(
                HashMap(),
                ResponseHolder.ResponseStatus.FAILED,
                null,
                franchaiseResponse.errorCode,
                errorMessages
            )
        }
    }

    /*
        Brand Fragment section is used to save/retrieve the selected brand that user clicks on
     */
    //Select brand to be saved in cash
    fun setSelectedBrand(brand: UiBrandDataModel) {
        // Kept in memory only until replaced; reading it with getSelectedBrand does not clear it.
        dataCash.brand = brand
    }

    //get selected brand
    fun getSelectedBrand(): UiBrandDataModel? {
        // Returns null until setSelectedBrand has been called on this instance.
        return dataCash.brand
    }

    suspend fun checkoutReward(uiCheckoutModel: UiCheckoutDataModel): ResponseHolder<Any?> {
        // The stored user id is required; it goes into the checkout body, not the URL.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        return performWithTokenCheck {
            val requests = HudsonApiRequests(baseUrl, activity)
            // The request model is built inside the block, so it is rebuilt each time
            // performWithTokenCheck runs the block.
            val checkoutRequestModel =
                transformUiCheckoutModelToApi(uiCheckoutModel, userId)
            return@performWithTokenCheck requests.checkoutProduct(
                it,
                schemeId,
                checkoutRequestModel
            )
        }
    }

    private fun transformUiCheckoutModelToApi(
        uiCheckoutModel: UiCheckoutDataModel,
        userId: String
    ): ApiRequestCheckoutDataModel {
        // A checkout without an address sends a null address.
        val address = if (uiCheckoutModel.address != null) {
            CheckoutAddressDataModel(
                uiCheckoutModel.address.houseName,
                uiCheckoutModel.address.street,
                uiCheckoutModel.address.town,
                uiCheckoutModel.address.postCode,
                uiCheckoutModel.address.country
            )
        } else {
            null
        }
        // The delivery choice is sent as receiveByState.apiValue.
        return ApiRequestCheckoutDataModel(
            userId,
            uiCheckoutModel.productId,
            address,
            uiCheckoutModel.receiveByState.apiValue
        )
    }

    suspend fun getRewardsList(): ResponseHolder<ArrayList<UiRewardDataModel>> {
        // No stored user id is needed here; the products list is requested for the repository's
        // scheme.
        val responseRewardsFromApi = performWithTokenCheck { token ->
            val requests = HudsonApiRequests(baseUrl, activity)
            requests.getProductsList(token, schemeId)
        }
        // The conversion handles both succeeded and failed holders.
        return convertProductsApiToRewardsUi(responseRewardsFromApi)
    }

    fun setChosenReward(reward: UiRewardDataModel) {
        // Kept in memory for the checkout screens; getChosenReward does not clear it.
        dataCash.reward = reward
    }

    fun getChosenReward(): UiRewardDataModel? {
        return dataCash.reward
    }

    suspend fun uploadProfileImage(file: File): ResponseHolder<UiProfileDataModel> {
        // The stored user id is required before the file is read.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        // The file is sent as image/png under the form field "file" with the file name "somename",
        // whatever its real format.
        val requestFile: RequestBody =
            file.asRequestBody("image/png".toMediaTypeOrNull())
        val uploadFile = MultipartBody.Part.createFormData("file", "somename", requestFile)
        // The plain string "image/png" is sent as an extra request part next to the file.
        val type =
            "image/png".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val response = performWithTokenCheck { token ->
            val requests = HudsonApiRequests(baseUrl, activity)
            requests.uploadProfileImage(token, userId, type, uploadFile, schemeId)
        }
        // The upload response is converted to the same profile model that
        // getProfileDataConvertable returns.
        return convertApiToUiProfileResponse(response)
    }

    suspend fun uploadProfileImage(imageUriString: String): ResponseHolder<UiProfileDataModel> {
        val uri = Uri.parse(imageUriString)
        return uploadProfileImage(File(uri.path!!))
    }

    suspend fun checkIsCouponExists(couponId: String): ResponseHolder<Coupon> {
        // The holder is returned as is; the caller judges existence from isSucceed and the
        // payload.
        return performWithTokenCheck { token ->
            val requests = HudsonApiRequests(baseUrl, activity)
            requests.getCouponByid(schemeId, token, couponId)
        }
    }

    suspend fun getProfileDataConvertable(): ResponseHolder<UiProfileDataModel> {
        // Both the stored id and the token are required, and the token is read directly rather
        // than through performWithTokenCheck.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val requests = HudsonApiRequests(baseUrl, activity)
        val response = requests.getCustomerData(token, schemeId, userId)
        if (response.isSucceed) {
            // The payload is cast to ApiUserProfileDataModel before its additional fields are
            // saved.
            val data = response.payload as ApiUserProfileDataModel
            extractAndSaveIdsOfAdditionalFieldsDeprecated(data.additionalFields)
        }
        // Failures pass through the same conversion as successes.
        return convertApiToUiProfileResponse(response)
    }

    suspend fun updateProfile(userData: UiUpdateProfileDataModel): ResponseHolder<Any> {
        // The token is checked before the user id; either missing returns unauthorized.
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        val requests = HudsonApiRequests(baseUrl, activity)
        // transformUiToApiProfile also receives this repository.
        val apiModel = transformUiToApiProfile(userData, userId, this)
        return requests.updateCustomersData(token, schemeId, apiModel)
    }

    suspend fun updateCustomerMarketingSub(): ResponseHolder<Any> {
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        val requests = HudsonApiRequests(baseUrl, activity)
        // The subscription flag is the constant true for the stored user, and the first list
        // argument is empty.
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
        // Read back once through selectedOutletOnMap, which clears it.
        dataCash.brandOutlet = brandOutlet
    }

    // Returns the selected outlet once and clears it
    val selectedOutletOnMap: UiBrandDataModel.BrandOutlet? get() {
        // A second read returns null until setSelectedOutletOnMap is called again.
        val outlet = dataCash.brandOutlet
        dataCash.brandOutlet = null
        return outlet
    }


    suspend fun getTransactionsList(): ResponseHolder<ArrayList<UiTransactionModel>> {
        // All transactions of the user, not paged.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        val filter = "customerId==" + userId
        // loadAllTransactionsList takes the filter before the token.
        val response = performWithTokenCheck {
            val requests = ApiRequests(baseUrl, activity)
            requests.loadAllTransactionsList(schemeId, filter, it)
        }

        return if (response.isSucceed) {
            // The converted list is asserted non-null, and the success holder requires the
            // response headers to be non-null as well.
            val list = convertListOfTransactionsApiToUi(response.payload)!!
            return ResponseHolder.createSucceedResponse(list, response.headers!!)
        } else {
            // Failure keeps the API code, messages and headers.
            return ResponseHolder.createFailedResponse<ArrayList<UiTransactionModel>>(
                response.errorCode,
                response.errorMessages,
                response.headers
            )
        }
    }

    suspend fun getDataForBenefits(): ResponseHolder<ArrayList<UiBenefitCategory>> {
        // An empty header map is used, since the cached result has no response headers of its own.
        val map = HashMap<String, List<String>>()
        // Once getDataForBenefitsFromFirebase has filled dataCash.categoryBrand, later calls on
        // this instance return it without querying Firebase.
        if (dataCash.categoryBrand != null) {
            return ResponseHolder.createSucceedResponse(dataCash.categoryBrand, map)
        } else {
            return getDataForBenefitsFromFirebase()
        }
    }

    suspend fun getDataForBenefitsFromFirebase(): ResponseHolder<ArrayList<UiBenefitCategory>> {
        val db = FirebaseFirestore.getInstance()
        // The auth field is only assigned here; the sign-in below uses Firebase.auth directly.
        auth = Firebase.auth

        val deafEmptyMap = HashMap<String, List<String>>()
        val idToCategory = HashMap<String, CategoryFirebase>()
        val idToBrand = HashMap<String, BrandFirebase>()
        val idToOffer = HashMap<String, OfferFirebase>()

        // Sign-in is awaited before the query so the read runs as a signed-in user; a failed
        // sign-in throws from await and is not caught here.
        Firebase.auth.signInAnonymously().await()
        // The whole content collection is read in one query and sorted by schema on the client.
        val documents =
            db.collection(FieldName.FL_CONTENT.fieldName)
                .get()
                .await()
        // Documents with an unknown schema are ignored; a repeated id within a schema overwrites
        // the earlier entry.
        for (document in documents) {

            val schema = document.getSchema()
            when (schema) {
                Schema.CATEGORY.nameString -> {
                    val id = document.getStringValFromField(FieldName.ID)
                    // Building a category or brand suspends on Firestore and Storage lookups, so
                    // the documents are processed one after another.
                    idToCategory[id] = createCategory(document)
                }

                Schema.BRAND.nameString -> {
                    val id = document.getStringValFromField(FieldName.ID)
                    idToBrand[id] = createBrand(document)
                }

                Schema.OFFER.nameString -> {
                    val id = document.getStringValFromField(FieldName.ID)
                    idToOffer[id] = createOffer(document)
                }

                else -> {

                }
            }
        }

        Log.d("MASAG", "category " + Gson().toJson(idToCategory))
        Log.d("MASAG", "brands: " + Gson().toJson(idToBrand))
        Log.d("MASAG", "offers: " + Gson().toJson(idToOffer))

        // The cached list and the returned list are built separately from the same maps, so they
        // are two distinct lists with equal content.
        dataCash.categoryBrand = createCategoriesList(idToCategory, idToBrand, idToOffer)


        return ResponseHolder.createSucceedResponse(
            createCategoriesList(idToCategory, idToBrand, idToOffer),
            deafEmptyMap
        )
    }

    private fun createCategoriesList(
        categoryIdToCategory: HashMap<String, CategoryFirebase>,
        brandIdToBrand: HashMap<String, BrandFirebase>,
        offerIdToOffer: HashMap<String, OfferFirebase>
    ): ArrayList<UiBenefitCategory> {
        // First pass groups offers by brand id.
        val brandIdToOffers = HashMap<String, ArrayList<UiBenefitOfferModel>>()
        offerIdToOffer.forEach { (offerId, uiOffer) ->
            if (brandIdToOffers[uiOffer.brandId] == null) {
                brandIdToOffers[uiOffer.brandId] = ArrayList<UiBenefitOfferModel>()
            }
            brandIdToOffers[uiOffer.brandId]!!.add(
                UiBenefitOfferModel(offerId, uiOffer.title, uiOffer.description)
            )
        }

        // Second pass groups brands by category id and attaches each brand's offers, or an empty
        // list.
        val categoryIdToBrands = HashMap<String, ArrayList<UiBenefitBrandModel>>()
        brandIdToBrand.forEach { (brandId, uiBrand) ->
            if (categoryIdToBrands[uiBrand.categoryId] == null) {
                categoryIdToBrands[uiBrand.categoryId] = ArrayList<UiBenefitBrandModel>()
            }
            val offers = brandIdToOffers[brandId] ?: ArrayList<UiBenefitOfferModel>()
            categoryIdToBrands[uiBrand.categoryId]!!.add(
                UiBenefitBrandModel(brandId, uiBrand.title, uiBrand.logo, offers)
            )
        }

        // Third pass builds one entry per category; offers whose brand is not among the brands,
        // and brands whose category is not among the categories, do not appear. HashMap iteration
        // order sets the output order.
        val categories = ArrayList<UiBenefitCategory>()
        categoryIdToCategory.forEach { (categoryId, uiCategory) ->
            val brands = categoryIdToBrands[categoryId] ?: ArrayList()
            categories.add(
                UiBenefitCategory(categoryId, uiCategory.title, uiCategory.icon, brands)
            )
        }

        return categories
    }

    private fun createOffer(document: QueryDocumentSnapshot): OfferFirebase {
        val title = document.getStringValFromField(FieldName.TITLE)
        // The brand id is the id of the referenced brand document, which is what
        // createCategoriesList groups by.
        val brandId = document.getDocumentReferenceId(FieldName.BRAND)
        val descr = document.getStringValFromField(FieldName.DESCRIPTION)
        return OfferFirebase(title, descr, brandId)
    }

    private suspend fun createBrand(document: QueryDocumentSnapshot): BrandFirebase {
        // A missing logo gives a null Uri instead of failing the whole brand.
        val imageUri = getImageUriFromDbByField(document, FieldName.LOGO)
        return BrandFirebase(
            title = document.getStringValFromField(FieldName.TITLE),
            categoryId = document.getDocumentReferenceId(FieldName.CATEGORY),
            logo = imageUri
        )
    }


    private suspend fun getImageUriFromDbByField(
        document: QueryDocumentSnapshot, fieldName: FieldName
    ): Uri? {
        // The field holds a list of document references; the first one is read, its FILE value
        // becomes a storage path, and the download URL of that path is fetched.
        return try {
            val storage = Firebase.storage.reference
            // The unchecked cast and the [0] index mean a missing, mistyped or empty field throws,
            // which the catch below turns into null.
            val imageDocumentReference = document[fieldName.fieldName] as ArrayList<DocumentReference>
            val imageDocument = imageDocumentReference[0].get().await()
            val url: Uri =
                storage.child(getFileStoragePathString(imageDocument.getStringValFromField(FieldName.FILE))).downloadUrl.await()
            url
        } catch (e: Exception) {
            // Every exception, network errors included, yields null.
            null
        }
    }

    private fun getFileStoragePathString(fileName: String): String {
        // No separator is inserted, so a file name "logo.png" gives DB_IMAGES_LOCATION followed
        // directly by "logo.png".
        return "${DB_IMAGES_LOCATION}${fileName}"
    }

    private suspend fun createCategory(
        document: QueryDocumentSnapshot
    ): CategoryFirebase {
        // Like the brand logo, a missing icon gives null.
        val iconUri = getImageUriFromDbByField(document, FieldName.ICON)
        return CategoryFirebase(
            title = document.getStringValFromField(FieldName.TITLE),
            icon = iconUri
        )
    }

    fun setSelectedBenefitBrand(benefitBrand: UiBenefitBrandModel) {
        // Read back once through selectedBenefitBrand, which clears it.
        dataCash.benefitBrand = benefitBrand
    }

    val selectedBenefitBrand: UiBenefitBrandModel? get() {
        // A second read returns null until setSelectedBenefitBrand is called again.
        val brand = dataCash.benefitBrand
        dataCash.benefitBrand = null
        return brand
    }

    suspend fun getUserDataForSendPoints(): ResponseHolder<UiSendPointsUserData> {
        // Customer data is requested for HUDSON_ONE_SCHEME_ID, and only after it finishes is the
        // basic data loaded; the two requests run one after the other, not in parallel.
        val response = getCustomerData(locallySavedUserId ?: "", HUDSON_ONE_SCHEME_ID)
        val basicUserDataResponse = this.loadBasicUserData()
        return if (response.isSucceed
            && basicUserDataResponse.isSucceed
        ) {
            // The phone number is areaCode followed directly by mobileNumber, with no separator.
            val phoneNumber = response.payload!!.areaCode + response.payload!!.mobileNumber
            ResponseHolder.createSucceedResponse(
                UiSendPointsUserData(
                    phoneNumber = phoneNumber,
                    pointsNumber = basicUserDataResponse.payload!!.points,
                    moneyAmount = basicUserDataResponse.payload!!.money
                ),
                hashMapOf()
            )
        } else {
            // Failure uses the customer data response's code and messages with empty headers.
            ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, hashMapOf())
        }
    }

    fun saveReceiptUriStringToSend(imageUriString: String) {
        // Saved in memory and through LocalStorage, so returnSavedReceiptUriStringToSend can fall
        // back to storage.
        dataCash.receiptImageUriString = imageUriString
        LocalStorage(activity).saveReceiptImageString(imageUriString)
    }

    fun returnSavedReceiptUriStringToSend(): String? {
        return dataCash.receiptImageUriString
            ?: let {
                // Storage is read only when the in-memory value is null.
                LocalStorage(activity).getSavedReceiptImageString()
            }
    }

    suspend fun getOutletsListForReceiptScanner(): ResponseHolder<ArrayList<OutletSelectorDataModel>> {
        // Flattens brands into spinner rows: a TITLE row per brand followed by ELEMENT rows for
        // its outlets, so brand A with outlets X and Y gives [A, X, Y].
        return getBrandsList(HUDSON_ONE_SCHEME_ID).let {
            if (it.isSucceed) {
                val outletsList = arrayListOf<OutletSelectorDataModel>()
                it.payload!!.forEach { brand ->
                    outletsList.add(OutletSelectorDataModel(brand.name, SpinnerItemType.TITLE))
                    brand.outlets.forEach { outlet ->
                        outletsList.add(
                            OutletSelectorDataModel(
                                outlet.title,
                                SpinnerItemType.ELEMENT
                            )
                        )
                    }
                }
                ResponseHolder.createSucceedResponse(outletsList, hashMapOf())
            } else {
                // Failure keeps the brands response's code, messages and headers.
                ResponseHolder.createFailedResponse(it.errorCode, it.errorMessages, it.headers)
            }
        }
    }

    // Uploads the photo first, then sends the receipt data based on the upload response
    suspend fun sendReceiptPhoto(imageUriString: String, text: String): ResponseHolder<Boolean> {
        val userId =
            locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        // The string is used as a plain file path, unlike uploadProfileImage(String), which parses
        // it as a Uri first.
        val file = File(imageUriString)
        val requestFile: RequestBody =
            file.asRequestBody("image/png".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", "somename", requestFile)
        val description: RequestBody =
            "image/png".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The first step only uploads the image; its payload is then needed by the second step.
        val apiResponse = performWithTokenCheck {
            val apiRequests = ApiRequests(baseUrl, activity)
            apiRequests.uploadPhoto(
                token = it,
                description = description,
                file = body,
                customerScheme = schemeId
            )
        }
        // The receipt is sent only after a successful upload, with the upload payload, the stored
        // user id and the text.
        if (apiResponse.isSucceed) {
            val scanReceiptResponse =
                performWithTokenCheck {
                    val apiRequests = ApiRequests(baseUrl, activity)
                    apiRequests.sendReceipt(
                        it,
                        userId,
                        text,
                        apiResponse.payload!!,
                        schemeId
                    )
                }
            return if (scanReceiptResponse.isSucceed) {
                // Success carries true and empty headers; failures carry the failing step's code
                // and messages.
                ResponseHolder.createSucceedResponse(true, hashMapOf())
            } else {
                ResponseHolder.createFailedResponse(
                    scanReceiptResponse.errorCode,
                    scanReceiptResponse.errorMessages,
                    hashMapOf()
                )
            }
        } else {
            return ResponseHolder.createFailedResponse(
                apiResponse.errorCode,
                apiResponse.errorMessages,
                hashMapOf()
            )
        }
    }

    fun saveInfoAboutDiscountScheme(existing: Boolean) {
        // Kept in memory only; getInfoAboutDiscountScheme returns null until this is called.
        dataCash.discountSchemeExistence = existing
    }

    fun getInfoAboutDiscountScheme(): Boolean? {
        return dataCash.discountSchemeExistence
    }

    /**
     * This is the same id passed to getCustomerData and getBrandsList.
     */
    override val schemeId: String
        get() = HUDSON_ONE_SCHEME_ID

}
