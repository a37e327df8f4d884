/*
 * Stores the in-progress registration form as one Gson JSON string and the profile image URI as a
 * separate string. Both go into the preferences inherited from LocalStorage.
 */
package think.hudson.repository.local_storage

import android.content.Context
import com.google.gson.Gson
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel

/**
 * Keeps the registration form between the registration screens, as JSON.
 */
class HudsonLocalStorage(context: Context) : LocalStorage(context) {

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. Gson
     * leaves null fields out of the JSON.
     */
    fun saveRegistrationProfileData(profileData: UiRegisterUserDataModel) =
        preferences.edit().putString(KEY_REGISTRATION_USER, Gson().toJson(profileData)).apply()

    /**
     * A missing key returns null without parsing anything.
     */
    fun getSavedUserDuringRegistration(): UiRegisterUserDataModel? =
        preferences.getString(KEY_REGISTRATION_USER, null)?.let { Gson().fromJson(it, UiRegisterUserDataModel::class.java) }

    /**
     * Passing a null URI removes the key, so the getter then returns null.
     */
    fun saveRegistrationProfileImageUriString(imageUriString: String?) =
        preferences.edit().putString(KEY_REGISTRATION_IMAGE, imageUriString).apply()

    fun getSavedRegistrationProfileImageUriString(): String? = preferences.getString(KEY_REGISTRATION_IMAGE, null)

    companion object {
        private const val KEY_REGISTRATION_USER = "keyRegistrationUser"
        private const val KEY_REGISTRATION_IMAGE = "keyRegistrationImageUri"
    }
}
