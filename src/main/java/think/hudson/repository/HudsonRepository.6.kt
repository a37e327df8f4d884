package think.hudson.repository

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiOutletTransaction
import think.hudson.repository.api.HudsonApiRequests
import think.hudson.repository.api.getHudsonNewsFromApi
import think.hudson.repository.data_models.TransactionTypes
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.repository.data_models.UiTargetCustomer
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.ui.main_activity.screen_home.models.UiBasicUserData
import think.hudson.ui.main_activity.screen_menu_news.UiNewsDataModel
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel

class HudsonRepository: RepositoryV2<HudsonDataCash>() {
    fun updateTransactionsWithFranchaiseLogos(
        transactionsList: ArrayList<UiTransactionModel>,
        francahiseList: ArrayList<ApiResponseFranchiseDataModel>
    ): ArrayList<UiTransactionModel> {
        // Every franchise must have a non-null imageUrl or this throws. If two franchises share an
        // id, the later one's logo is kept.
        val franchaiseLogosMap = francahiseList.associateBy( {
            it.id
        }, {it.imageUrl!!})
        // Transactions without an outlet pass through unchanged. The others are rebuilt with the
        // outlet's logo set from its franchise, or "" when the franchise is not in the list.
        return transactionsList.map {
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
        return if(transactionsResponse.isSucceed) {
            // A succeeded response is expected to carry a payload.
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
            // On failure the payload is dropped and only the error code and messages are carried
            // over.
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
        val returningList = arrayListOf<UiTransactionModel>()
        transactionsList.forEach {transaction ->
            returningList.add(transaction)
            // Coupon entries get zero money and points, the REWARD type and an empty coupon list,
            // so they never expand again. A transaction with two coupons becomes three entries:
            // the transaction, then one entry per coupon.
            if(!transaction.couponsUsed.isEmpty()) {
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
        val userId = getLocallySavedUserId()
        // Without a locally saved user id no request is made and an unauthorized error is
        // returned.
        if(userId==null)
            return ResponseHolder.createUnautorizeError()
        val basicDataResponse = performWithTokenCheck {
            HudsonApiRequests(baseUrl, activity).getCustomerBasicInfo(it, schemeId, userId)
        }
        return if(basicDataResponse.isSucceed) {
            ResponseHolder(
                basicDataResponse.headers,
                basicDataResponse.status,
                basicDataResponse.payload!!.let {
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
        dataCash.alert = alert
    }
    fun getSelectedAlertInfo() = dataCash.alert

    suspend fun performInviteFriend(name: String, surname: String, email: String): ResponseHolder<Any?> {
        // The profile is loaded first because the invite request needs the caller's customerId. A
        // profile failure is returned without sending the invite.
        val profileDataResponse = getProfileDataConvertable()
        return if(!profileDataResponse.isSucceed)
            ResponseHolder.createFailedResponse(profileDataResponse.errorCode, profileDataResponse.errorMessages, profileDataResponse.headers)
        else {
            performWithTokenCheck {
                inviteFriendRequest(email, name, surname, profileDataResponse.payload!!.customerId, it)
            }
        }
    }

    /**
     * Any exception yields an empty list, so callers cannot tell a failed load from an empty feed.
     */
    suspend fun getHudsonNews(): ArrayList<UiNewsDataModel> =
        try {
            val newsListApi = getHudsonNewsFromApi()
            convertNewsApiToUi(newsListApi)
        } catch (e: Exception){
            e.printStackTrace()
            ArrayList<UiNewsDataModel>()
        }

    fun setSelectedNews(newsData: UiNewsDataModel){
        dataCash.news = newsData
    }

    fun getSelectedNewsDetails() = dataCash.news

    suspend fun getBrandsList(): ResponseHolder<ArrayList<UiBrandDataModel>> {
        // Without a token neither load is started.
        val userToken = getUserToken()?:return ResponseHolder.createUnautorizeError()
        // Franchises and categories load concurrently, and both are awaited before combining. Only
        // franchises not marked hidden are requested.
        val franchiseResponse = CoroutineScope(Dispatchers.Default).async {
            loadFranchaiseList(userToken, "hidden==false")
        }
        val categoriesResponse = CoroutineScope(Dispatchers.Default).async {
            loadCategories(userToken)
        }
        return combineBrandsInformation(
            franchiseResponse.await(),
            categoriesResponse.await(),
            userToken,
            schemeId
        )
    }

}
