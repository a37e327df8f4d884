/*
 * Immutable data class of profile values for an update, with no image URL or levelId field.
 */
package think.hudson.ui.main_activity.screen_menu_my_profile

import mt.think.loyalebasicapp.utils.Gender

/**
 * Here dateOfBirth is a String, and country, houseName, street, state and postCode may be null.
 */
data class UiUpdateProfileDataModel(
    val dateOfBirth : String,
    val email : String,
    val gender: Gender,
    val firstName : String,
    val lastName : String,
    val receiveMktMaterials : Boolean,
    val mobileNumber : String,
    val areaCode : String,
    val title : String,
    val country : String?,
    val town : String,
    val houseName : String?,
    val street : String?,
    val state : String?,
    val postCode : String?,
    val idNumber: String)
