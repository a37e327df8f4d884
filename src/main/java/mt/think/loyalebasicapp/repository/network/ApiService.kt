/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend method maps one
 * endpoint's verb, path, headers, query values and body to a typed Response. Nothing here stores
 * the scheme identifier or the Authorization value, so callers pass them on every call that needs
 * them. Every method returns retrofit2.Response, so HTTP error statuses come back as unsuccessful
 * responses rather than exceptions, while connection failures still throw from the suspend call.
 * Several endpoints have overloads or paired methods that send the same request with different
 * parameters or body types.
 */
package mt.think.loyalebasicapp.repository.network

import mt.think.loyalebasicapp.repository.models.LoginRequestModel
import mt.think.loyalebasicapp.repository.models.LoginResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.AdminSchemeRole
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiAreaCodesDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiBodyPolicyUpdate
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCheckVerificationPinModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiCountryModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiIsFieldExistsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestChangePassDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestCheckoutDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestDeactivateAccountModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestEmailDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendBySms
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestInviteFriendsByEmailsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestNewCard
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestRegistedPushToken
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestResetPassswordDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestTransationSplit
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseAddCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseBasicUserData
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCheckPinDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCoversionRate
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMatchContactsDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseMessageDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponsePhotoUpload
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseProductDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseReferralMessage
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeWithAdditionalsModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSendPointDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseVisitsNumber
import mt.think.loyalebasicapp.repository.models.api_models.ApiTier
import mt.think.loyalebasicapp.repository.models.api_models.ApiTown
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.RequestVerifyPhonePinModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.lottery.ApiLotteryRewardDataModel
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileCustomer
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
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiRequestSchemeNotificationStatusModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponsePointsBalance
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponseSchemeNotificationModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiResponseTransactionCreateSimulateModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiTransactionCreateModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Page and PageSize are non-null Int, so both are sent on every call, while Filters and Sorts
     * are dropped when null. Authorization is a non-null String here, so a missing token is caught
     * at compile time. Parameter order differs between methods (here Authorization comes before
     * Scheme), so positional arguments must follow each signature.
     */
    @GET("/api/AlertsLinked")
    suspend fun getAlertsLinked(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String?,
        @Query("Filters") filter: String?,
        @Query("Sorts") sort: String?,
        @Query("Page") page: Int,
        @Query("PageSize") pageSize: Int
    ): Response<ArrayList<ApiAlertsLinkedResponseDataModel>>

    /**
     * PUTs an ApiAlertStatusBody to a single linked alert. alertLinkedId is nullable in Kotlin,
     * but because it fills a path segment, a null value fails the call before it is sent.
     */
    @PUT("/api/AlertsLinked/{alertLinkedId}")
    suspend fun readAlertLinked(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Path("alertLinkedId") alertLinkedId: String?,
        @Body status: ApiAlertStatusBody
    ): Response<ApiAlertsLinkedResponseDataModel>

    /**
     * Takes no filter, sort or paging parameters, so the server alone decides what the returned
     * list contains.
     */
    @GET("/api/Category") // Categories
    suspend fun getCategoriesList(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?
    ): Response<ArrayList<ApiCategoryDataModel>>


    /**
     * Sends neither a Scheme nor an Authorization header. Calling it with no argument uses the
     * default null, which omits Filters and asks for the unfiltered scheme list.
     */
    @GET("/api/Scheme") // Customer Schemes
    suspend fun getAllSchemes(
        @Query("Filters") filter: String?=null,
    ): Response<ArrayList<ApiResponseSchemeModel>>

    /**
     * The result is a list even when a single override is wanted, so callers must handle an empty
     * list when nothing matches the filter.
     */
    @GET("/api/CurrencyPointConversionOverride")
    suspend fun getCurrencyPointConversionOverride(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("Filters") filter: String?
    ): Response<ArrayList<ApiResponseCoversionRate>>

    /**
     * customerId is non-null and fills the path segment, which Retrofit URL-encodes. The
     * deprecation message on getCustomersSchemes points to this call for the same data.
     */
    @GET("/api/Customer/{id}")
    suspend fun getCustomerById(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Path("id") customerId: String
    ): Response<ApiCustomer>

    /**
     * Returns ApiProfileCustomer items, a different model from the ApiCustomer that
     * getCustomerById returns, so the two results are not interchangeable.
     */
    @GET("/api/Customer")
    suspend fun getCustomersList(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("Filters") filter: String?
    ): Response<ArrayList<ApiProfileCustomer>>

    /**
     * Unlike getCustomerById, the customer id travels as a query parameter. It is non-null, so it
     * is always sent.
     */
    @GET("/api/Customer/GetVisits")
    suspend fun getCustomerVisits(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("customerId") customerId: String
    ): Response<ApiResponseVisitsNumber>

    /**
     * A balance lookup comes back as a list. A null filter sends no Filters parameter at all.
     */
    @GET("/api/PointBalance") // Points Balance
    suspend fun getPointsBalanceList(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("Filters") filter: String?,
    ): Response<ArrayList<ApiResponsePointsBalance>>

    /**
     * Only sorting can be requested: the method has no Filters or paging parameters, and a null
     * sort omits Sorts.
     */
    @GET("/api/PointReward") // Rewards
    suspend fun getRewardsList(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("Sorts") sorting: String?,
    ): Response<ArrayList<ApiResponseRewardDataModel>>

    @GET("/api/Tier")
    suspend fun getTiersList(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("Filters") filter: String?
    ): Response<ArrayList<ApiTier>>


    /**
     * Like the tier and level list calls, this one takes only an optional Filters string, and the
     * result has no paging.
     */
    @GET("/api/LotteryReward")
    suspend fun getLotterysRewardsList(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("Filters") filter: String?
    ): Response<ArrayList<ApiLotteryRewardDataModel>>


    @GET("/api/Level")
    suspend fun getLevelsList(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("Filters") filter: String?
    ): Response<ArrayList<ApiLevelDataModel>>

    /**
     * levelId is nullable but fills the path, so passing null fails the call at build time instead
     * of requesting a list.
     */
    @GET("/api/Level/{id}")
    suspend fun getLevelById(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Path("id") levelId: String?
    ): Response<ApiLevelDataModel>


    /**
     * Filters is non-null here, unlike the other list calls, so a filter string must always be
     * supplied. The path has no leading slash, so it resolves against the base URL's path.
     */
    @GET("api/Outlet")
    suspend fun getOutletsListByFilter(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("Filters") filter: String

    ): Response<ArrayList<ApiResponseOutletModel>>


    /**
     * Takes no filter or sort, so the full product list for the scheme header comes back in one
     * response.
     */
    @GET("/api/Product") // Products
    suspend fun getProductsList(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
    ): Response<ArrayList<ApiResponseProductDataModel>>

    /**
     * All seven parameters are nullable, and Retrofit omits null query values. Any mix of
     * customerId, Filters, paging and Sorts can therefore be left out. The deprecated
     * getCouponsList names this endpoint as its replacement.
     */
    @GET("/api/CouponsLinked")
    suspend fun getCouponsListLinked(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("customerId") customerId: String?,
        @Query("Filters") filter: String?,
        @Query("Page") page: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("Sorts") sorting: String?,
    ): Response<ArrayList<ApiResponseCouponDataModel>>

    /**
     * Returns Coupon rather than the ApiResponseCouponDataModel used by the list calls, so a
     * coupon fetched by id has a different shape from a list item.
     */
    @GET("/api/Coupon/{id}")
    suspend fun getCouponById(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Path("id") couponId: String
    ): Response<Coupon>


    @Deprecated("deprecated in API, use api/CouponsLinked instead")
    @GET("/api/Coupon/GetActiveCoupons") // Coupons
    suspend fun getCouponsList(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("customerId") customerId: String?
    ): Response<ArrayList<ApiResponseCouponDataModel>>


    /**
     * Both ids are sent as query parameters of a POST with no body. If either is null, Retrofit
     * leaves it out and the request still goes out without it.
     */
    @POST("/api/CouponQRCode/postcouponqrcode") // Coupons
    suspend fun addCouponToUserById(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("customerId") customerId: String?,
        @Query("couponId") couponId: String?
    ): Response<ApiResponseAddCouponDataModel>


    @Deprecated(
        "deprecated in API, use @GET(api/Customer) instead"
    )
    /**
     * Returns ApiUserProfileDataModel, the same type that updateProfileData sends and
     * uploadProfilePicture returns.
     */
    @GET("api/Customer/GetAdditional")
    suspend fun getCustomerData(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("customerId") customerId: String?
    ): Response<ApiUserProfileDataModel>


    /**
     * The response type is Any, so no typed result is offered, and success is judged from the
     * status code.
     */
    @POST("/api/Message")
    suspend fun sendMessage(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body message: ApiRequestMessage
    ): Response<Any>


    /**
     * Sends the token as a non-null query parameter of a DELETE, so it is always present.
     * registerPushToken adds tokens through the same resource path.
     */
    @DELETE("/api/PushToken")
    suspend fun unsubscribeNotifications(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("token") notificationToken: String
    ): Response<Any>

    @Multipart
    @POST("/api/Upload")
    suspend fun uploadPhoto(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Part("description") description: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<ApiResponsePhotoUpload>


    @POST("/api/Transaction/split")
    suspend fun performTransactionSplitting(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body transactionSplitRequestDataModel: ApiRequestTransationSplit
    ): Response<Any>


    @POST("/api/PointBalance/send")
    suspend fun performSendPoints(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body apiResponseSendPointDataModel: ApiResponseSendPointDataModel?
    ): Response<Any>


    /**
     * Response<Unit> means only the status is used. Authorization precedes Scheme in this
     * signature.
     */
    @POST("api/CardRequest")
    suspend fun requestNewCard(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Body requestCardModel: ApiRequestNewCard
    ): Response<Unit>


    /**
     * The path has no leading slash, so it resolves against the base URL's path, like the other
     * relative paths in this interface.
     */
    @POST("api/Checkout")
    suspend fun checkout(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body checkoutDataModel: ApiRequestCheckoutDataModel
    ): Response<Any>


    /**
     * Sends no Authorization header; the reset request carries only the scheme header and the
     * reset body.
     */
    @POST("api/Account/ResetPassword")
    suspend fun resetPassword(
        @Header("Scheme") schemeId: String?,
        @Body resetPassData: ApiRequestResetPassswordDataModel
    ): Response<Any>

    /**
     * The scheme id fills the path here, not the Scheme header. Both parameters are non-null, so
     * every call names a scheme and carries a token. leaveScheme has the same shape.
     */
    @POST("/api/Customer/JoinScheme/{schemeId}")
    suspend fun joinScheme(
        @Header("Authorization") authHeader: String,
        @Path("schemeId") schemeId: String,
    ): Response<Unit>

    @POST("/api/Customer/LeaveScheme/{schemeId}")
    suspend fun leaveScheme(
        @Header("Authorization") authHeader: String,
        @Path("schemeId") schemeId: String,
    ): Response<Unit>


    /**
     * The body is read as a String. requestRestoringAdminPass sends the same
     * ApiRequestEmailDataModel to the admin variant of the endpoint, and neither call sends
     * Authorization.
     */
    @POST("api/Account/ForgotPassword")
    suspend fun requestRestoringPass(
        @Header("Scheme") schemeId: String?,
        @Body email: ApiRequestEmailDataModel
    ): Response<String>

    @POST("api/Account/ForgotPasswordAdmin")
    suspend fun requestRestoringAdminPass(
        @Header("Scheme") schemeId: String?,
        @Body email: ApiRequestEmailDataModel
    ): Response<String>


    /**
     * Uses the X-Scheme header name instead of Scheme, as acceptPolicy and suspendUserAccount do.
     * Both values are non-null and always sent.
     */
    @GET("api/Referral/Code")
    suspend fun getReferralCode(
        @Header("Authorization") token: String,
        @Header("X-Scheme") schemeId: String,
    ): Response<ApiReferralCodeDataModel>


    /**
     * The customer id goes in a header named Customer, not in the query or path. It is non-null,
     * so it is always sent.
     */
    @GET("/api/Account/ReferralMessage")
    suspend fun getReferralMessage(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Header("Customer") customerId: String
    ): Response<ApiResponseReferralMessage>


    /**
     * This deprecated call and performInviteFriendBySms take the same ApiRequestInviteFriendBySms
     * body and return the same model. They differ only in the path they post to.
     */
    @Deprecated("use getReferralMessage()")
    @POST("/api/Account/SmsInvite")
    suspend fun inviteFriendBySms(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body body: ApiRequestInviteFriendBySms
    ): Response<ApiResponseMessageDataModel>


    @Deprecated("uses old sms call. use other call for this")
    @POST("/api/account/invite/sms")
    suspend fun performInviteFriendBySms(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body body: ApiRequestInviteFriendBySms
    ): Response<ApiResponseMessageDataModel>

    /**
     * Sends the list of addresses inside a single JSON body, so one call covers every email in the
     * model.
     */
    @POST("/api/account/invite/email")
    suspend fun performInviteFriendsByListOfEmails(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body apiRequestInviteFriendsByEmailsDataModel: ApiRequestInviteFriendsByEmailsDataModel
    ): Response<ApiResponseMessageDataModel>


    /**
     * Authorization is non-null here while Scheme may be omitted, so the request always carries a
     * token.
     */
    @POST("/api/Account/InviteFriend")
    suspend fun inviteFriend(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String?,
        @Body inviteData: ApiRequestInviteFriendDataModel,
    ): Response<Any>

    /**
     * Has the same path, verb and parameters as matchContactsWithSchemeMembers, so either method
     * sends an identical request.
     */
    @Deprecated("has been renamed to matchContactsWithSchemeMembers()")
    @POST("/api/Contact/match")
    suspend fun matchContactsWithLavaMembers(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body contacts: ApiRequestMatchContactsDataModel
    ): Response<ApiResponseMatchContactsDataModel>

    @POST("/api/Contact/match")
    suspend fun matchContactsWithSchemeMembers(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body contacts: ApiRequestMatchContactsDataModel
    ): Response<ApiResponseMatchContactsDataModel>


    /**
     * Overloaded with the next method; the two differ only by the Scheme header, and Kotlin picks
     * the overload by argument count. Passing null as schemeId omits the header, so this overload
     * then sends the same request as the deprecated one.
     */
    @GET("/api/SchemeNotificationSetting")
    suspend fun getSchemeNotificationsData(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String?,
        @Query("customerId") customerId: String
    ): Response<ArrayList<ApiResponseSchemeNotificationModel>>

    @Deprecated("better use same call but with scheme ID, this one is relevant is only for loyale saas")
    @GET("/api/SchemeNotificationSetting")
    suspend fun getSchemeNotificationsData(
        @Header("Authorization") authHeader: String,
        @Query("customerId") customerId: String
    ): Response<ArrayList<ApiResponseSchemeNotificationModel>>

    /**
     * Overloads the next method in the same way: with a null schemeId, the Scheme header is
     * dropped and the request matches the deprecated variant.
     */
    @POST("/api/SchemeNotificationSetting")
    suspend fun setNotificationStatus(
        @Header("Authorization") authHeader: String,
        @Header("Scheme") schemeId: String?,
        @Body apiSchemeNotificationStatusModel: ApiRequestSchemeNotificationStatusModel,
    ): Response<Any>

    @Deprecated("better use same call but with scheme ID, this one is relevant is only for loyale saas")
    @POST("/api/SchemeNotificationSetting")
    suspend fun setNotificationStatus(
        @Header("Authorization") authHeader: String,
        @Body apiSchemeNotificationStatusModel: ApiRequestSchemeNotificationStatusModel,
    ): Response<Any>

    /**
     * Sends no Authorization header, so a token can be registered before a session exists. The
     * path lacks a leading slash, unlike the DELETE in unsubscribeNotifications.
     */
    @POST("api/PushToken")
    suspend fun registerPushToken(
        @Header("Scheme") schemeId: String?,
        @Body pushTokenModel: ApiRequestRegistedPushToken
    ): Response<Any>

    /**
     * customerId and alertId are both non-null query values, so each request names exactly one
     * alert for one customer.
     */
    @DELETE("/api/Alert/DeleteCustomerAlert")
    suspend fun deleteAlert(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("customerId") customerId: String,
        @Query("alertId") alertId: String

    ): Response<Unit>

    /**
     * Sorts is non-null and always sent, while a null customerId is omitted.
     */
    @GET("/api/Alert/GetCustomerAlerts")
    suspend fun getAlertsList(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("Sorts") sorting: String,
        @Query("customerId") customerId: String?
    ): Response<ArrayList<ApiAlertDataModel>>


    /**
     * The id is sent under the query key customerCouponId, although the Kotlin parameter is named
     * couponId. useCoupon uses the same key.
     */
    @PUT("/api/Coupon/ToggleFavorite")
    suspend fun couponToggleFavotite(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("customerCouponId") couponId: String
    ): Response<Any>

    /**
     * Both query values are non-null, so redeeming always names the coupon link and the outlet.
     */
    @PUT("/api/Coupon/UseCoupon")
    suspend fun useCoupon(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("customerCouponId") couponId: String,
        @Query("outletId") outletId: String
    ): Response<Any>


    /**
     * Authorization is taken from a parameter named token and dropped when null. The body is
     * ApiReplacePushTokenDataModel, and the reply is parsed into ApiReplacePushTokenResponseModel.
     */
    @POST("api/PushToken/Replace")
    suspend fun updatePushToken(
        @Header("Authorization") token: String?,
        @Header("Scheme") schemeId: String?,
        @Body tokenData: ApiReplacePushTokenDataModel
    ): Response<ApiReplacePushTokenResponseModel>

    /**
     * The id parameter fills the segment after ByCustomer and is non-null. getLotteriesList calls
     * the same path without a segment.
     */
    @GET("/api/Lottery/ByCustomer/{id}")
    suspend fun getLotteryById(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Path("id") lotteryId: String
    ): Response<ApiLotteryDataModel>

    @GET("/api/Lottery/ByCustomer")
    suspend fun getLotteriesList(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
    ): Response<ArrayList<ApiLotteryDataModel>>


    /**
     * schemeId fills the path here rather than a header, and no Authorization is sent. A null
     * value fails the call before sending.
     */
    @GET("/api/Scheme/{id}")
    suspend fun getSchemeById(
        @Path("id") schemeId: String?
    ): Response<ApiResponseSchemeModel>


    /**
     * Sends no Authorization header; the new account is posted with only the scheme header and the
     * registration model.
     */
    @POST("api/customer/PostAdditional")
    suspend fun registerNewUser(
        @Header("Scheme") schemeId: String?,
        @Body profileModel: ApiRegistrationDataModel
    ): Response<Any>

    /**
     * Both this method and updateProfileData PUT to PutAdditional, using different body models.
     * The server receives whichever fields the chosen model serializes.
     */
    @PUT("api/customer/PutAdditional")
    suspend fun updateCustomerMarketingSub(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Body profileModel: ApiUserMarketingSubDataModel
    ): Response<Any>


    @PUT("api/customer/PutAdditional")
    suspend fun updateProfileData(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Body profileModel: ApiUserProfileDataModel
    ): Response<Any>


    /**
     * Mixes a non-null customerId query with multipart parts and parses the reply as the updated
     * profile model.
     */
    @Multipart
    @POST("/api/Upload/ProfilePicture")
    suspend fun uploadProfilePicture(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("customerId") customerId: String,
        @Part("description") description: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Response<ApiUserProfileDataModel>


    /**
     * Sends no Authorization header; authAdminUser posts the same LoginRequestModel to the admin
     * token path and parses the same response type.
     */
    @POST("api/token")
    suspend fun authUser(
        @Header("Scheme") schemeId: String?,
        @Body loginToPasswordModel: LoginRequestModel
    ): Response<LoginResponseDataModel>

    @POST("api/AdminToken")
    suspend fun authAdminUser(
        @Header("Scheme") schemeId: String?,
        @Body loginToPasswordModel: LoginRequestModel
    ): Response<LoginResponseDataModel>

    /**
     * customerId is sent under the query key id, not customerId as in the neighbouring customer
     * calls.
     */
    @Deprecated("Deprecated in API. same info could be gotten with [api/Customer/{id}] call")
    @GET("/api/Customer/GetSchemes")
    suspend fun getCustomersSchemes(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("id") customerId: String
    ): Response<ArrayList<ApiResponseSchemeModel>>

    /**
     * Both PIN calls send Scheme and Authorization only when non-null. The send call's reply is
     * untyped, and the check call returns ApiResponseCheckPinDataModel.
     */
    @POST("/api/CustomerAuthSms/send-pin")
    suspend fun requestSendPin(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body phoneNUmberModel: RequestVerifyPhonePinModel
    ): Response<Any>

    @POST("/api/CustomerAuthSms/check-pin")
    suspend fun checkVerificationPin(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body verificationCheckModel: ApiCheckVerificationPinModel
    ): Response<ApiResponseCheckPinDataModel>

    @POST("/api/Account/ChangePassword")
    suspend fun changePassword(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body changePassData: ApiRequestChangePassDataModel
    ): Response<Any>

    /**
     * Every parameter is nullable and omitted when null, so a call with all nulls asks for
     * transactions with no paging, filter or sort.
     */
    @GET("api/Transaction")
    suspend fun getTransactionsByPage(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("Page") page: Int?,
        @Query("PageSize") pageSize: Int?,
        @Query("Filters") filter: String?,
        @Query("Sorts") sorting: String?
    ): Response<ArrayList<ApiTransactionDataModel>>


    /**
     * Creates one transaction per call. simulateTransactionsCreation takes a list of the same
     * model and returns a simulation result instead.
     */
    @POST("/api/Transaction")
    suspend fun createNewTransaction(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Body transactionToCreate: ApiTransactionCreateModel
    ): Response<Any>

    /**
     * The ArrayList body is serialized as a JSON array, so several transactions are simulated in
     * one request.
     */
    @POST("/api/Transaction/simulate")
    suspend fun simulateTransactionsCreation(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Body transactionsToCreate: ArrayList<ApiTransactionCreateModel>
    ): Response<ApiResponseTransactionCreateSimulateModel>

    /**
     * Sends no headers at all; getAreasCodes likewise sends none.
     */
    @GET("/api/Helpers/Countries")
    suspend fun getCountriesList(): Response<ArrayList<ApiCountryModel>>

    @GET("api/helpers/mobilecode")
    suspend fun getAreasCodes(): Response<ArrayList<ApiAreaCodesDataModel>>

    /**
     * Sends only the Scheme header, so the scheme is chosen purely by that header value.
     */
    @GET("api/Scheme/GetAdditional")
    suspend fun getSchemeWithAdditionalField(
        @Header("Scheme") schemeId: String?
    ): Response<ApiResponseSchemeWithAdditionalsModel>

    /**
     * adminId is non-null and fills the path, and no Authorization header is sent.
     */
    @GET("/api/Admin/GetSchemes/{adminId}")
    suspend fun getAdminSchemeRoles(
        @Header("Scheme") schemeId: String?,
        @Path("adminId") userId: String
    ): Response<ArrayList<AdminSchemeRole>>


    /**
     * Response<Unit> means only the status is used. getFeedback reads the linked feedback list
     * with an optional filter and sort.
     */
    @POST("/api/FeedbackLinked/Submit")
    suspend fun submitFeedback(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Body feedback: ApiFeedbackSubmitBody
    ): Response<Unit>

    @GET("/api/FeedbackLinked")
    suspend fun getFeedback(
        @Header("Authorization") authHeader: String?,
        @Header("Scheme") schemeId: String?,
        @Query("Filters") filter: String?,
        @Query("Sorts") sorting: String?
    ): Response<ArrayList<ApiFeedbackResponseDataModel>>

    @Deprecated("better not to use, someday could be deprecated")
    @GET("api/Customer/GetStatement")
    suspend fun getCustomerBasicInfo(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("customerId") customerId: String?
    ): Response<ApiResponseBasicUserData>

    /**
     * Uses X-Scheme and a non-null token, so both headers are always sent.
     */
    @POST("/api/CustomerPolicy")
    suspend fun acceptPolicy(
        @Header("Authorization") authHeader: String,
        @Header("X-Scheme") schemeId: String,
        @Body policy: ApiBodyPolicyUpdate
    ): Response<Unit>


    /**
     * Filters and Sorts are omitted when null. getFranchiseById fetches a single record, with the
     * id in the path.
     */
    @GET("api/Franchise")
    suspend fun getFranchise(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Query("Filters") filter: String?,
        @Query("Sorts") sorts: String?
    ): Response<ArrayList<ApiResponseFranchiseDataModel>>

    @GET("api/Franchise/{id}")
    suspend fun getFranchiseById(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Path("id") franchiseId: String
    ): Response<ApiResponseFranchiseDataModel>

    /**
     * Overloaded with the deprecated method below: this one has no body and targets
     * Customer/suspend, while passing a deactivation model selects the older PUT to Customer.
     */
    @PUT("/api/Customer/suspend")
    suspend fun deactivateCustomer(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
    ): Response<Any>


    @Deprecated(
        "use another call instead, to api/Customer/suspend"
    )
    @PUT("/api/Customer")
    suspend fun deactivateCustomer(
        @Header("Scheme") schemeId: String?,
        @Header("Authorization") authHeader: String?,
        @Body deactivationModel: ApiRequestDeactivateAccountModel,
    ): Response<Any>

    /**
     * key is non-null and URL-encoded into the path, and no Authorization is sent.
     */
    @GET("api/AdditionalSchemeFields/byKey/{key}")
    suspend fun getAdditionalSchemeFields(
        @Header("Scheme") schemeId: String?,
        @Path("key") key: String,
    ): Response<ApiAdditionalSchemeFieldsResponseDataModel>

    /**
     * Key and value are always sent, while excludedCustomerId is dropped from the query when null.
     */
    @GET("api/Customer/IsAdditionalFieldUnique")
    suspend fun isAdditionalFieldUnique(
        @Header("Scheme") schemeId: String?,
        @Query("additionalFieldKey") additionalFieldKey: String,
        @Query("additionalFieldValue") additionalFieldValue: String,
        @Query("excludedCustomerId") excludedCustomerId: String?

    ): Response<ApiIsFieldExistsModel>

    /**
     * The Kotlin parameter locale is sent under the query key countryCode.
     */
    @GET("api/Helpers/Towns")
    suspend fun getTownsByLocale(
        @Header("Scheme") schemeId: String?,
        @Query("countryCode") locale: String
    ): Response<ArrayList<ApiTown>>

    /**
     * Unlike deactivateCustomer, the customer id is given in the path, and the X-Scheme header and
     * token are both non-null.
     */
    @PUT("/api/Customer/Suspend/{id}")
    suspend fun suspendUserAccount(
        @Header("X-Scheme") schemeId: String,
        @Header("Authorization") token: String,
        @Path("id") customerId: String
    ): Response<Any>

}
