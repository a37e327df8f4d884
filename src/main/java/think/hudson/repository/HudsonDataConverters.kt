/*
 * Converts data between the shapes the loyalty API returns or expects and the models the app's
 * screens use, covering alerts, registration, levels, coupons, profiles, RSS news, rewards and
 * transactions. Each function works alone and returns new objects built from its input. Only the
 * coupon and profile-update conversions call into HudsonRepository, for barcode images and stored
 * field ids. Nullable API strings mostly become empty strings, and ResponseHolder wrappers keep
 * headers and status while passing failures through. The additional-field key constants tie the
 * write side (registration, profile update) to the read side (profile conversion), which finds
 * values by the same keys.
 */
package think.hudson.repository

import android.net.Uri
import com.prof.rssparser.Article
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiLevelDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseCouponDataModel
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseProductDataModel
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileAdditionalField
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiProfileCustomer
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationAdditionalField
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationCustomer
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiRegistrationDataModel
import mt.think.loyalebasicapp.repository.models.api_models.user.ApiUserProfileDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import mt.think.loyalebasicapp.utils.ApiTransactionTypes
import mt.think.loyalebasicapp.utils.Gender
import mt.think.loyalebasicapp.utils.convertDateStringToIso8601Format
import mt.think.loyalebasicapp.utils.convertIso8601ToDateFormat
import mt.think.loyalebasicapp.utils.convertIso8601ToMillis
import think.hudson.repository.data_models.TransactionTypes
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.repository.data_models.UiLevelDataModel
import think.hudson.repository.data_models.UiTargetCustomer
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel
import think.hudson.ui.main_activity.screen_menu_my_profile.UiProfileDataModel
import think.hudson.ui.main_activity.screen_menu_my_profile.UiUpdateProfileDataModel
import think.hudson.ui.main_activity.screen_menu_news.UiNewsDataModel
import think.hudson.ui.main_activity.screen_rewards.UiRewardDataModel
import think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout.RewardCheckoutPresenter
import think.hudson.utils.getDeviceData

/**
 * Used both as fieldId and key when registering, and as the lookup key when reading profile
 * responses and stored field ids, so a changed value stops earlier-saved values from being found.
 */
@JvmField
val ADDITIONAL_FIELD_KEY_TITLE = "Title"
@JvmField
val ADDITIONAL_FIELD_KEY_ID_NUMBER = "IdCard"
@JvmField
val ADDITIONAL_FIELD_KEY_HEAR_FROM = "WhereDidYouHear"
@JvmField
val ADDITIONAL_FIELD_KEY_HOUSE_NAME = "AddressLine1"
@JvmField
val ADDITIONAL_FIELD_KEY_STREET = "AddressLine2"
@JvmField
val ADDITIONAL_FIELD_KEY_TOWN = "Town"
@JvmField
val ADDITIONAL_FIELD_KEY_POST_CODE = "PostCode"
@JvmField
val ADDITIONAL_FIELD_KEY_COUNTRY = "Country"

/**
 * Copies alerts one to one in input order. A null image or thumbnail URL is parsed from an empty
 * string rather than left null, and createdDate is passed through unformatted, unlike the linked
 * variant below.
 */
fun convertApiToUiAlertModel(apiAlertList: ArrayList<ApiAlertDataModel>): ArrayList<UiAlertsDataModel> {

    val result: ArrayList<UiAlertsDataModel> = ArrayList()
    apiAlertList.forEach {
        result.add(UiAlertsDataModel(
            it.id,
            Uri.parse(it.imageUrl ?: ""),
            Uri.parse(it.thumbnailUrl ?: ""),
            it.title ?: "",
            it.subTitle ?: "",
            it.text ?: "",
            it.createdDate ?: "",
            it.schemeId,
            it.status
        ))
    }

    return result

}

/**
 * Takes id, status and createdDate from the link wrapper but the display content and schemeId from
 * the nested alert. createdDate is reformatted through convertIso8601ToDateFormat, and a null
 * result falls back to an empty string.
 */
