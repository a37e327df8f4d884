/*
 * Immutable data class holding a member's profile for the my-profile screen, with generated
 * equals, hashCode and copy.
 */
package think.hudson.ui.main_activity.screen_menu_my_profile

import mt.think.loyalebasicapp.utils.Gender

/**
 * Only profileImageUrl may be null, and dateOfBirth is kept as a Long, not as text.
 */
data class UiProfileDataModel(
    val profileImageUrl : String?,
    val dateOfBirth : Long,
    val email : String,
    val gender: Gender,
    val firstName : String,
    val lastName : String,
    val receiveMktMaterials : Boolean,
    val mobileNumber : String,
    val areaCode : String,
    val title : String,
    val country : String,
    val town : String,
    val houseName : String,
    val street : String,
    val postCode : String,
    val state : String,
    val idNumber: String,
    val levelId : String)
