package think.hudson.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import think.hudson.repository.data_models.UiLevelDataModel
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.ui.main_activity.screen_home.models.UiBasicUserData
import think.hudson.ui.main_activity.screen_home.models.UiHomeScreenDataModel
import think.hudson.ui.main_activity.screen_home.models.UiHomeScreenDataModelNew
import think.hudson.ui.main_activity.screen_menu_my_profile.UiProfileDataModel

class HudsonRepository : RepositoryV2<HudsonDataCash>() {

    private fun combineDataForHomeScreenNew(
        transactionsListResponse : ResponseHolder<ArrayList<ApiTransactionDataModel>>,
        userDatResponse : ResponseHolder<ApiCustomer>
    ): ResponseHolder<UiHomeScreenDataModelNew> {

        // Both parts must succeed to build a combined payload; either failure turns the whole
        // result into FAILED.
        if (transactionsListResponse.isSucceed() && userDatResponse.isSucceed()) {
            return ResponseHolder.createSucceedResponse(
                UiHomeScreenDataModelNew(
                    customer = userDatResponse.payload!!,
                    transactions = transactionsListResponse.payload!!,
                )
            )

        } else {
            // Messages from both failed parts are gathered in order: transactions first, then
            // customer.
            val msgs = ArrayList<String>()
            var code :Int? =null
            if (!transactionsListResponse.isSucceed()) {
                transactionsListResponse.errorMessages!!.forEach { msgs.add(it) }
                code = transactionsListResponse.errorCode!!

            }

            if (!userDatResponse.isSucceed()) {
                userDatResponse.errorMessages!!.forEach { msgs.add(it) }
                // If both parts failed, the customer error code overwrites the transactions one.
                code = userDatResponse.errorCode
            }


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
        // The four loads run in parallel on GlobalScope, so they are not children of the caller's
        // coroutine and are not cancelled with it.
        val transactionsDeffered = GlobalScope.async {
            loadFirstPageOfTransactionsList()
        }

        val userDataDeffered = GlobalScope.async {
            loadBasicUserData()
        }

        val levelsDeffered = GlobalScope.async {
            loadLevels(schemeId = getSchemeId())
        }

        val profileDeffered = GlobalScope.async {
            getProfileDataConvertable()
        }

        // The franchise list loads on the calling coroutine while the four async loads are already
        // running.
        val francahisesList = getFranchaiseList()
        val transactionsList: ResponseHolder<ArrayList<UiTransactionModel>> =
            transactionsDeffered.await()

        // Coupons are added as soon as transactions arrive, while the other loads may still be
        // running.
        val enhancedTransactionList = addCouponsToTransactionsList(transactionsList)

        val userData: ResponseHolder<UiBasicUserData> = userDataDeffered.await()
        val levels: ResponseHolder<ArrayList<UiLevelDataModel>> = levelsDeffered.await()
        val profile: ResponseHolder<UiProfileDataModel> = profileDeffered.await()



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

        // The profile result's status is not part of this check.
        if (transactionsListResponse.isSucceed() && basicUserDataResponse.isSucceed() &&
            levelsResponse.isSucceed() && responseFranchaise.isSucceed()) {
            val transactions = updateTransactionsWithFranchaiseLogos(transactionsListResponse.payload!!,responseFranchaise.payload!!)
            // currentUsersLevel is null when no level's id matches the profile's levelId.
            val currentUsersLevel = levelsResponse.payload!!.find {
                val level = it.id == userDataResponse.payload!!.levelId
                level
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
            // Only transactions and basic user data errors are gathered here. If only levels or
            // franchises failed, the result is FAILED with no messages and a null code.
            val msgs = ArrayList<String>()
            var code :Int? =null
            if (!transactionsListResponse.isSucceed()) {
                transactionsListResponse.errorMessages!!.forEach { msgs.add(it) }
                code = transactionsListResponse.errorCode!!

            }

            if (!basicUserDataResponse.isSucceed()) {
                basicUserDataResponse.errorMessages!!.forEach { msgs.add(it) }
                // If both failed, the basic user data code overwrites the transactions code.
                code = basicUserDataResponse.errorCode
            }


            return ResponseHolder(
                headers = basicUserDataResponse.headers,
                status = ResponseHolder.ResponseStatus.FAILED,
                errorCode = code,
                errorMessages = msgs,
                payload = null)


        }

    }
}