fun convertApiToLinkedUiAlertModel(apiAlertList: ArrayList<ApiAlertsLinkedResponseDataModel>): ArrayList<UiAlertsDataModel> {

    val result: ArrayList<UiAlertsDataModel> = ArrayList()
    apiAlertList.forEach {
        result.add(UiAlertsDataModel(
            it.id,
            Uri.parse(it.alert.imageUrl ?: ""),
            Uri.parse(it.alert.thumbnailUrl ?: ""),
            it.alert.title ?: "",
            it.alert.subTitle ?: "",
            it.alert.text ?: "",
            convertIso8601ToDateFormat(it.createdDate) ?: "",
            it.alert.schemeId,
            it.status
        ))


    }

    return result

}

/**
 * Requires dateOfBirth to be non-null: the `!!` throws before any request model is built. A
 * missing gender defaults to MALE and a missing marketing flag to false. The address lines,
 * postCode and country keep their nulls, while state is always sent as null. idNumber is sent
 * twice: as externalRefId here and as an additional field below.
 */
fun transformUiToApiUserRegistration(uiUserData: UiRegisterUserDataModel): ApiRegistrationDataModel {
    val customerModel = ApiRegistrationCustomer(
        areaCode = uiUserData.areaCode ?: "",
        dob = convertDateStringToIso8601Format(uiUserData.dateOfBirth!!),
        email = uiUserData.email ?: "",
        firstName = uiUserData.firstName ?: "",
        gender = (uiUserData.gender ?: Gender.MALE).indexValue,
        lastName = uiUserData.lastName ?: "",
        marketingSub = uiUserData.receiveMktMaterials ?: false,
        mobileNumber = uiUserData.mobileNumber ?: "",
        addressLine1 = uiUserData.houseName,
        addressLine2 = uiUserData.street,
        town = uiUserData.town ?: "",
        state = null,
        postCode = uiUserData.postCode,
        country = uiUserData.country,
        password = uiUserData.password ?: "",
        referralCode = uiUserData.referralCode ?: "",
        device = getDeviceData(),
        externalRefId = uiUserData.idNumber
    )

    // Each registration field uses the same constant for fieldId and key. A null UI value is sent
    // as an empty string, so all three entries are present in every request.
    val additionalFieldList = arrayListOf(
        ApiRegistrationAdditionalField(
            fieldId = ADDITIONAL_FIELD_KEY_TITLE,
            key = ADDITIONAL_FIELD_KEY_TITLE,
            value = uiUserData.title ?: ""
        ),
        ApiRegistrationAdditionalField(
            fieldId = ADDITIONAL_FIELD_KEY_ID_NUMBER,
            key = ADDITIONAL_FIELD_KEY_ID_NUMBER,
            value = uiUserData.idNumber ?: ""
        ),
        ApiRegistrationAdditionalField(
            fieldId = ADDITIONAL_FIELD_KEY_HEAR_FROM,
            key = ADDITIONAL_FIELD_KEY_HEAR_FROM,
            value = uiUserData.whereDidYouHearAboutUs ?: ""
        )
    )

    return ApiRegistrationDataModel(
        additionalFields = additionalFieldList,
        customer = customerModel
    )
}

/**
 * Copies id, tierId, schemeId and name field by field, keeping list order; an empty input gives an
 * empty list.
 */
fun transformApiToUiLevelsList(apiLevelsList: ArrayList<ApiLevelDataModel>): ArrayList<UiLevelDataModel> {

    val result: ArrayList<UiLevelDataModel> = ArrayList()
    apiLevelsList.forEach {
        result.add(
            UiLevelDataModel(
                id = it.id,
                tierId = it.tierId,
                schemeId = it.schemeId,
                name = it.name
            )
        )

    }

    return result

}

/**
 * Asks the repository for one barcode URI per coupon, for the text "L" plus the coupon's barCode.
 * For example, barCode 12345 requests "L12345", the same text transformFromApiToUiCoupon shows as
 * barcodeNumber. The two must stay in step for the image to match the printed number.
 */
