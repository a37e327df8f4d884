/*
 * Loads the device's contacts for a fragment presenter once READ_CONTACTS is granted.
 * requestContacts first routes the activity presenter's permission callback into this class, then
 * either asks for the permission or starts reading at once. Reading runs in a coroutine on the
 * Default dispatcher that is kept in the inherited job field. Results go to the subclass on the
 * Main thread through doOnContactsListReceived, and a refusal ends in doOnAccessDenied; subclasses
 * supply both hooks.
 */
package mt.think.loyalebasicapp.utils.useful_classes.contacts_management

import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

abstract class RequestingContactsPresenter<T, VB : ViewBinding>(fragment: BaseFragmentV2<VB, *>) : BaseFragmentPresenterV2<T, VB>(fragment) {

    protected fun requestContacts() {
        // The handler is installed before any permission request, so the result of the request
        // made below reaches onRequestPermissionsResult in this class.
        activityPresenter.onPermissionResultHandler = { requestCode, permissions, grantResults ->
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        val context = fragment.context!!

        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionContacts()
        } else {
         getContactsAndPerformAction()
        }
    }

    private fun getContactsAndPerformAction() {
        activityPresenter.showProgress()
        // The cursor queries block, so they run on the Default dispatcher, while the hand-off to
        // the subclass switches back to Main because it may touch views.
        job = (CoroutineScope(Dispatchers.Default).launch {
            val contacts = readContacts()

            withContext(Dispatchers.Main) {
                doOnContactsListReceived(contacts)
            }
        })
    }

    /**
     * Runs one query over all contacts, then one more query per contact that has phones, and
     * builds one model per contact row; a contact with two numbers gives a model whose phoneList
     * holds two Phone entries.
     */
    private fun readContacts() : ArrayList<PhonebookContactModel> {
        val activity = fragment.activity!!

        //Get all device contacts
        val contentResolver = activity.contentResolver
        val contacts: Cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)!!

        val phonebookContacts = ArrayList<PhonebookContactModel>()
        // With an empty result the loop is skipped and an empty list is returned, but the cursor
        // is still closed below.
        if (contacts.count > 0) {
            while (contacts.moveToNext()) {
                //Get each contact id
                val contactId = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts._ID))

                //Get each contact name
                val name = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                //Get each uri of a photo
                val photoUri: String? = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.PHOTO_URI))

                val phonebookContactModel = PhonebookContactModel()

                var phoneList = ArrayList<PhonebookContactModel.Phone>()

                //Get if contacts have phone or not
                val hasPhoneNumber: String = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                // HAS_PHONE_NUMBER is read as a number, so "1" enters this branch and "0" skips
                // it; name and phoneList are only set here, so a contact without phones is still
                // added with neither of them set.
                if (Integer.parseInt(hasPhoneNumber) > 0) { //Contact can have one or more numbers
                    //Set the name of the contact
                    phonebookContactModel.name = name

                    // The "?" in the selection is bound to this contact's id, so only that
                    // contact's phone rows come back.
                    val phoneNumbers: Cursor? = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId), null
                    )

                    while (phoneNumbers!!.moveToNext()) {
                        val phoneModel = PhonebookContactModel.Phone()
                        val phoneNumber = phoneNumbers.getString(phoneNumbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        phoneModel.phoneNo = phoneNumber
                        phoneList.add(phoneModel)
                    }
                    phoneNumbers.close()

                    //Add phone and name
                    phonebookContactModel.phoneList = phoneList
                }
                //Add image uri if the contact has one
                if (photoUri != null) {
                    phonebookContactModel.imageUri = Uri.parse(photoUri)
                }

                phonebookContacts.add(phonebookContactModel)
            }
        }
        contacts.close()

        return phonebookContacts
    }

    /**
     * 16 is the request code passed to requestPermissions in requestPermissionContacts. A result
     * under that code counts as granted only when it holds exactly one entry and that entry is
     * granted. Results under other codes reach doOnAccessDenied only if their first permission is
     * READ_CONTACTS and it was denied.
     */
    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Make sure it's our original READ_CONTACTS request
        if (requestCode == 16) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContactsAndPerformAction()
            } else {
                doOnAccessDenied()
            }
        } else if (permissions.isNotEmpty() && grantResults.isNotEmpty() &&
            permissions[0] == android.Manifest.permission.READ_CONTACTS && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            doOnAccessDenied()
        }
    }

    private fun requestPermissionContacts() {
        // When the system says a rationale should be shown, a dialog comes first and the request
        // is only made from its confirm action; otherwise the request is made straight away.
        if (fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)) {

            activityPresenter.activity.showOkToActionDialogCustom("", getResString(R.string.camera_access_required)) {
                fragment.requestPermissions(arrayOf(android.Manifest.permission.READ_CONTACTS),
                    16)
            }
        } else {
            fragment.requestPermissions(arrayOf(android.Manifest.permission.READ_CONTACTS),
                16)
        }
    }

    /**
     * Called on the Main thread when the permission request does not end with READ_CONTACTS
     * granted.
     */
    abstract fun doOnAccessDenied()

    /**
     * Receives the list built by readContacts, on the Main thread.
     */
    abstract fun doOnContactsListReceived(contacts: ArrayList<PhonebookContactModel>)

}
