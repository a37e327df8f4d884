package think.hudson.repository

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.ui.main_activity.screen_benefits.models.BrandFirebase
import think.hudson.ui.main_activity.screen_benefits.models.CategoryFirebase
import think.hudson.ui.main_activity.screen_benefits.models.FieldName
import think.hudson.ui.main_activity.screen_benefits.models.OfferFirebase
import think.hudson.ui.main_activity.screen_benefits.models.Schema
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitBrandModel
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitCategory
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitOfferModel
import think.hudson.ui.main_activity.screen_benefits.models.getDocumentReferenceId
import think.hudson.ui.main_activity.screen_benefits.models.getSchema
import think.hudson.ui.main_activity.screen_benefits.models.getStringValFromField

class HudsonRepository : RepositoryV2<HudsonDataCash>() {
    private lateinit var auth: FirebaseAuth


    suspend fun getTransactionsList(): ResponseHolder<ArrayList<UiTransactionModel>> {
        // Without a saved user ID, this returns an unauthorized error and makes no request.
        val userId = locallySavedUserId ?: return ResponseHolder.createUnautorizeError()
        // For user ID 42, this gives "customerId==42".
        val filter = "customerId==" + userId
        val response = performWithTokenCheck {
            val requests = ApiRequests(baseUrl, activity)
            requests.loadAllTransactionsList(schemeId, filter, it)
        }

        return if (response.isSucceed()) {
            val list = convertListOfTransactionsApiToUi(response.payload)!!
            val succeedResponse = ResponseHolder.createSucceedResponse(list, response.headers!!)
            return succeedResponse
        } else {
            val errorResponse = ResponseHolder.createFailedResponse(
                response.errorCode,
                response.errorMessages,
                response.headers
            )
            return errorResponse
        }
    }

    suspend fun getDataForBenefits(): ResponseHolder<ArrayList<UiBenefitCategory>> {
        val map = HashMap<String, List<String>>()
        // Once the Firestore load has run, this cache is reused for the rest of the repository's
        // life. The empty map stands in for response headers, which this path does not have.
        if (dataCash.categoryBrand != null) {
            return ResponseHolder.createSucceedResponse(dataCash.categoryBrand, map)
        } else {
            return getDataForBenefitsFromFirebase()
        }
    }

    suspend fun getDataForBenefitsFromFirebase(): ResponseHolder<ArrayList<UiBenefitCategory>> {
        val db = FirebaseFirestore.getInstance()
        auth = Firebase.auth

        val deafEmptyMap = HashMap<String, List<String>>()
        val idToCategory = HashMap<String, CategoryFirebase>()
        val idToBrand = HashMap<String, BrandFirebase>()
        val idToOffer = HashMap<String, OfferFirebase>()

        // Anonymous sign-in is awaited before the read, so the query below never starts without a
        // signed-in user.
        Firebase.auth.signInAnonymously().await()
        val documents =
            db.collection(FieldName.FL_CONTENT.fieldName)
                .get()
                .await()
        for (document in documents) {

            val schema = document.getSchema()
            // Only category, brand and offer documents are collected; other schema values are
            // skipped.
            when (schema) {
                Schema.CATEGORY.nameString -> {
                    val id = document.getStringValFromField(FieldName.ID)
                    // If two documents share an ID, the later one replaces the earlier in these
                    // maps.
                    idToCategory[id] = createCategory(document)
                }

                Schema.BRAND.nameString -> {
                    val id = document.getStringValFromField(FieldName.ID)
                    idToBrand[id] = createBrand(document)
                }

                Schema.OFFER.nameString -> {
                    val id = document.getStringValFromField(FieldName.ID)
                    idToOffer[id] = createOffer(document)
                }

                else -> {

                }
            }
        }

        Log.d("MASAG", "category " + Gson().toJson(idToCategory))
        Log.d("MASAG", "brands: " + Gson().toJson(idToBrand))
        Log.d("MASAG", "offers: " + Gson().toJson(idToOffer))

        // The result is cached here, so later getDataForBenefits calls return it without touching
        // Firestore. The returned list is built again and is a separate instance from the cached
        // one.
        dataCash.categoryBrand = createCategoriesList(idToCategory, idToBrand, idToOffer)


        return ResponseHolder.createSucceedResponse(
            createCategoriesList(idToCategory, idToBrand, idToOffer),
            deafEmptyMap
        )
    }

    /**
     * Offers are grouped by brand ID, then brands by category ID. An offer whose brand is not
     * loaded, or a brand whose category is not loaded, is left out of the result. Order follows
     * HashMap iteration, not document order.
     */
    private fun createCategoriesList(
        categoryIdToCategory: HashMap<String, CategoryFirebase>,
        brandIdToBrand: HashMap<String, BrandFirebase>,
        offerIdToOffer: HashMap<String, OfferFirebase>
    ): ArrayList<UiBenefitCategory> {
        val brandIdToOffers = HashMap<String, ArrayList<UiBenefitOfferModel>>()
        offerIdToOffer.forEach { (offerId, uiOffer) ->
            if (brandIdToOffers[uiOffer.brandId] == null) {
                brandIdToOffers[uiOffer.brandId] = ArrayList<UiBenefitOfferModel>()
            }
            brandIdToOffers[uiOffer.brandId]!!.add(
                UiBenefitOfferModel(offerId, uiOffer.title, uiOffer.description)
            )
        }

        val categoryIdToBrands = HashMap<String, ArrayList<UiBenefitBrandModel>>()
        brandIdToBrand.forEach { (brandId, uiBrand) ->
            if (categoryIdToBrands[uiBrand.categoryId] == null) {
                categoryIdToBrands[uiBrand.categoryId] = ArrayList<UiBenefitBrandModel>()
            }
            // A brand with no offers still appears, with an empty list.
            val offers = brandIdToOffers[brandId] ?: ArrayList<UiBenefitOfferModel>()
            categoryIdToBrands[uiBrand.categoryId]!!.add(
                UiBenefitBrandModel(brandId, uiBrand.title, uiBrand.logo, offers)
            )
        }

        val categories = ArrayList<UiBenefitCategory>()
        categoryIdToCategory.forEach { (categoryId, uiCategory) ->
            val brands = categoryIdToBrands[categoryId] ?: ArrayList()
            categories.add(
                UiBenefitCategory(categoryId, uiCategory.title, uiCategory.icon, brands)
            )
        }

        return categories
    }

    private fun createOffer(document: QueryDocumentSnapshot): OfferFirebase {
        val title = document.getStringValFromField(FieldName.TITLE)
        val brandId = document.getDocumentReferenceId(FieldName.BRAND)
        val descr = document.getStringValFromField(FieldName.DESCRIPTION)
        return OfferFirebase(title, descr, brandId)
    }

    /**
     * This is suspend because the logo URI comes from a suspending lookup.
     */
    private suspend fun createBrand(document: QueryDocumentSnapshot): BrandFirebase {
        val imageUri = getImageUriFromDbByField(document, FieldName.LOGO)
        val uiModel = BrandFirebase(
            title = document.getStringValFromField(FieldName.TITLE),
            categoryId = document.getDocumentReferenceId(FieldName.CATEGORY),
            logo = imageUri
        )

        return uiModel
    }

}
