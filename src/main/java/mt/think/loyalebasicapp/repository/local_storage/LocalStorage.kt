/*
 * Keeps the session token, customer id, notification token, a saved time, additional field ids and
 * a receipt image string in one private SharedPreferences file. Every property reads or writes its
 * own key on each access and caches nothing in the object, so Repository can build a new
 * LocalStorage for each use and still see the same values. Writes go through apply, so later reads
 * in the same process see the new value at once.
 */
package mt.think.loyalebasicapp.repository.local_storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Values kept between launches, in the app's SharedPreferences.
 */
open class LocalStorage(protected val context: Context) {

    /**
     * Looked up on every access instead of being kept in a field.
     */
    protected val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Setting null goes through putString with a null value, which SharedPreferences treats as
     * removing the key, so the getter returns null again.
     */
    var userToken: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    var customerId: String?
        get() = preferences.getString(KEY_CUSTOMER_ID, null)
        set(value) = preferences.edit().putString(KEY_CUSTOMER_ID, value).apply()

    var notificationToken: String?
        get() = preferences.getString(KEY_NOTIFICATION_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_NOTIFICATION_TOKEN, value).apply()

    /**
     * Reads 0 when nothing was saved; Repository.getSavedDate turns that 0 into null.
     */
    var savedDate: Long
        get() = preferences.getLong(KEY_SAVED_DATE, 0L)
        set(value) = preferences.edit().putLong(KEY_SAVED_DATE, value).apply()

    /**
     * The key is prefixed, so key "city" is stored as "keyAdditionalField_city"; saving the same
     * key again overwrites the id.
     */
    fun saveAdditionalFieldId(key: String, fieldId: String) =
        preferences.edit().putString(KEY_FIELD_PREFIX + key, fieldId).apply()

    fun getAdditionalFieldId(key: String): String? = preferences.getString(KEY_FIELD_PREFIX + key, null)

    fun saveReceiptImageString(imageString: String) =
        preferences.edit().putString(KEY_RECEIPT_IMAGE, imageString).apply()

    fun getSavedReceiptImageString(): String? = preferences.getString(KEY_RECEIPT_IMAGE, null)

    companion object {
        // Public, unlike the keys, so other code can open the same preferences file.
        const val PREFERENCES_NAME = "loyale_basic_app_storage"
        private const val KEY_TOKEN = "keyUserToken"
        private const val KEY_CUSTOMER_ID = "keyCustomerId"
        private const val KEY_NOTIFICATION_TOKEN = "keyNotificationToken"
        private const val KEY_SAVED_DATE = "keySavedDate"
        private const val KEY_FIELD_PREFIX = "keyAdditionalField_"
        private const val KEY_RECEIPT_IMAGE = "keyReceiptImage"
    }
}
