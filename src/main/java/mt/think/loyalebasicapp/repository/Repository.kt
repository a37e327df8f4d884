package mt.think.loyalebasicapp.repository

import android.app.Activity
import android.net.Uri
import java.util.Date
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.LoginResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiAreaCodesDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCountryModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseAddCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiTown
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileAdditionalField
import mt.think.loyalebasicapp.repository.network.ApiRequests

/**
 * Base of the app repositories: keeps the session (token and customer id) in LocalStorage and
 * runs the calls that need no scheme data of the app. Nothing here touches the storage before
 * it is first used, so a repository may be built before the activity's onCreate.
 */
abstract class Repository<out T : DataCash>(val activity: Activity, val baseUrl: String) {

    abstract val dataCash: T

    abstract val schemeId: String

    private val localStorage: LocalStorage
        get() = LocalStorage(activity)

    val locallySavedUserId: String?
        get() = localStorage.customerId

    val savedNotificationToken: String?
        get() = localStorage.notificationToken

    fun getUserToken(): String? = dataCash.userToken ?: localStorage.userToken

    /**
     * Runs the request with the saved token. With no token, nothing is sent and the
     * unauthorised error is returned.
     */
    suspend fun <R> performWithTokenCheck(request: suspend (token: String) -> ResponseHolder<R>): ResponseHolder<R> {
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        return request(token)
    }

    /** Logs in and, on success, saves the token and the customer id. */
    suspend fun performLogin(email: String, password: String): ResponseHolder<LoginResponseDataModel> {
        val response = ApiRequests(baseUrl, activity).authUser(schemeId, email, password)
        response.payload?.takeIf { response.isSucceed }?.let {
            dataCash.userToken = it.token
            localStorage.userToken = it.token
            localStorage.customerId = it.customerId
        }
        return response
    }

    /** Forgets the session: the cache, the token and the customer id. */
    fun clearSavedUserData() {
        dataCash.clearFields()
        localStorage.userToken = null
        localStorage.customerId = null
    }

    suspend fun requestRestoringPass(email: String): ResponseHolder<String> =
        ApiRequests(baseUrl, activity).requestRestoringPass(schemeId, email)

    suspend fun getCountriesList(): ResponseHolder<ArrayList<ApiCountryModel>> =
        ApiRequests(baseUrl, activity).getCountriesList()

    suspend fun getTownsList(countryCode: String): ResponseHolder<ArrayList<ApiTown>> =
        ApiRequests(baseUrl, activity).getTownsList(schemeId, countryCode)

    suspend fun getAreasCodes(): ResponseHolder<ArrayList<ApiAreaCodesDataModel>> =
        ApiRequests(baseUrl, activity).getAreasCodes()

    suspend fun requestCard(): ResponseHolder<Unit> {
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).requestNewCard(token, schemeId, userId)
        }
    }

    suspend fun addCouponToUserById(couponId: String): ResponseHolder<ApiResponseAddCouponDataModel> {
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).addCouponToUserById(schemeId, token, userId, couponId)
        }
    }

    /** The image of a barcode, drawn by the API. */
    fun getBarcodeUri(barCode: String): Uri = Uri.parse(baseUrl).buildUpon()
        .appendEncodedPath("api/BarCode/barcode").appendQueryParameter("barcode", barCode).build()

    /** The time saved by saveDate in millis, or null if none was saved. */
    fun getSavedDate(): Long? = localStorage.savedDate.takeIf { it != 0L }

    fun saveDate(date: Date) {
        localStorage.savedDate = date.time
    }

    fun saveNotificationToken(token: String) {
        localStorage.notificationToken = token
    }

    /** Saves the id of each profile additional field under its key. */
    fun extractAndSaveIdsOfAdditionalFieldsDeprecated(fields: ArrayList<ApiProfileAdditionalField>) {
        fields.forEach { localStorage.saveAdditionalFieldId(it.key, it.fieldId) }
    }

    fun getProfileAdditionalFieldIdByKey(key: String): String? = localStorage.getAdditionalFieldId(key)
}
