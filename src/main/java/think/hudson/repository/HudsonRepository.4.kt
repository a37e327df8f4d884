package think.hudson.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.repository.data_models.UiNewAlertsCoupons
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel

class HudsonRepository: RepositoryV2<HudsonDataCash>() {

    suspend fun loadFirstPageOfTransactionsList(schemeId:String, page:Int, pageSize:Int): ResponseHolder<ArrayList<UiTransactionModel>> {
        val localSaved = getLocallySavedUserId()
            ?: return ResponseHolder.createUnautorizeError()
        // Limits transactions to the locally saved customer.
        val filter = "customerId==${localSaved}"
        val response = performWithTokenCheck {
            ApiRequests(getBaseUrl(), getActivity()).loadTransactionsListByPage(schemeId,it, filter, page, pageSize)
        }
        if(response.isSucceed()){
            return ResponseHolder(  headers = response.headers,
                status =   response.status,
                payload = convertListOfTransactionsApiToUi( response.payload!!) ,
                errorCode =  response.errorCode,
                errorMessages =  response.errorMessages)

        }else{
            return ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, response.headers)
        }
    }



   suspend fun getNewAlertsAndCoupons(schemeId:String): ResponseHolder<UiNewAlertsCoupons>{
       // Alerts and coupons load concurrently, so the wait is about the slower of the two.
       val deferredAlerts = CoroutineScope(Dispatchers.IO).async {
           loadLinkedAlertsList(schemeId, 1, 20, "0")
       }
       val deferredCoupons = CoroutineScope(Dispatchers.IO).async {
           getCouponsList(schemeId, 1,20)
       }
       val res = awaitAll(deferredAlerts, deferredCoupons)
       res.let {
           // awaitAll returns the common supertype, so each result is cast back by position: index
           // 0 is alerts and index 1 is coupons.
           val resAlerts = it[0] as  ResponseHolder<ArrayList<UiAlertsDataModel>>
           val resCoupons = it[1] as  ResponseHolder<ArrayList<UiCouponDataModel>>
           return if(resAlerts.isSucceed() && resCoupons.isSucceed()){
               ResponseHolder.createSucceedResponse(
                   UiNewAlertsCoupons(
                    resAlerts.payload?.size!! > 0 ,
                    resCoupons.payload?.size!! > 0
                ), resAlerts.headers!!)
           }else{
               var error = 0
               val errorMessage = ArrayList<String>()
               if(!resAlerts.isSucceed()){
                   resAlerts.errorMessages!!.forEach {
                       errorMessage.add(it)
                   }
                   error = resAlerts.errorCode!!
               }
               if(!resCoupons.isSucceed()){
                   resCoupons.errorMessages!!.forEach {
                       errorMessage.add(it)
                   }
                   // When both requests fail, the coupons error code overwrites the alerts one,
                   // while the messages from both are kept, alerts first.
                   error = resCoupons.errorCode!!
               }
               // Failure headers always come from the alerts response, even when only coupons
               // failed.
               ResponseHolder(headers = resAlerts.headers, status = ResponseHolder.ResponseStatus.FAILED, payload = null,errorCode = error , errorMessages = errorMessage )
           }
       }

   }

    suspend fun getCardDataForHomeScreen(schemesIdList:ArrayList<String>):ResponseHolder<ArrayList<ApiCustomer>>{
        val localSaved = getLocallySavedUserId()
        localSaved?.let {
            val result = ArrayList<ApiCustomer>()
            val deferreds = ArrayList<Deferred<Boolean?>>(schemesIdList.size)
            schemesIdList.forEach {schemeId->
                val def = CoroutineScope(Dispatchers.IO).async {
                    getCustomerData(localSaved, schemeId).payload?.let {
                        // requests run in parallel on IO threads, so the shared list is guarded
                        synchronized(result) {
                            result.add(it)
                        }
                    }
                }
                deferreds.add(def)
            }
            // Result order follows completion order, not schemesIdList order. A scheme whose call
            // returns no payload is left out, and the response still succeeds, possibly with an
            // empty list.
            deferreds.awaitAll()
            return ResponseHolder.createSucceedResponse(result)
        }
        return ResponseHolder.createUnautorizeError()
    }




}
