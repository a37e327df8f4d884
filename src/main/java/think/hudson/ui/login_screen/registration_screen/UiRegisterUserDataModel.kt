/*
 * Mutable holder for every registration field. HudsonLocalStorage saves it to JSON and restores it
 * from JSON.
 */
package think.hudson.ui.login_screen.registration_screen

import mt.think.loyalebasicapp.utils.Gender

/**
 * The registration form, filled in step by step and kept between the registration screens.
 */
class UiRegisterUserDataModel {
    /**
     * Every field starts null until its screen fills it. Gson maps fields by name, so renaming a
     * field drops that value from a form saved earlier. The gender enum is stored by its constant
     * name.
     */
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var gender: Gender? = null
    var areaCode: String? = null
    var email: String? = null
    var password: String? = null
    var mobileNumber: String? = null
    var idNumber: String? = null
    var receiveMktMaterials: Boolean? = null
    var whereDidYouHearAboutUs: String? = null
    var country: String? = null
    var town: String? = null
    var houseName: String? = null
    var street: String? = null
    var state: String? = null
    var postCode: String? = null
    var referralCode: String? = null
}
