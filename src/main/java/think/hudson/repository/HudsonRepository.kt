package think.hudson.repository

import android.app.Activity
import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.lang.reflect.Type
import mt.think.loyalebasicapp.repository.RepositoryV2
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models.ApiAlertDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertStatusBody
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenResponseModel
import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.repository.local_storage.HudsonLocalStorage
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.ui.offline_screen.OfflineActivityDataModel

class HudsonRepository(activity: Activity) : RepositoryV2<HudsonDataCash>(activity, "https://api.loyale.io/") {


    /** Кеш. Хранит данные экрана и данные, передаваемые между экранами */
    override val dataCash: HudsonDataCash = HudsonDataCash()


    /** ----------------------------------------------------------------------------------------------------
     * ЛОКАЛЬНОЕ ХРАНЕНИЕ
     */


    /**
     * Id транзакции, выбранной после открытия пуша
     */
    fun setNotificationSelectedTransactionId(transactionId: String) {
        // This is kept only in dataCash, not in local storage, so it does not outlive this
        // repository's cache.
        dataCash.selectedAfterNotificationTransactionId = transactionId
    }

    fun getNotificationSelectedTransactionId(): String? {
        return dataCash.selectedAfterNotificationTransactionId
    }


    /** ----------------------------------------------------------------------------------------------------
     * НАПРЯМУЮ НЕ СВЯЗАННЫЕ С АПИ
     */


    /** firebase аутентификатор */
    private var auth: FirebaseAuth? = null




    /** ----------------------------------------------------------------------------------------------------
     * API
     */


