/*
 * Connects the reward details screen to its presenter. The presenter is created and given the
 * binding first; then the checkout button asks it to show checkout, and the back button asks it to
 * return to the previous screen.
 */
package think.hudson.ui.main_activity.screen_rewards.redeem_gift_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentRedeemGiftDetailsBinding

class RewardDetailsFragment :
    BaseFragmentV2<FragmentRedeemGiftDetailsBinding, RewardDetailsPresenter>(FragmentRedeemGiftDetailsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = RewardDetailsPresenter(this)
        presenter.loadAndDisplayProperData(binding)
        binding.fragmentRedeemGiftDetailsCheckoutBtn.setOnClickListener { presenter.showCheckout() }
        binding.fragmentRedeemGiftDetailsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
