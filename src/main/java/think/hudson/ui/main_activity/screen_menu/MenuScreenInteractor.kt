/*
 * Loads the level list and the customer profile in parallel, then returns the loaded level whose
 * id matches one of the customer's levels. Both requests must succeed for a success result;
 * otherwise their errors merge into one failed holder.
 */
package think.hudson.ui.main_activity.screen_menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import think.hudson.repository.HudsonRepository
import think.hudson.repository.data_models.UiLevelDataModel

class MenuScreenInteractor (val repository: HudsonRepository){


    suspend fun getDataForMenuScreen() : ResponseHolder<UiLevelDataModel>{

        // A missing saved user id becomes an empty string, so the profile request still runs.
        val userId = repository.locallySavedUserId?:""

        val requests = arrayOf(
            /* 0 */CoroutineScope(Dispatchers.IO).async {
                repository.loadLevels("YOUR_SETTINGS_ID")
            },
            /* 1 */CoroutineScope(Dispatchers.IO).async {
                repository.getProfileData("YOUR_SETTINGS_ID", userId)
            } )

        // awaitAll keeps array order, so index 0 is levels and index 1 is the profile; reordering
        // the array breaks the casts below.
        val responses = awaitAll(*requests)
        val requestLevelsResponse = responses[0] as ResponseHolder<ArrayList<UiLevelDataModel>>
        val requestCustomerResponse = responses[1] as ResponseHolder<ApiCustomer>

        val response : ResponseHolder<UiLevelDataModel>

        if (requestLevelsResponse.isSucceed && requestCustomerResponse.isSucceed){

            var uiLevel : UiLevelDataModel? = null

            // When several levels match, the last match wins; with no match uiLevel stays null and
            // the result still succeeds.
            for (level in requestLevelsResponse.payload!!){
                for (customerLevel in requestCustomerResponse.payload!!.levels){
                    if (level.id == customerLevel.id){
                        uiLevel =  level
                    }
                }
            }

            response =  ResponseHolder.createSucceedResponse(uiLevel, requestLevelsResponse.headers!!)

        } else{

            val mErrorMessages = ArrayList<String>()
            var mErrorCode : Int? = null

            if (!requestLevelsResponse.isSucceed){
                for (message in requestLevelsResponse.errorMessages!!){
                    mErrorMessages.add(message)
                }
                mErrorCode = requestLevelsResponse.errorCode!!
            }
            if (!requestCustomerResponse.isSucceed){
                for (message in requestCustomerResponse.errorMessages!!){
                    mErrorMessages.add(message)
                }
                // When both fail, this code overwrites the levels code, while messages from both
                // are kept, levels first.
                mErrorCode = requestCustomerResponse.errorCode!!
            }

            response = ResponseHolder(requestLevelsResponse.headers, ResponseHolder.ResponseStatus.FAILED, null, mErrorCode, mErrorMessages)

        }

        return response


    }
}
