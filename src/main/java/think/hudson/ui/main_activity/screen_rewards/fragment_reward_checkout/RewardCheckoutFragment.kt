/*
 * Connects the reward checkout screen to its presenter. After the base setup it creates the
 * presenter and hands it the binding. It then routes the redeem, delivery, pick-up and back
 * buttons to presenter calls. The presenter must be assigned before the listeners are set, since
 * each listener reads it when clicked.
 */
package think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentRewardCheckoutBinding

class RewardCheckoutFragment :
    BaseFragmentV2<FragmentRewardCheckoutBinding, RewardCheckoutPresenter>(FragmentRewardCheckoutBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = RewardCheckoutPresenter(this)
        presenter.loadAndDisplayProperData(binding)
        binding.fragmentRewardCheckoutRedeemBtn.setOnClickListener { presenter.redeemClicked() }
        binding.fragmentRewardCheckoutDeliveryBtn.setOnClickListener { presenter.deliveryClicked() }
        binding.fragmentRewardCheckoutPickupBtn.setOnClickListener { presenter.pickUpClicked() }
        binding.fragmentRewardCheckoutBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
