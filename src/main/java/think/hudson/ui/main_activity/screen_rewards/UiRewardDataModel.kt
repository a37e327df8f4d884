/*
 * Holds one reward as the UI shows it: its texts, image, point cost, expiry timestamp, optional
 * collection note and allowed checkout states.
 */
package think.hudson.ui.main_activity.screen_rewards

import android.net.Uri
import think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout.RewardCheckoutPresenter

data class UiRewardDataModel(
    val id: String,
    val title: String,
    val text: String,
    val imageUri: Uri,
    val pointsNumber: Int,
    val expireDateTimestamp: Long,
    val collectionNote: String?,
    val availableStates: ArrayList<RewardCheckoutPresenter.State>
)
