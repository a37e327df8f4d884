package mt.think.loyalebasicapp.utils.useful_classes.contacts_management

import android.net.Uri

/** One phone book contact: its name, numbers and photo. */
class PhonebookContactModel {
    var name: String? = null
    var phoneList: ArrayList<Phone>? = null
    var imageUri: Uri? = null

    class Phone {
        var phoneNo: String? = null
    }
}
