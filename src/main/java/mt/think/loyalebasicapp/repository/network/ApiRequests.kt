/*
 * Wraps each endpoint in a suspend method that hands a lambda to call. call gets the Retrofit
 * service for baseUrl from RetrofitCreator, runs the endpoint and turns the Response into a
 * ResponseHolder through ResponseHolder.fromResponse. Thrown exceptions become failures with
 * NETWORK_ERROR_CODE, while coroutine cancellation is thrown on. The class holds no state besides
 * its constructor values, so Repository builds a fresh instance for each request. Session methods
 * take the raw token and wrap it with auth, but the order of schemeId and token differs between
 * methods, so each caller must follow its signature.
 */
package mt.think.loyalebasicapp.repository.network

import android.content.Context
import kotlinx.coroutines.CancellationException
import mt.think.loyalebasicapp.repository.models.LoginRequestModel
import mt.think.loyalebasicapp.repository.models.LoginResponseDataModel
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiAreaCodesDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiBodyPolicyUpdate
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCountryModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestCheckoutDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestEmailDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestNewCard
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseAddCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseBasicUserData
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponsePhotoUpload
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseProductDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiTier
import mt.think.loyalebasicapp.repository.models.api_models.ApiTown
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserMarketingSubDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertStatusBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFeedbackResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFeedbackSubmitBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReferralCodeDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenResponseModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponsePointsBalance
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiTransactionCreateModel
import mt.think.loyalebasicapp.repository.network.network_utils.RetrofitCreator
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * One suspend call per ApiService endpoint. The token is passed raw and sent as "Bearer <token>".
 * Every result, a failure included, comes back as a ResponseHolder.
 */
open class ApiRequests(val baseUrl: String, val context: Context) {

    /**
     * Token "abc" becomes the header value "Bearer abc"; every authorised call below goes through
     * this.
     */
    private fun auth(token: String) = "Bearer $token"

    /**
     * The lambda has ApiService as its nearest receiver, so a call inside the braces resolves to
     * the ApiService endpoint, not to this class's wrapper of the same name. For example,
     * getCountriesList() inside call does not recurse. Subclasses can add endpoints through this
     * method and get the same error handling.
     */
    protected suspend fun <T> call(request: suspend ApiService.() -> Response<T>): ResponseHolder<T> =
        try {
            // A 2xx answer becomes a success carrying the body; any other code becomes a failure
            // with that code and the messages read from the error body.
            ResponseHolder.fromResponse(RetrofitCreator.getRetrofit(baseUrl).request())
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this clause the next one would
            // turn a cancelled coroutine into a network failure.
            throw e
        } catch (e: Exception) {
            // Covers any thrown error, such as no connection or a body that cannot be parsed. The
            // failure has code -1, so isAuthError is false, and its one message is the exception's
            // message, or its toString when the message is null.
            ResponseHolder.createFailedResponse(NETWORK_ERROR_CODE, arrayListOf(e.message ?: e.toString()), emptyMap())
        }

    /**
     * Sends no token, since it is how one is obtained; Repository.performLogin saves the token and
     * customer id from a successful answer.
     */
    suspend fun authUser(schemeId: String, email: String, password: String): ResponseHolder<LoginResponseDataModel> =
        call { authUser(schemeId, LoginRequestModel(email, password)) }

    /**
     * Sends no token; a success carries a plain String payload.
     */
    suspend fun requestRestoringPass(schemeId: String, email: String): ResponseHolder<String> =
        call { requestRestoringPass(schemeId, ApiRequestEmailDataModel(email)) }

    /**
     * Sends neither a token nor a scheme id.
     */
    suspend fun getCountriesList(): ResponseHolder<ArrayList<ApiCountryModel>> = call { getCountriesList() }

    /**
     * Goes to getTownsByLocale, passing countryCode unchanged.
     */
    suspend fun getTownsList(schemeId: String, countryCode: String): ResponseHolder<ArrayList<ApiTown>> =
        call { getTownsByLocale(schemeId, countryCode) }

    /**
     * Sends neither a token nor a scheme id.
     */
    suspend fun getAreasCodes(): ResponseHolder<ArrayList<ApiAreaCodesDataModel>> = call { getAreasCodes() }

    /**
     * Token comes first here; the customer id travels inside an ApiRequestNewCard body, and a
     * success carries Unit.
     */
    suspend fun requestNewCard(token: String, schemeId: String, customerId: String): ResponseHolder<Unit> =
        call { requestNewCard(auth(token), schemeId, ApiRequestNewCard(customerId)) }

    /**
     * Scheme id comes before the token here, and the customer and coupon ids are passed as
     * separate arguments, not in a body.
     */
    suspend fun addCouponToUserById(schemeId: String, token: String, customerId: String, couponId: String): ResponseHolder<ApiResponseAddCouponDataModel> =
        call { addCouponToUserById(schemeId, auth(token), customerId, couponId) }