fun transformFromApiToUiCouponList(
    apiCouponsLIst: ArrayList<ApiResponseCouponDataModel>,
    repository: HudsonRepository
): ArrayList<UiCouponDataModel> {
    var result: ArrayList<UiCouponDataModel> = ArrayList()
    apiCouponsLIst.forEach {
        result.add(
            transformFromApiToUiCoupon(
                it,
                repository.getBarcodeUri("L${it.barCode}")
            )
        )
    }

    return result

}

fun transformFromApiToUiCoupon(
    apiCoupon: ApiResponseCouponDataModel,
    barcodeUri: Uri
): UiCouponDataModel {

    // Three cases for the subtitle. A formatted date of exactly "01/01/0001" gives an empty
    // subtitle. A null result from the formatter gives "Unlimited". Any other date, such as
    // "15/03/2025", is shown as returned.
    val expiryDateString = convertIso8601ToDateFormat(apiCoupon.to).let { if (it == "01/01/0001") "" else it ?: "Unlimited" }

    return UiCouponDataModel(
        id = apiCoupon.id,
        isFavorite = apiCoupon.favorite,
        image = Uri.parse(apiCoupon.coupon.imageUrl ?: ""),
        barcode = barcodeUri,
        barcodeNumber = "L${apiCoupon.barCode}",
        title = apiCoupon.coupon.name,
        subtitle = expiryDateString,
        outletId = try {
            // Uses only the first outlet id. An empty outlet list throws an index exception, which
            // is caught so the coupon gets an empty outletId instead of failing the whole list.
            apiCoupon.coupon.outletId[0]
        } catch (ignore: Exception) {
            ""
        }

    )

}

/**
 * On success the payload must be non-null or the `!!` throws. Error fields are cleared while
 * headers and status are copied. On failure, createFailedResponse receives the error code,
 * messages and headers, but not the status, so nothing is converted.
 */
fun convertApiToUiProfileResponse(apiResponseProfileData: ResponseHolder<ApiUserProfileDataModel>): ResponseHolder<UiProfileDataModel> {

    return if (apiResponseProfileData.isSucceed) {
        val uiProfileData = transformProfileApiToUi(apiResponseProfileData.payload!!)

        ResponseHolder(
            headers = apiResponseProfileData.headers,
            status = apiResponseProfileData.status,
            payload = uiProfileData,
            errorMessages = null,
            errorCode = null
        )
    } else {

        ResponseHolder.createFailedResponse(
            apiResponseProfileData.errorCode,
            apiResponseProfileData.errorMessages,
            apiResponseProfileData.headers
        )

    }

}

/**
 * Maps gender by index value. Any index other than the female or male one, including unknown
 * values, becomes NON_BINARY. idNumber and title are read from additionalFields by key, giving an
 * empty string when the key is absent. levelId comes from the first detailed level only, or is
 * empty when there are none.
 */
fun transformProfileApiToUi(apiProfile: ApiUserProfileDataModel): UiProfileDataModel {
    val gender = when (apiProfile.customer.gender) {
        Gender.FEMALE.indexValue -> Gender.FEMALE
        Gender.MALE.indexValue -> Gender.MALE
        else -> Gender.NON_BINARY
    }
    return UiProfileDataModel(
        profileImageUrl = apiProfile.customer.profileImageUrl,
        dateOfBirth = convertIso8601ToMillis(apiProfile.customer.dob),
        email = apiProfile.customer.email,
        gender = gender,
        firstName = apiProfile.customer.firstName,
        lastName = apiProfile.customer.lastName,
        receiveMktMaterials = apiProfile.customer.marketingSub,
        mobileNumber = apiProfile.customer.mobileNumber,
        areaCode = apiProfile.customer.areaCode,
        idNumber =  getAdditionalFieldValueByKey(
            ADDITIONAL_FIELD_KEY_ID_NUMBER,
            apiProfile.additionalFields),
        title = getAdditionalFieldValueByKey(
            ADDITIONAL_FIELD_KEY_TITLE,
            apiProfile.additionalFields
        ),
        country = apiProfile.customer.country ?: "",
        town = apiProfile.customer.town ?: "",
        houseName = apiProfile.customer.addressLine1 ?: "",
        street = apiProfile.customer.addressLine2 ?: "",
        postCode = apiProfile.customer.postCode ?: "",
        state = apiProfile.customer.state ?: "",
        levelId = apiProfile.customer.detailedLevels?.firstOrNull()?.levelId ?: ""
    )

}

