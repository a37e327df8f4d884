package think.hudson.repository

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.hudson.repository.api.HudsonApiRequests
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel

class HudsonRepository : RepositoryV2<HudsonDataCash>() {

    //region Load/save common methods
    suspend fun loadFirstPageOfTransactionsList(): ResponseHolder<ArrayList<UiTransactionModel>> {

        // If no user id is saved, the method returns an unauthorized error and never calls the
        // API.
        val id = this.getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        // This filter limits the results to the current customer. Only page 1 is loaded, with 5
        // items.
        val filter = "customerId==${id}"

        val response = performWithTokenCheck { token ->
            ApiRequests(getBaseUrl(), getActivity() as Context).loadTransactionsListByPage(getSchemeId(), token, filter, 1, 5)
        }

        return if(response.isSucceed()) {
            // A succeeded response is assumed to carry a payload, because payload!! throws if it
            // is null.
            return ResponseHolder(response.headers, response.status, convertListOfTransactionsApiToUi(response.payload!!), response.errorCode, response.errorMessages)
        } else {
            ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, response.headers)
        }
    }

    //endregion

    //region Coupons
    suspend fun getCouponsListWithFilter(schemeId: String, couponsFilter: String, page: Int?,
                                 pageSize: Int?): ResponseHolder<ArrayList<UiCouponDataModel>> {

        val id = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()

        val responseCouponsFromApi = performWithTokenCheck { token ->
            HudsonApiRequests(getBaseUrl(), getActivity() as Context).getCouponsListLinked(token, schemeId, id, couponsFilter, page, pageSize)
        }

        return if (responseCouponsFromApi.isSucceed()) {
            // only coupons that can still be used are shown
            val mappedCoupons = responseCouponsFromApi.payload!!.filter { it.usesLeft > 0 }
            return ResponseHolder(responseCouponsFromApi.headers, responseCouponsFromApi.status, transformFromApiToUiCouponList(ArrayList(mappedCoupons), this), responseCouponsFromApi.errorCode, responseCouponsFromApi.errorMessages)
        } else {
            ResponseHolder(responseCouponsFromApi.headers, responseCouponsFromApi.status, null, responseCouponsFromApi.errorCode, responseCouponsFromApi.errorMessages)
        }
    }

    suspend fun updateIsFavoriteStatusOfCoupon(couponId: String): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            HudsonApiRequests(getBaseUrl(), getActivity() as Context).toggeleStateOfCoupon(getSchemeId(), token, couponId)
        }
    }

    suspend fun useCoupon(coupon: UiCouponDataModel): ResponseHolder<Any> {
        return performWithTokenCheck { token ->
            HudsonApiRequests(getBaseUrl(), getActivity() as Context).useCoupon(getSchemeId(), token, coupon.id, coupon.outletId)
        }
    }

    //endregion

    //region Franchaise
    suspend fun getFranchaiseList(): ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>> {
        // This call takes the saved token as it is rather than going through
        // performWithTokenCheck. If no token is saved, it returns an unauthorized error without
        // making a request.
        val token = getUserToken() ?: return ResponseHolder.createUnautorizeError()
        val filter = "hidden==false"
        // The request runs on Dispatchers.Default, and the caller suspends until it finishes.
        return CoroutineScope(Dispatchers.Default).async {
            ApiRequests(getBaseUrl(), getActivity() as Context).getFranchiseList(getSchemeId(), token, filter)
        }.await()
    }
    //endregion

}
