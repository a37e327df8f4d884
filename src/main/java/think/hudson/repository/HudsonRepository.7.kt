package think.hudson.repository

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiCategoryDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiRequestCheckoutDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models.CheckoutAddressDataModel
import think.hudson.repository.api.HudsonApiRequests
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel
import think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout.UiCheckoutDataModel

class HudsonRepository : RepositoryV2<HudsonDataCash>() {
    //get brands list
    suspend fun getBrandsList(schemeId: String): ResponseHolder<ArrayList<UiBrandDataModel>> {
        val userToken = getUserToken()
        if (userToken != null) {
            // The franchise and category lists are requested in parallel, and both are awaited
            // before they are combined.
            val franchiseList = CoroutineScope(Dispatchers.Default).async {
                getFranchaiseList(schemeId, userToken, "hidden==false")
            }

            val categories = CoroutineScope(Dispatchers.Default).async {
                getCategoriesList(schemeId, userToken)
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

        // With no user token, no request is made at all.
        return ResponseHolder.createUnautorizeError()
    }
    private suspend fun combineBrandsInformation(
        franchaiseResponse: ResponseHolder<ArrayList<ApiResponseFranchiseDataModel>>,
        categoriesResponse: ResponseHolder<ArrayList<ApiCategoryDataModel>>,
        userToken: String,
        schemeId: String
    ): ResponseHolder<ArrayList<UiBrandDataModel>> {
        // Brands are built only when both lists loaded; any failure on either side returns a
        // failed holder with no brands.
        if (franchaiseResponse.isSucceed() && categoriesResponse.isSucceed()) {

            //gather catagories to a map so we can use them. (Categories ids will be contained in brand model)
            val categories = HashMap<String, String>()
            categoriesResponse.payload!!.forEach {
                categories[it.id] = it.name
            }
            val brandsList = ArrayList<UiBrandDataModel>()
            val brands = franchaiseResponse.payload!!
            val jobs = ArrayList<Deferred<Boolean?>>()
            brands.forEach { brand ->
                val job = CoroutineScope(Dispatchers.Default).async {
                    // Each brand issues its own outlets request, and all of them run in parallel.
                    val response =
                        HudsonApiRequests(getBaseUrl(), getActivity()).getOutletsList(
                            schemeId,
                            userToken,
                            "franchiseId==${brand.id},hidden==false"
                        )
                    val outlets = response.payload
                    //process categories
                    val categoriesStringBuilder = StringBuilder()
                    // A category id missing from the map appends a blank, and names are joined
                    // with no separator, so ids [a, x, b] with x unknown give "Food" + " " +
                    // "Drinks" = "Food Drinks" after trim.
                    if (brand.categoriesIds != null) {
                        brand.categoriesIds!!.forEach { categoryID ->
                            categoriesStringBuilder.append(
                                categories[categoryID] ?: " "
                            )
                        }
                    }
                    if (outlets != null) {
                        val finalOutlets =
                            UiBrandDataModel.BrandOutlet.getUiOutletsListFromApiOnes(outlets)
                        // A brand whose outlets could not be fetched or converted is left out of
                        // the list instead of failing the whole call.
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
                    // Null marks a skipped brand; the job results are only awaited, never read.
                    return@async null
                }
                jobs.add(job)
            }
            //Waiting for all results to get processed
            jobs.awaitAll()

            //sort brands by name
            if (brandsList.size > 1)
                // Brands are added in whatever order their outlet requests finish, so sorting
                // gives a stable order by name.
                brandsList.sortBy { it.name }
            // Headers and status are taken from the franchise response, not the categories one.
            return ResponseHolder(
                franchaiseResponse.headers,
                franchaiseResponse.status,
                brandsList,
                null,
                null
            )
        } else {
            // Category messages come before franchise messages, but only the franchise error code
            // is kept.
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
        dataCash.brand = brand
    }

    //get selected brand
    fun getSelectedBrand(): UiBrandDataModel? {
        return dataCash.brand
    }

    suspend fun checkoutReward(uiCheckoutModel: UiCheckoutDataModel): ResponseHolder<Any?> {
        // A missing locally saved user id fails as unauthorized before any token check or request.
        val userId = getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        return performWithTokenCheck {
            val requests = HudsonApiRequests(getBaseUrl(), getActivity())
            val schemeId = getSchemeId()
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
        // The address is optional, so a checkout without one sends a null address.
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
        return ApiRequestCheckoutDataModel(
            userId,
            uiCheckoutModel.productId,
            address,
            uiCheckoutModel.receiveByState.apiValue
        )
    }
}
