package think.hudson.repository

import android.net.Uri
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import kotlinx.coroutines.tasks.await
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.network.ApiRequests
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import think.hudson.ui.main_activity.screen_benefits.models.CategoryFirebase
import think.hudson.ui.main_activity.screen_benefits.models.FieldName
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitBrandModel
import think.hudson.ui.main_activity.screen_benefits.models.getStringValFromField
import think.hudson.ui.main_activity.screen_donations.UiSendPointsUserData
import think.hudson.ui.main_activity.screen_send_receipt.OutletSelectorDataModel
import think.hudson.ui.main_activity.screen_send_receipt.SpinnerItemType
import java.io.File

class HudsonRepository : RepositoryV2<HudsonDataCash>() {

    /**
     * Turns a document's image field into a download URL, returning null instead of throwing on
     * any failure.
     */
    private suspend fun getImageUriFromDbByField(
        document: QueryDocumentSnapshot, fieldName: FieldName
    ): Uri? {
        val imageUri: Uri?
        return try {
            val storage = Firebase.storage.reference
            // The field holds a list of references and only the first is resolved. A missing
            // field, failed cast, empty list or failed fetch all land in the catch and give null.
            val imageDocumentReference = document[fieldName.fieldName] as ArrayList<DocumentReference>
            val imageDocument = imageDocumentReference[0].get().await()
            val url: Uri =
                storage.child(getFileStoragePathString(imageDocument.getStringValFromField(FieldName.FILE))).downloadUrl.await()
            imageUri = url
            imageUri
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Storage paths sit under a fixed prefix, so "logo.png" becomes "flamelink/media/logo.png".
     */
    private fun getFileStoragePathString(fileName: String): String {
        return "flamelink/media/${fileName}"
    }

    private suspend fun createCategory(
        document: QueryDocumentSnapshot
    ): CategoryFirebase {
        val iconUri = getImageUriFromDbByField(document, FieldName.ICON)
        return CategoryFirebase(
            name = document.getStringValFromField(FieldName.TITLE),
            imageUri = iconUri
        )
    }

    fun setSelectedBenefitBrand(benefitBrand: UiBenefitBrandModel) {
        dataCash.benefitBrand = benefitBrand
    }

    /**
     * Reading consumes the selection, so a second call returns null until the brand is set again.
     */
    fun getSelectedBenefitBrand(): UiBenefitBrandModel? {
        val brand = dataCash.benefitBrand
        dataCash.benefitBrand = null
        return brand
    }

    suspend fun getUserDataForSendPoints(): ResponseHolder<UiSendPointsUserData> {
        val response = getCustomerData(getLocallySavedUserId() ?: "", "d76f55fe-a5de-4af8-ac15-1309ca771150")
        val basicUserDataResponse = this.loadBasicUserData()
        return if (response.isSucceed()
            && basicUserDataResponse.isSucceed()
        ) {
            // Area code and mobile number are joined with no separator, so "356" and "99123456"
            // give "35699123456".
            val phoneNumber = response.payload!!.areaCode + response.payload!!.mobileNumber
            ResponseHolder.createSucceedResponse(
                UiSendPointsUserData(
                    mobileNumber = phoneNumber,
                    userBalance = basicUserDataResponse.payload!!.points,
                    userBalanceInMoney = basicUserDataResponse.payload!!.money
                ),
                hashMapOf()
            )
        } else {
            ResponseHolder.createFailedResponse(response.errorCode, response.errorMessages, hashMapOf())
        }
    }

    fun saveReceiptUriStringToSend(imageUriString: String) {
        dataCash.receiptImageUriString = imageUriString
        // Persisted as well as cached, so it can be read back after the in-memory cache is lost.
        val localStorageV2 = LocalStorage(activity)
        localStorageV2.saveReceiptImageString(imageUriString)
    }

    /**
     * The in-memory value wins, and local storage is read only when it is null, so the value
     * survives a process restart.
     */
    fun returnSavedReceiptUriStringToSend(): String? {
        val savedValue = dataCash.receiptImageUriString
        return savedValue
            ?: let {
                val localSavedValue = LocalStorage(activity)
                localSavedValue.getSavedReceiptImageString()
            }
    }

    suspend fun getOutletsListForReceiptScanner(): ResponseHolder<ArrayList<OutletSelectorDataModel>> {
        val brands = getBrandsList("d76f55fe-a5de-4af8-ac15-1309ca771150").let {
            if (it.isSucceed()) {
                val outletsList = arrayListOf<OutletSelectorDataModel>()
                // Flattens brands into one spinner list: each brand is a TITLE row followed by its
                // outlets as ELEMENT rows, so a brand with two outlets gives three rows.
                it.payload!!.forEach { brand ->
                    outletsList.add(OutletSelectorDataModel(brand.name, SpinnerItemType.TITLE))
                    brand.outlets.forEach { outlet ->
                        outletsList.add(
                            OutletSelectorDataModel(
                                outlet.title,
                                SpinnerItemType.ELEMENT
                            )
                        )
                    }
                }
                ResponseHolder.createSucceedResponse(outletsList, hashMapOf())
            } else {
                ResponseHolder.createFailedResponse(it.errorCode, it.errorMessages, it.headers)
            }
        }
        return brands
    }

    // Uploads the photo first, then sends the receipt data based on the upload response
    suspend fun sendReceiptPhoto(imageUriString: String, text: String): ResponseHolder<Boolean> {
        // With no locally saved user id, this returns an unauthorized error before any upload
        // starts.
        val userId =
            getLocallySavedUserId() ?: return ResponseHolder.createUnautorizeError()
        // The string is used as a file path, not parsed as a URI.
        val file = File(imageUriString)
        val requestFile: RequestBody =
            file.asRequestBody("image/png".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", "somename", requestFile)
        val description: RequestBody =
            "image/png".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val apiResponse = performWithTokenCheck {
            val apiRequests = ApiRequests(baseUrl, activity)
            apiRequests.uploadPhoto(
                token = it,
                description = description,
                file = body,
                customerScheme = schemeId
            )
        }
        // The receipt is sent only after a successful upload, because the upload payload is passed
        // to sendReceipt.
        if (apiResponse.isSucceed()) {
            val scanReceiptResponse =
                performWithTokenCheck {
                    val apiRequests = ApiRequests(baseUrl, activity)
                    apiRequests.sendReceipt(
                        it,
                        userId,
                        text,
                        apiResponse.payload!!,
                        schemeId
                    )
                }
            return if (scanReceiptResponse.isSucceed()) {
                ResponseHolder.createSucceedResponse(true, hashMapOf())
            } else {
                ResponseHolder.createFailedResponse(
                    scanReceiptResponse.errorCode,
                    scanReceiptResponse.errorMessages,
                    hashMapOf()
                )
            }
        } else {
            return ResponseHolder.createFailedResponse(
                apiResponse.errorCode,
                apiResponse.errorMessages,
                hashMapOf()
            )
        }
    }

    fun saveInfoAboutDiscountScheme(existing: Boolean) {
        dataCash.discountSchemeExistence = existing
    }

    /**
     * Null means no value has been recorded yet.
     */
    fun getInfoAboutDiscountScheme(): Boolean? {
        return dataCash.discountSchemeExistence
    }

    /**
     * This is the same literal passed to getCustomerData and getBrandsList.
     */
    override val schemeId: String
        get() = "d76f55fe-a5de-4af8-ac15-1309ca771150"

}
