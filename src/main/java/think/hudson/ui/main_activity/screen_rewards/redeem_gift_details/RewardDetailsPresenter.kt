/*
 * Fills the reward details screen from the reward held in the shared repository and leaves the
 * screen when no reward is held. It also moves on to the checkout screen through the navigator.
 */
package think.hudson.ui.main_activity.screen_rewards.redeem_gift_details

import android.view.View
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.getDateStringFromMillis
import think.hudson.R
import think.hudson.databinding.FragmentRedeemGiftDetailsBinding
import think.hudson.ui.main_activity.screen_rewards.UiRewardDataModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class RewardDetailsPresenter(fragment: RewardDetailsFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentRedeemGiftDetailsBinding>(fragment) {

    fun showCheckout() {
        navigator.navigate(R.id.action_redeemGiftDetailsFragment_to_rewardCheckoutFragment)
    }

    /**
     * Depends on a reward being chosen in the repository first; a null reward leaves through
     * backToPrevScreen instead of binding.
     */
    fun loadAndDisplayProperData(view: FragmentRedeemGiftDetailsBinding) {
        val reward = repository.getChosenReward()
        if (reward == null) backToPrevScreen()
        else displayReward(view, reward)
    }

    private fun displayReward(view: FragmentRedeemGiftDetailsBinding, reward: UiRewardDataModel) {
        // Picasso loads the image asynchronously, so the text below is set before the picture
        // appears.
        Picasso.get().load(reward.imageUri).into(view.fragmentRedeemGiftDetailsImage)
        view.fragmentRedeemGiftDetailsTitle.text = reward.title
        view.fragmentRedeemGiftDetailsPts.text = formatNumber(reward.pointsNumber) + " pts"
        view.fragmentRedeemGiftDetailsText.text = reward.text
        // A zero timestamp means the reward never expires
        if (reward.expireDateTimestamp == 0L) {
            // INVISIBLE rather than GONE keeps the subtitle's space in the layout.
            view.fragmentRedeemGiftDetailsSubtitle.visibility = View.INVISIBLE
        } else {
            // Both branches set the visibility, so the outcome never depends on the subtitle's
            // earlier state.
            view.fragmentRedeemGiftDetailsSubtitle.visibility = View.VISIBLE
            view.fragmentRedeemGiftDetailsSubtitle.text = "Exp. " + getDateStringFromMillis(reward.expireDateTimestamp)
        }
    }
}
