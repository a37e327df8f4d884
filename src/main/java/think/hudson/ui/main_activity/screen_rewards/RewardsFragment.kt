/*
 * Shows the rewards screen: after the base setup it creates the presenter and passes it the
 * binding through loadData, and the fragment keeps no state of its own.
 */
package think.hudson.ui.main_activity.screen_rewards

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentRedeemGiftBinding

class RewardsFragment :
    BaseFragmentV2<FragmentRedeemGiftBinding, RewardsScreenPresenter>(FragmentRedeemGiftBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = RewardsScreenPresenter(this)
        presenter.loadData(binding)
    }
}