    /**
     * Uses the paged endpoint with null page, page size and last argument, so the whole list is
     * asked for in one call.
     */
    suspend fun loadAllTransactionsList(schemeId: String, filter: String, token: String): ResponseHolder<ArrayList<ApiTransactionDataModel>> =
        call { getTransactionsByPage(schemeId, auth(token), null, null, filter, null) }

    /**
     * Same endpoint as loadAllTransactionsList, but with page and pageSize set; the last argument
     * stays null.
     */
    suspend fun loadTransactionsListByPage(schemeId: String, token: String, filter: String, page: Int, pageSize: Int): ResponseHolder<ArrayList<ApiTransactionDataModel>> =
        call { getTransactionsByPage(schemeId, auth(token), page, pageSize, filter, null) }

    /**
     * The token comes first in this method's signature, and a success payload is typed Any.
     */
    suspend fun createNewTransaction(model: ApiTransactionCreateModel, schemeId: String, token: String): ResponseHolder<Any> =
        call { createNewTransaction(auth(token), schemeId, model) }

    /**
     * Token first, then the scheme; a success carries Unit.
     */
    suspend fun joinScheme(token: String, schemeId: String): ResponseHolder<Unit> = call { joinScheme(auth(token), schemeId) }

    /**
     * Mirrors joinScheme, with the same argument order and a Unit payload.
     */
    suspend fun leaveScheme(token: String, schemeId: String): ResponseHolder<Unit> = call { leaveScheme(auth(token), schemeId) }

    /**
     * Sends the whole profile model to the updateProfileData endpoint.
     */
    suspend fun updateCustomersData(token: String, schemeId: String, profile: ApiUserProfileDataModel): ResponseHolder<Any> =
        call { updateProfileData(auth(token), schemeId, profile) }

    /**
     * Sends only the marketing subscription body, not the whole profile.
     */
    suspend fun updateCustomerMarketingSub(token: String, schemeId: String, body: ApiUserMarketingSubDataModel): ResponseHolder<Any> =
        call { updateCustomerMarketingSub(auth(token), schemeId, body) }

    /**
     * Sends the points transfer model to performSendPoints, with the scheme id before the auth
     * header.
     */
    suspend fun sendPoints(token: String, schemeId: String, data: ApiResponseSendPointDataModel): ResponseHolder<Any> =
        call { performSendPoints(schemeId, auth(token), data) }

    /**
     * Wraps the numbers in ApiRequestMatchContactsDataModel before sending.
     */
    suspend fun matchContactsWithSchemeMembers(schemeId: String, token: String, phoneNumbers: ArrayList<String>): ResponseHolder<ApiResponseMatchContactsDataModel> =
        call { matchContactsWithSchemeMembers(schemeId, auth(token), ApiRequestMatchContactsDataModel(phoneNumbers)) }

    /**
     * Goes to performTransactionSplitting, with the scheme id before the auth header.
     */
    suspend fun splitTransaction(token: String, schemeId: String, model: ApiRequestTransationSplit): ResponseHolder<Any> =
        call { performTransactionSplitting(schemeId, auth(token), model) }

    /** The endpoint answers with no model of its own, so a success carries no payload. */
    suspend fun register(profile: ApiRegistrationDataModel, schemeId: String): ResponseHolder<ApiRegistrationDataModel> =
        call { registerNewUser(schemeId, profile) }.let { ResponseHolder(it.headers, it.status, null, it.errorCode, it.errorMessages) }

    /**
     * Returns the ApiCustomer model of the customer in this scheme.
     */
    suspend fun getCustomerById(token: String, schemeId: String, customerId: String): ResponseHolder<ApiCustomer> =
        call { getCustomerById(schemeId, auth(token), customerId) }

    /**
     * Returns the schemes linked to the customer, as a list.
     */
    suspend fun getCustomersSchemes(token: String, schemeId: String, customerId: String): ResponseHolder<ArrayList<ApiResponseSchemeModel>> =
        call { getCustomersSchemes(schemeId, auth(token), customerId) }

    /**
     * Token comes first in this method's signature, while getCustomerById takes the token second.
     */
    suspend fun getCustomerData(token: String, schemeId: String, customerId: String): ResponseHolder<ApiUserProfileDataModel> =
        call { getCustomerData(auth(token), schemeId, customerId) }

    /**
     * Scheme id is passed before the auth header; the answer is ApiResponseBasicUserData.
     */
    suspend fun getCustomerBasicInfo(token: String, schemeId: String, customerId: String): ResponseHolder<ApiResponseBasicUserData> =
        call { getCustomerBasicInfo(schemeId, auth(token), customerId) }

