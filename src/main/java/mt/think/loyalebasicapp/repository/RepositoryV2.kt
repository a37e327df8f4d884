/*
 * Wraps the network layer in suspend calls that return ResponseHolder results, covering
 * transactions, scheme membership, profile, points, contacts, franchises, outlets, coupons,
 * feedback and policies. Most calls pass a block to performWithTokenCheck, which hands it a user
 * token; inside, the block builds a new ApiRequests from baseUrl and activity and returns that
 * request's holder. A few calls skip the token: scheme lookups and registration call ApiRequests
 * directly, and getFranchisesList fetches the token itself. Some calls combine or reshape results,
 * such as parallel transaction creation, contact matching and the points balance. The policy is
 * kept in the shared dataCash and not fetched.
 */
package mt.think.loyalebasicapp.repository

import android.app.Activity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiBodyPolicyUpdate
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseBasicUserData
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiSchemeLatestPolicy
import mt.think.loyalebasicapp.repository.models.api_models.ApiTier
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFeedbackResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiFeedbackSubmitBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReferralCodeDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponsePointsBalance
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiTransactionCreateModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import mt.think.loyalebasicapp.utils.useful_classes.contacts_management.PhonebookContactModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Extends Repository with these calls, and passes the activity and base URL on to it. T is
 * declared out, so a RepositoryV2 of a DataCash subtype can be used where a RepositoryV2 of a
 * supertype is expected.
 */
