/*
 * Carries a points transfer's phone number, points and optional money amount.
 */
package think.hudson.ui.main_activity.screen_donations

data class UiSendPointsUserData(
    val phoneNumber: String,
    val pointsNumber: Int,
    val moneyAmount: Double?
)