    /**
     * The caller builds both multipart parts; the answer is the updated profile model.
     */
    suspend fun uploadProfileImage(token: String, customerId: String, description: RequestBody, file: MultipartBody.Part, schemeId: String): ResponseHolder<ApiUserProfileDataModel> =
        call { uploadProfilePicture(schemeId, auth(token), customerId, description, file) }

    /**
     * customerScheme fills the scheme position; the url in the answer is what sendReceipt
     * attaches.
     */
    suspend fun uploadPhoto(token: String, description: RequestBody, file: MultipartBody.Part, customerScheme: String): ResponseHolder<ApiResponsePhotoUpload> =
        call { uploadPhoto(customerScheme, auth(token), description, file) }

    /** Sends the uploaded receipt photo as a message of type 0. */
    suspend fun sendReceipt(token: String, userId: String, text: String, photo: ApiResponsePhotoUpload, schemeId: String): ResponseHolder<Any> =
        sendMessage(token, schemeId, ApiRequestMessage(userId, text, 0, arrayListOf(photo.url)))

    /**
     * General form of sending a message; sendReceipt delegates here with type 0.
     */
    suspend fun sendMessage(token: String, schemeId: String, message: ApiRequestMessage): ResponseHolder<Any> =
        call { sendMessage(schemeId, auth(token), message) }

    /**
     * Goes to inviteFriend, with the token before the scheme id.
     */
    suspend fun performInviteFriends(token: String, schemeId: String, body: ApiRequestInviteFriendDataModel): ResponseHolder<Any> =
        call { inviteFriend(auth(token), schemeId, body) }

    /**
     * The filter string is passed to the server unchanged.
     */
    suspend fun getLevelsList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiLevelDataModel>> =
        call { getLevelsList(auth(token), schemeId, filter) }

    /**
     * Same argument order as getLevelsList, with the filter passed unchanged.
     */
    suspend fun getTiersList(token: String, schemeId: String, filter: String): ResponseHolder<ArrayList<ApiTier>> =
        call { getTiersList(auth(token), schemeId, filter) }

    /**
     * Scheme id comes first, then the token, as in all the franchise methods.
     */
    suspend fun getFranchiseById(schemeId: String, token: String, franchiseId: String): ResponseHolder<ApiResponseFranchiseDataModel> =
        call { getFranchiseById(schemeId, auth(token), franchiseId) }

    /**
     * Both filter and sorts may be null and are passed on unchanged.
     */
    suspend fun getFranchaise(schemeId: String, token: String, filter: String?, sorts: String?): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> =
        call { getFranchise(schemeId, auth(token), filter, sorts) }

    /**
     * Delegates to getFranchaise with null sorts, so the request still runs through call exactly
     * once.
     */
    suspend fun getFranchiseList(schemeId: String, token: String, filter: String): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> =
        getFranchaise(schemeId, token, filter, null)

    /**
     * Needs only the scheme and the token, with no filter.
     */
    suspend fun getCategories(schemeId: String, token: String): ResponseHolder<ArrayList<ApiCategoryDataModel>> =
        call { getCategoriesList(schemeId, auth(token)) }

    /**
     * Returns a list of balances selected by the filter.
     */
    suspend fun getPointsBalance(schemeId: String, token: String, filter: String): ResponseHolder<ArrayList<ApiResponsePointsBalance>> =
        call { getPointsBalanceList(schemeId, auth(token), filter) }

    /**
     * Goes to getOutletsListByFilter with the filter unchanged.
     */
    suspend fun getOutletsList(schemeId: String, token: String, filter: String): ResponseHolder<ArrayList<ApiResponseOutletModel>> =
        call { getOutletsListByFilter(schemeId, auth(token), filter) }

    /**
     * Sends no token, so it can run before login.
     */
    suspend fun getSchemeWithAdditionalFields(schemeId: String): ResponseHolder<ApiResponseSchemeWithAdditionalsModel> =
        call { getSchemeWithAdditionalField(schemeId) }

    /**
     * Sends no token, like getSchemeWithAdditionalFields.
     */
    suspend fun getSchemeById(schemeId: String): ResponseHolder<ApiResponseSchemeModel> = call { getSchemeById(schemeId) }

    /**
     * Sends no token, and selects the fields by key.
     */
    suspend fun getAdditionalSchemeFields(schemeId: String, key: String): ResponseHolder<ApiAdditionalSchemeFieldsResponseDataModel> =
        call { getAdditionalSchemeFields(schemeId, key) }

    /**
     * Always asks for the NEWEST_FIRST order; callers cannot choose another sort.
     */
    suspend fun getAlertsList(token: String, schemeId: String, customerId: String): ResponseHolder<ArrayList<ApiAlertDataModel>> =
        call { getAlertsList(auth(token), schemeId, NEWEST_FIRST, customerId) }