abstract class RepositoryV2<out T: DataCash>(activity: Activity, baseUrl: String)
    : Repository<T>(activity, baseUrl) {


    /**
     * filter is passed through to the request unchanged, and the payload is the server's list of
     * transactions.
     */
    suspend fun loadAllTransactionsList(schemeId: String, filter: String): ResponseHolder<ArrayList<ApiTransactionDataModel>> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).loadAllTransactionsList(schemeId, filter, userToken)
        }
    }

    /**
     * Creates every transaction in parallel and collapses the results into one holder, whose
     * payload is null on success.
     */
    protected suspend fun createNewTransactions(schemeId: String, transactionsToCreate: ArrayList<ApiTransactionCreateModel>): ResponseHolder<Any> {

        // Each model gets its own async job in a fresh CoroutineScope on Dispatchers.Default, so
        // the requests run at the same time instead of one after another.
        val responsesList = transactionsToCreate.map { transactionModel ->
            CoroutineScope(Dispatchers.Default).async {
                createNewTransaction(schemeId, transactionModel)
            }
        }

        // awaitAll suspends until every job finishes, and it rethrows if any job failed with an
        // exception rather than a failed holder.
        val responses = ArrayList(responsesList.awaitAll())

        // Succeeds only when every holder succeeded. Otherwise the error is taken from the list of
        // responses, so one failed transaction makes the whole batch report failure even if others
        // went through.
        return if (ResponseHolder.areAllResponsesSucceed(responses)) {
            ResponseHolder.createSucceedResponse(null)
        }
        else {
            ResponseHolder.getErrorResponseFromListOfResponses(responses)
        }
    }

    /**
     * Sends one transaction under the token check, and is used by createNewTransactions for each
     * item.
     */
    protected suspend fun createNewTransaction(schemeId: String, transactionToCreate: ApiTransactionCreateModel): ResponseHolder<*> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).createNewTransaction(transactionToCreate, schemeId, userToken)
        }
    }

    suspend fun joinToScheme(selectedSchemeId: String): ResponseHolder<Any> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).joinScheme(userToken, selectedSchemeId)
        }
    }

    suspend fun leaveScheme(selectedSchemeId: String): ResponseHolder<Any> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).leaveScheme(userToken, selectedSchemeId)
        }
    }

    suspend fun updateProfile(apiProfile: ApiUserProfileDataModel, schemeId: String): ResponseHolder<Any> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).updateCustomersData(userToken, schemeId, apiProfile)
        }
    }

    /**
     * The sender number, receiver number and amount are packed into one
     * ApiResponseSendPointDataModel body before the request is sent.
     */
    suspend fun sendPoints(numberFrom: String, numberTo: String, pointsNumber: Int, schemeId: String): ResponseHolder<Any> {

        return performWithTokenCheck { userToken ->
            val sendPointData = ApiResponseSendPointDataModel(numberFrom, numberTo, pointsNumber)
            ApiRequests(baseUrl, activity).sendPoints(userToken, schemeId, sendPointData)
        }
    }

    /**
     * Builds a map from phone number to contact, asks the server which numbers belong to scheme
     * members, and returns only the matching entries.
     */
    suspend fun matchListOfPhoneNumbersWithSchemeUsers(schemeId: String, contactsList: ArrayList<PhonebookContactModel>): ResponseHolder<HashMap<String, PhonebookContactModel>> {

        // Keyed by phone number, so when two contacts share a number the contact seen later
        // replaces the earlier one.
        val phoneNumberContactMap = HashMap<String, PhonebookContactModel>()

        contactsList.forEach { contact ->
                    if (!contactsList.isNullOrEmpty()) {
                        // Each contact must have a non-null phoneList, or the !! throws.
                        contact.phoneList!!.forEach { phone ->
                            val phoneNumber = phone.phoneNo
                            // Null or empty numbers are left out, so they are never sent to the
                            // server.
                            if (!phoneNumber.isNullOrEmpty()) {
                                phoneNumberContactMap[phoneNumber] = contact
                            }
                        }
                    }
                }

        // All distinct numbers, which are the map's keys, go to the server in one request.
        val listOfNumbersResponse = performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).matchContactsWithSchemeMembers(schemeId, userToken, ArrayList(phoneNumberContactMap.keys))
        }

        return if (listOfNumbersResponse.isSucceed) {

            // On success the payload is expected to be non-null. Its contactMatches holds the
            // numbers that belong to members.
            val matches =  listOfNumbersResponse.payload!!.contactMatches

            // Example: contacts A with 111 and 222 and B with 222 give {111 to A, 222 to B}; if
            // the server matches only 222, the result is {222 to B}.
            val matchesPhoneNumberContactMap = phoneNumberContactMap.filter { item ->
                matches.contains(item.key)
            }
            ResponseHolder.createSucceedResponse(HashMap<String, PhonebookContactModel>(matchesPhoneNumberContactMap))
        }
        else {
            // On failure the server's error code and messages are forwarded, and no contact data
            // is returned.
            ResponseHolder.createFailedResponse(listOfNumbersResponse.errorCode, listOfNumbersResponse.errorMessages)
        }
    }

    suspend fun splitTransaction(schemeId: String,
                                 transactionSplittingModel: ApiRequestTransationSplit): ResponseHolder<Any> {

        return performWithTokenCheck { token ->
            ApiRequests(baseUrl, activity).splitTransaction(
                token, schemeId, transactionSplittingModel)
        }
    }

    /**
     * Needs no token. The scheme id comes from the inherited schemeId property, not from a
     * parameter.
     */
    suspend fun registerUser(profileData: ApiRegistrationDataModel): ResponseHolder<ApiRegistrationDataModel> {

        return ApiRequests(baseUrl, activity).register(profileData, schemeId)
    }

    suspend fun getCustomerData(customerId: String, schemeId: String): ResponseHolder<ApiCustomer> {

        return performWithTokenCheck { userToken->
            ApiRequests(baseUrl, activity).getCustomerById(userToken, schemeId, customerId)
        }
    }

    /**
     * Needs a locally saved user id. It uses the inherited schemeId, not a parameter.
     */
    @Deprecated("Deprecated in API. same info could be gotten with [api/Customer/{id}] call")
    suspend fun getCustomersSchemes(): ResponseHolder<ArrayList<ApiResponseSchemeModel>> {

        // Copied into a local val so the null check smart-casts for use inside the lambda.
        val userId = locallySavedUserId
        if (userId != null) {
            return performWithTokenCheck { userToken->
                ApiRequests(baseUrl, activity).getCustomersSchemes(userToken, schemeId, userId)
            }
        }
        else {

            // Without a saved user id no request is made, and an unauthorized error is returned.
            return ResponseHolder.createUnautorizeError()
        }
    }

    /**
     * Sends the same request as getCustomerData, with the two parameters in the opposite order.
     */
    suspend fun getProfileData(schemeId: String, customerId: String): ResponseHolder<ApiCustomer> {

        return performWithTokenCheck { userToken->
            ApiRequests(baseUrl, activity).getCustomerById(userToken, schemeId, customerId)
        }
    }


    /**
     * Uploads the file as the profile picture for the locally saved user. Without a saved id it
     * returns an unauthorized error and sends nothing.
     */
    suspend fun apiUpdateProfilePictureWithFile(file: File): ResponseHolder<ApiUserProfileDataModel> {
        val savedUserId = locallySavedUserId
        if (savedUserId != null) {
            // The file is always labelled image/png, whatever its actual contents.
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())
            // Sent as the form part named "file", with a fixed file name.
            val body = MultipartBody.Part.createFormData("file", "somename", requestFile)
            // A separate text part whose content is the string image/png, passed to the request as
            // the description.
            val description = "image/png".toRequestBody("multipart/form-data".toMediaTypeOrNull())


            return performWithTokenCheck { userToken->
                ApiRequests(baseUrl, activity).uploadProfileImage(userToken, savedUserId, description, body, schemeId)
            }
        }
        else {

            return ResponseHolder.createUnautorizeError()
        }
    }


    suspend fun getLevels(schemeId: String, filter: String): ResponseHolder<ArrayList<ApiLevelDataModel>> {
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getLevelsList(userToken, schemeId, filter)
        }
    }

    suspend fun getTiersList(schemeId: String, filter: String): ResponseHolder<ArrayList<ApiTier>> {
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getTiersList(userToken, schemeId, filter)
        }
    }

    suspend fun getFranchiseById(schemeId: String, franchiseId: String): ResponseHolder<ApiResponseFranchiseDataModel> {
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getFranchiseById(schemeId, userToken, franchiseId)
        }
    }

    /**
     * Reads the token directly instead of going through performWithTokenCheck, and returns an
     * unauthorized error when no token is available.
     */
    suspend fun getFranchisesList(schemeId: String, filter: String): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> {
        val userToken = getUserToken()
        if (userToken == null) {
            return ResponseHolder.createUnautorizeError()
        }
        // The last argument is fixed to null.
        return ApiRequests(baseUrl, activity).getFranchaise(schemeId, userToken, filter, null)
    }

    suspend fun getOutletsByFranchise(schemeId: String, franchiseId: String): ResponseHolder<ArrayList<ApiResponseOutletModel>> {
        // Only visible outlets are selected. For franchiseId f1 the filter becomes
        // hidden==false,franchiseId==f1.
        return getOutletsList(schemeId, "hidden==false,franchiseId==${franchiseId}")
    }

    /**
     * Filters balances by customer and scheme, and returns only the first entry.
     */
    suspend fun getPointsBalance(schemeId: String, customerId: String): ResponseHolder<ApiResponsePointsBalance> {
        // For customer c1 and scheme s1 the filter is customerId==c1,schemeId==s1.
        val filter = "customerId==$customerId,schemeId==$schemeId"
        val response = performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getPointsBalance(schemeId, userToken, filter)
        }

        if (response.isSucceed) {
            var items: ApiResponsePointsBalance?
            try {
                // Takes the first element of the list payload.
                items = response.payload!![0]
            }
            catch (e: Exception) {
                // An empty list or a null payload lands here, so the call still succeeds but
                // carries a null balance.
                items = null
            }
            return  ResponseHolder.createSucceedResponse(items)
        }
        else {
            // The single failed holder is passed to the list helper to build the error result.
            return ResponseHolder.getErrorResponseFromListOfResponses(response)
        }

    }

    suspend fun getOutletsList(schemeId: String, filters: String): ResponseHolder<ArrayList<ApiResponseOutletModel>> {
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getOutletsList(schemeId, userToken, filters)
        }
    }

    /**
     * Both scheme lookups are called without a token.
     */
    suspend fun getSchemeWithAdditionalById(selectedSchemeId: String): ResponseHolder<ApiResponseSchemeWithAdditionalsModel> {
        return ApiRequests(baseUrl, activity).getSchemeWithAdditionalFields(selectedSchemeId)
    }

    suspend fun getSchemeById(selectedSchemeId: String): ResponseHolder<ApiResponseSchemeModel> {
        return ApiRequests(baseUrl, activity).getSchemeById(selectedSchemeId)
    }


    suspend fun getAlertsList(schemeId: String, customerId: String): ResponseHolder<ArrayList<ApiAlertDataModel>> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getAlertsList(userToken, schemeId, customerId)
        }
    }

    /**
     * Needs a locally saved user id, and returns an unauthorized error when none is saved.
     */
    @Deprecated("better not to use, someday could be deprecated")
    suspend fun getBasicUserData(schemeId: String): ResponseHolder<ApiResponseBasicUserData> {

        val userId = locallySavedUserId
        if (userId != null) {
            return performWithTokenCheck { userToken ->
                ApiRequests(baseUrl, activity).getCustomerBasicInfo(userToken, schemeId, userId)
            }
        }
        else {

            return ResponseHolder.createUnautorizeError()
        }


    }

    @Deprecated("deprecated in API, use getCouponsListLinked() instead")
    suspend fun getCouponsList(schemeId: String, customerId: String): ResponseHolder<ArrayList<ApiResponseCouponDataModel>> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getCouponsList(userToken, schemeId, customerId)
        }
    }

    /**
     * page and pageSize are passed through unchanged for paging.
     */
    suspend fun getCouponsListLinked(schemeId: String, customerId: String, filter: String, page: Int, pageSize: Int): ResponseHolder<ArrayList<ApiResponseCouponDataModel>> {

        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getCouponsListLinked(userToken, schemeId, customerId, filter, page, pageSize)
        }
    }

    /**
     * Uses the inherited schemeId instead of taking one as a parameter.
     */
    suspend fun getReferralCode(): ResponseHolder<ApiReferralCodeDataModel> {
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getReferralCode(userToken, schemeId)
        }
    }

    suspend fun getFeedback(schemeId: String, filter: String): ResponseHolder<ArrayList<ApiFeedbackResponseDataModel>> {
        // Always sends the fixed sort argument -createdDate together with the caller's filter.
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).getFeedback(schemeId, userToken, filter, "-createdDate")
        }
    }

    suspend fun submitFeedback(schemeId: String, feedback: ApiFeedbackSubmitBody): ResponseHolder<Any> {
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).submitFeedback(feedback, schemeId, userToken)
        }
    }

    suspend fun acceptPolicy(schemeId: String, policy: ApiBodyPolicyUpdate): ResponseHolder<Any> {
        return performWithTokenCheck { userToken ->
            ApiRequests(baseUrl, activity).acceptPolicy(policy, schemeId, userToken)
        }
    }

    /**
     * Stores the policy only in the shared dataCash, with no network call. Passing null clears it.
     */
    fun savePolicy(policy: ApiSchemeLatestPolicy?) {

        dataCash.policy = policy
    }

    /**
     * Returns whatever savePolicy last stored, or null if nothing was stored.
     */
    fun getPolicy(): ApiSchemeLatestPolicy? {

        return dataCash.policy
    }

}