    /**
     * Обновляет пуш токен для пользвователя.
     */
    suspend fun updatePushToken(tokenData: ApiReplacePushTokenDataModel):
            ResponseHolder<ApiReplacePushTokenResponseModel> {
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity)
                .updatePushToken(it, getSchemeId(), tokenData)
        }
    }


    /**
     * Получает сохраненные для OfflineActivity данные, если там они есть. Иначе возвращает null
     */
    fun getSavedDataForOfflineActivity(): ArrayList<OfflineActivityDataModel>? {
        // The file name and key must match the ones used in saveDataForOfflineActivity, or saved
        // data is never found.
        val sharedPreferences = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE)

        val savedOfflineUserDataListJson = sharedPreferences.getString("keyBasicUserData", null)
        if (savedOfflineUserDataListJson != null) {
            // Gson needs the full generic type here. Without the TypeToken, erasure would leave
            // the list items as maps instead of OfflineActivityDataModel.
            val typeToken: Type = object : TypeToken<java.util.ArrayList<OfflineActivityDataModel?>?>() {}.type
            return Gson().fromJson(savedOfflineUserDataListJson, typeToken)
        } else {
            return null
        }
    }


    /**
     * Сохраняет данные для OfflineActivity в локальное хранилище
     */
    fun saveDataForOfflineActivity(offlineUserData: ArrayList<OfflineActivityDataModel>) {

        // Загружаем изображения в кеш для баркодов и основного изображения
        for (item in offlineUserData) {
            if (item.imageUriString != null) {
                try {
                    // fetch() only warms Picasso's cache so the image can be shown offline. A
                    // malformed URI is skipped without stopping the loop over the other items.
                    Picasso.get().load(item.imageUriString).fetch()
                } catch (e: IllegalArgumentException) {
                    // Некорректная строка для загрузки фото - игнорим эту часть
                }
            }

            if (item.barCode != null) {
                try {
                    // Only IllegalStateException is caught here. The barcode for that item is then
                    // skipped and the rest still load.
                    Picasso.get().load(getBarcodeUri(item.barCode)).fetch()
                } catch (e: IllegalStateException) {
                }
            }
        }

        val sharedPreferences = activity.getSharedPreferences("sharedPreferenses", Context.MODE_PRIVATE) ?: return

        with(sharedPreferences.edit()) {
            putString("keyBasicUserData", Gson().toJson(offlineUserData))
            // apply() writes in the background and returns at once. A read straight after sees the
            // new value in memory.
            apply()
        }
    }


    /**
     * Подгружаем список оповещений для пользователя.
     * Если пользователь не сохранен локально - возвращает ошибку авторизации.
     * @return ResponseHolder<ArrayList<UiAlertsDataModel>>
     */
    suspend fun loadAlertsList(): ResponseHolder<ArrayList<UiAlertsDataModel>> {
        // Without a locally saved user, no request is made and the caller gets an unauthorized
        // error.
        val customerId = getLocallySavedUserId() ?: run { return ResponseHolder.createUnautorizeError() }

        val response: ResponseHolder<ArrayList<ApiAlertDataModel>> = performWithTokenCheck {
            ApiRequests(baseUrl, activity)
                .getAlertsList(it, getSchemeId(), customerId)
        }

        if (response.isSucceed()) {
            // This relies on a succeeded response always carrying a payload. A null payload would
            // throw here.
            val uiModel = convertApiToUiAlertModel(response.payload!!)
            return ResponseHolder(response.headers, response.status, uiModel)
        } else {
            // On failure the API error passes through unchanged, with a null payload, so callers
            // handle it like any other response.
            return ResponseHolder(response.headers, response.status,
                null, response.errorCode,
                response.errorMessages)
        }
    }


    /**
     * Загружает постраничный список связанных оповещений пользователя с заданным статусом
     */
    suspend fun loadLinkedAlertsList(
        schemeId: String,
        page: Int,
        pageSize: Int,
        status: String
    ): ResponseHolder<ArrayList<UiAlertsDataModel>> {

        val userId = getLocallySavedUserId() ?: run { return ResponseHolder.createUnautorizeError() }
        // Conditions are comma-separated. For example, user "42" and status "read" give
        // "customerId==42,status==read".
        val filter = "customerId==$userId,status==$status"

        val response: ResponseHolder<ArrayList<ApiAlertsLinkedResponseDataModel>> = performWithTokenCheck {
            // This uses the schemeId argument, not getSchemeId().
            ApiRequests(baseUrl, activity).getAlertsLinked(it, schemeId, filter,
                page, pageSize)
        }

        if (response.isSucceed()) {
            val uiModel = convertApiToLinkedUiAlertModel(response.payload!!)
            return ResponseHolder(response.headers, response.status, uiModel)
        } else {
            return ResponseHolder(response.headers, response.status,
                null, response.errorCode,
                response.errorMessages)
        }
    }


    /**
     * Отправляет новый статус связанного оповещения
     */
    suspend fun readAlertLinked(schemeId: String, alertId: String, status: ApiAlertStatusBody):
            ResponseHolder<ApiAlertsLinkedResponseDataModel> {
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity)
                .readAlertLinked(schemeId, it, alertId, status)
        }
    }


    /**
     * Запрашивает дополнительные поля схемы по ключу.
     * Не использует авторизацию.
     */
    suspend fun getAdditionalSchemeFields(key: String):
            ResponseHolder<ApiAdditionalSchemeFieldsResponseDataModel> {
        // There is no performWithTokenCheck, so this request is sent without an auth token.
        return ApiRequests(baseUrl, activity).getAdditionalSchemeFields(getSchemeId(), key)
    }


    /**
     * Приостанавливает пользовательский аккаунт. Выполняется с проверкой токена.
     */
    suspend fun suspendUserAccount(customerId: String): ResponseHolder<Any> {
        return performWithTokenCheck {
            ApiRequests(baseUrl, activity).suspendUserAccount(getSchemeId(), it, customerId)
        }
    }

    /**
     * @see UiRegisterUserDataModel
     */
    fun saveRegisterProfileDataBetweenScreens(profileData: UiRegisterUserDataModel) {
        // Data is written both to the in-memory cache and to local storage, so it survives the
        // cache being recreated.
        dataCash.registrationUser = profileData
        HudsonLocalStorage(activity).saveRegistrationProfileData(profileData)
    }


    /**
     * @see UiRegisterUserDataModel
     */
    fun getSaveRegistrationProfileData(): UiRegisterUserDataModel {
        // The in-memory copy wins. Local storage is read only when the cache has none.
        return dataCash.registrationUser ?: HudsonLocalStorage(activity).getSavedUserDuringRegistration()
    }


    /**
     * @see dataCash.registrationUserImageUriString
     */
    fun saveRegistrationProfileImageUri(imageUriString: String?) {
        // The value is kept in memory and on disk together, and null is written as well.
        dataCash.registrationUserImageUriString = imageUriString
        HudsonLocalStorage(activity).saveRegistrationProfileImageUriString(imageUriString)
    }

}