    /**
     * Paged, and sorted by NEWEST_FIRST like getAlertsList.
     */
    suspend fun getAlertsLinked(token: String, schemeId: String, filter: String, page: Int, pageSize: Int): ResponseHolder<ArrayList<ApiAlertsLinkedResponseDataModel>> =
        call { getAlertsLinked(auth(token), schemeId, filter, NEWEST_FIRST, page, pageSize) }

    /**
     * Named arguments keep the three id strings from being passed in the wrong positions.
     */
    suspend fun readAlertLinked(schemeId: String, token: String, alertId: String, status: ApiAlertStatusBody): ResponseHolder<ApiAlertsLinkedResponseDataModel> =
        call { readAlertLinked(schemeId = schemeId, authHeader = auth(token), alertLinkedId = alertId, status = status) }

    /**
     * Token comes first, then the scheme and the customer id.
     */
    suspend fun getCouponsList(token: String, schemeId: String, customerId: String): ResponseHolder<ArrayList<ApiResponseCouponDataModel>> =
        call { getCouponsList(auth(token), schemeId, customerId) }

    /**
     * page and pageSize may be null; the last argument of the endpoint is always null.
     */
    suspend fun getCouponsListLinked(token: String, schemeId: String, customerId: String, filter: String, page: Int?, pageSize: Int?): ResponseHolder<ArrayList<ApiResponseCouponDataModel>> =
        call { getCouponsListLinked(auth(token), schemeId, customerId, filter, page, pageSize, null) }

    /**
     * Scheme id comes first, then the token and the coupon id.
     */
    suspend fun getCouponByid(schemeId: String, token: String, couponId: String): ResponseHolder<Coupon> =
        call { getCouponById(schemeId, auth(token), couponId) }

    /**
     * Sends only the coupon id to couponToggleFavotite, with no target state.
     */
    suspend fun toggeleStateOfCoupon(schemeId: String, token: String, couponId: String): ResponseHolder<Any> =
        call { couponToggleFavotite(schemeId, auth(token), couponId) }

    /**
     * Names both the coupon and the outlet where it is used.
     */
    suspend fun useCoupon(schemeId: String, token: String, couponId: String, outletId: String): ResponseHolder<Any> =
        call { useCoupon(schemeId, auth(token), couponId, outletId) }

    /**
     * Token first; no filter is sent.
     */
    suspend fun getProductsList(token: String, schemeId: String): ResponseHolder<ArrayList<ApiResponseProductDataModel>> =
        call { getProductsList(auth(token), schemeId) }

    /**
     * Goes to checkout; the body carries receiveBy and, for delivery, the address.
     */
    suspend fun checkoutProduct(token: String, schemeId: String, body: ApiRequestCheckoutDataModel): ResponseHolder<Any> =
        call { checkout(schemeId, auth(token), body) }

    /**
     * Token first; the code in the answer may be null.
     */
    suspend fun getReferralCode(token: String, schemeId: String): ResponseHolder<ApiReferralCodeDataModel> =
        call { getReferralCode(auth(token), schemeId) }

    /**
     * sorts may be null, and the filter is passed unchanged.
     */
    suspend fun getFeedback(schemeId: String, token: String, filter: String, sorts: String?): ResponseHolder<ArrayList<ApiFeedbackResponseDataModel>> =
        call { getFeedback(auth(token), schemeId, filter, sorts) }

    /**
     * A success carries Unit.
     */
    suspend fun submitFeedback(body: ApiFeedbackSubmitBody, schemeId: String, token: String): ResponseHolder<Unit> =
        call { submitFeedback(auth(token), schemeId, body) }

    /**
     * A success carries Unit; the body comes first in this method's arguments.
     */
    suspend fun acceptPolicy(body: ApiBodyPolicyUpdate, schemeId: String, token: String): ResponseHolder<Unit> =
        call { acceptPolicy(auth(token), schemeId, body) }

    /**
     * Sends the old and the new push token in one body.
     */
    suspend fun updatePushToken(token: String, schemeId: String, body: ApiReplacePushTokenDataModel): ResponseHolder<ApiReplacePushTokenResponseModel> =
        call { updatePushToken(auth(token), schemeId, body) }

    /**
     * Scheme id first, then the token and the customer id; the payload is typed Any.
     */
    suspend fun suspendUserAccount(schemeId: String, token: String, customerId: String): ResponseHolder<Any> =
        call { suspendUserAccount(schemeId, auth(token), customerId) }

    /**
     * NETWORK_ERROR_CODE is public so callers can tell a call with no HTTP answer from a server
     * error.
     */
    companion object {
        /** errorCode of a call that got no HTTP answer at all. */
        const val NETWORK_ERROR_CODE = -1
        /**
         * Shared by getAlertsList and getAlertsLinked, so both request the same order.
         */
        private const val NEWEST_FIRST = "-createdDate"
    }
}