/**
 * Does the same conversion as transformProfileApiToUi for the ApiCustomer shape, where more fields
 * are nullable. Null strings become empty. A null additionalCustomerFields list gives an empty
 * idNumber and title instead of throwing.
 */
fun transformProfileApiToUiNew(apiProfile: ApiCustomer): UiProfileDataModel {
    val gender = when (apiProfile.gender) {
        Gender.FEMALE.indexValue -> Gender.FEMALE
        Gender.MALE.indexValue -> Gender.MALE
        else -> Gender.NON_BINARY
    }
    return UiProfileDataModel(
        profileImageUrl = apiProfile.profileImageUrl,
        dateOfBirth = convertIso8601ToMillis(apiProfile.dob),
        email = apiProfile.email ?: "",
        gender = gender,
        firstName = apiProfile.firstName ?: "",
        lastName = apiProfile.lastName ?: "",
        receiveMktMaterials = apiProfile.marketingSub,
        mobileNumber = apiProfile.mobileNumber ?: "",
        areaCode = apiProfile.areaCode ?: "",
        idNumber =  apiProfile.additionalCustomerFields?.let { fields ->
            getAdditionalFieldValueByKeyNew(
                ADDITIONAL_FIELD_KEY_ID_NUMBER,
                fields)
        } ?: "",
        title = apiProfile.additionalCustomerFields?.let { fields ->
            getAdditionalFieldValueByKeyNew(
                ADDITIONAL_FIELD_KEY_TITLE,
                fields
            )
        } ?: "",
        country = apiProfile.country ?: "",
        town = apiProfile.town ?: "",
        houseName = apiProfile.addressLine1 ?: "",
        street = apiProfile.addressLine2 ?: "",
        postCode = apiProfile.postCode ?: "",
        state = apiProfile.state ?: "",
        levelId = apiProfile.detailedLevels?.firstOrNull()?.levelId ?: ""
    )

}

/**
 * Returns the value of the first field whose key matches exactly, with case counting. When no
 * field matches, the result is an empty string.
 */
private fun getAdditionalFieldValueByKey(
    key: String,
    additionalFieldsData: ArrayList<ApiProfileAdditionalField>
): String = additionalFieldsData.find { it.key == key }?.value ?: ""

/**
 * Applies the same first-match rule as getAdditionalFieldValueByKey to ApiCustomer.AdditionalField
 * entries.
 */
private fun getAdditionalFieldValueByKeyNew(
    key: String,
    additionalFieldsData: ArrayList<ApiCustomer.AdditionalField>
): String = additionalFieldsData.find { it.key == key }?.value ?: ""

/**
 * Builds the profile-update request. changePass is null, changeImage is false and detailedLevels
 * is empty in every call, so this request carries no password, image or level changes.
 */
fun transformUiToApiProfile(
    userData: UiUpdateProfileDataModel,
    userId: String,
    hudsonRepository: HudsonRepository
): ApiUserProfileDataModel {

    // Unlike registration, dob here is converted without a null check, and the address fields map
    // houseName to addressLine1 and street to addressLine2.
    val customerData = ApiProfileCustomer(
        customerId = userId,
        changePass = null,
        firstName = userData.firstName,
        lastName = userData.lastName,
        dob = convertDateStringToIso8601Format(userData.dateOfBirth),
        email = userData.email,
        gender = userData.gender.indexValue,
        areaCode = userData.areaCode,
        mobileNumber = userData.mobileNumber,
        receiveMarketingMaterials = userData.receiveMktMaterials,
        country = userData.country,
        town = userData.town,
        state = userData.state,
        postCode = userData.postCode,
        addressLine1 = userData.houseName,
        addressLine2 = userData.street,
        detailedLevels = ArrayList(),
        changeImage = false
    )

    val apiAdditionalFields = ArrayList<ApiProfileAdditionalField>()

    // The field id comes from the repository's stored mapping for this key. When the repository
    // has none, an empty fieldId is sent. Both fields share the same hard-coded
    // additionalFieldTypeId.
    val titleFieldId = hudsonRepository.getProfileAdditionalFieldIdByKey(ADDITIONAL_FIELD_KEY_TITLE) ?: ""
    apiAdditionalFields.add(ApiProfileAdditionalField(
        customerId = userId,
        fieldId = titleFieldId,
        name = ADDITIONAL_FIELD_KEY_TITLE,
        key = ADDITIONAL_FIELD_KEY_TITLE,
        additionalFieldTypeId = "d76f55fe-a5de-4af8-ac15-1309ca771150",
        value = userData.title
    ))

    // Uses the same lookup and fallback as the title field above, but keyed by the ID number
    // constant.
    val idNumberFieldId = hudsonRepository.getProfileAdditionalFieldIdByKey(ADDITIONAL_FIELD_KEY_ID_NUMBER) ?: ""
    apiAdditionalFields.add(ApiProfileAdditionalField(
        customerId = userId,
        fieldId = idNumberFieldId,
        name =ADDITIONAL_FIELD_KEY_ID_NUMBER,
        key = ADDITIONAL_FIELD_KEY_ID_NUMBER,
        additionalFieldTypeId = "d76f55fe-a5de-4af8-ac15-1309ca771150",
        value = userData.idNumber
    ))

    return ApiUserProfileDataModel(
        additionalFields = apiAdditionalFields,
        customer = customerData
    )

}

/**
 * Maps RSS articles in feed order. A missing guid, image, title or link becomes an empty string,
 * or an empty Uri for the image.
 */
fun convertNewsApiToUi(apiNewsList: ArrayList<Article>): ArrayList<UiNewsDataModel> {

    val result = ArrayList<UiNewsDataModel>()

    apiNewsList.forEach {

        // Keeps everything before the time zone (a "+" offset or a zone name), including the
        // trailing space before it. pubDate must be non-null, or this line throws and aborts the
        // whole list. An item without content shows its description.
        val date = it.pubDate!!.substring(0, it.pubDate!!.lastIndexOf(" ") + 1)
        val uiModel = UiNewsDataModel(
            id = it.guid ?: "",
            imgUri = Uri.parse(it.image ?: ""),
            title = it.title ?: "",
            timeString = date,
            contentUrl = it.link ?: "",
            content = it.content ?: it.description ?: ""
        )

        result.add(uiModel)

    }

    return result

}

/**
 * Unlike convertApiToUiProfileResponse, the failure branch builds the holder directly, so it keeps
 * the original status along with the error code and messages.
 */
fun convertProductsApiToRewardsUi(responseProductsFromApi: ResponseHolder<ArrayList<ApiResponseProductDataModel>>): ResponseHolder<ArrayList<UiRewardDataModel>> {
    return if (responseProductsFromApi.isSucceed) {
        val result = convertPayloadRewardsApiToUi(responseProductsFromApi.payload!!)

        ResponseHolder(
            headers = responseProductsFromApi.headers,
            status = responseProductsFromApi.status,
            payload = result,
            errorMessages = null,
            errorCode = null
        )

    } else {
        ResponseHolder(
            headers = responseProductsFromApi.headers,
            status = responseProductsFromApi.status,
            payload = null,
            errorMessages = responseProductsFromApi.errorMessages,
            errorCode = responseProductsFromApi.errorCode
        )
    }

}

/**
 * Converts each product to a reward. receiveBy decides the checkout options: 0 allows delivery
 * only, 1 allows pick-up only, and any other value allows both, with delivery first.
 */
private fun convertPayloadRewardsApiToUi(apiRewardsList: ArrayList<ApiResponseProductDataModel>): ArrayList<UiRewardDataModel> {
    val result: ArrayList<UiRewardDataModel> = ArrayList()
    apiRewardsList.forEach {
         // A fresh list is created per product so rewards never share their availableStates.
         val pickUpData: ArrayList<RewardCheckoutPresenter.State> = ArrayList()
       when (it.receiveBy) {
          0 -> pickUpData.add(RewardCheckoutPresenter.State.DELIVERY)
          1 -> pickUpData.add(RewardCheckoutPresenter.State.PICK_UP)
          else -> {
              pickUpData.add(RewardCheckoutPresenter.State.DELIVERY)
              pickUpData.add(RewardCheckoutPresenter.State.PICK_UP)
          }
       }

        result.add(
            UiRewardDataModel(
                id = it.id,
                title = it.name,
                text = it.description,
                imageUri = Uri.parse(it.imageUrl),
                pointsNumber = it.pointsValue,
                expireDateTimestamp = it.expiryDate?.let { expiry -> convertIso8601ToMillis(expiry) } ?: 0L,
                collectionNote =it.collectionNote,
                availableStates = pickUpData
            )

        )
    }

    return result
}

/**
 * A null input list returns null rather than an empty list. Otherwise each transaction is
 * converted in order and copied into an ArrayList; the `return` inside `let` exits the whole
 * function with that list.
 */
fun convertListOfTransactionsApiToUi(apiTransactions: ArrayList<ApiTransactionDataModel>?): ArrayList<UiTransactionModel>? {
    return apiTransactions?.map {
        convertTransactionApiToUi(it)
    }?.let {
       return ArrayList(it)
    }
}

fun convertTransactionApiToUi(apiTransaction: ApiTransactionDataModel): UiTransactionModel {
    // Matches the API index values for purchase and the two adjustment kinds. Every other value,
    // including unknown ones, is treated as REDEEM.
    val transactionType = when (apiTransaction.transactionType) {
        ApiTransactionTypes.PURCHASE.indexValue -> TransactionTypes.PURCHASE
        ApiTransactionTypes.POSITIVE_ADJUSTMENT.indexValue -> TransactionTypes.POSITIVE_ADJUSTMENT
        ApiTransactionTypes.NEGATIVE_ADJUSTMENT.indexValue -> TransactionTypes.NEGATIVE_ADJUSTMENT
        else -> TransactionTypes.REDEEM
    }
    // A missing target customer still yields a UiTargetCustomer, with empty first and last names,
    // so the UI model never holds a null customer.
    val customer: UiTargetCustomer = apiTransaction.targetCustomer.let {
        UiTargetCustomer(
            firstName = it?.firstName ?: "",
            lastName = it?.lastName ?: ""
        )
    }
    // pointValue is narrowed to Int with toInt. Missing currency, description and externalRefId
    // become empty strings, missing couponsUsed becomes an empty list, and a missing isSend
    // becomes false.
    return UiTransactionModel(
        id = apiTransaction.id,
        moneyAmount = apiTransaction.monetaryValue,
        saleCurrency = apiTransaction.saleCurrency ?: "",
        pointsAmount = apiTransaction.pointValue.toInt(),
        transactionType = transactionType,
        scheme = apiTransaction.scheme,
        outlet = apiTransaction.outlet,
        customerId = apiTransaction.customerId,
        description = apiTransaction.description ?: "",
        transactionDate = convertIso8601ToDateFormat(apiTransaction.transactionDate),
        couponsUsed = apiTransaction.couponsUsed ?: arrayListOf(),
        externalRefId = apiTransaction.externalRefId ?: "",
        isSend = apiTransaction.isSend ?: false,
        targetCustomer = customer
    )
}
