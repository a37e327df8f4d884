/*
 * Thank-you screen shown after a donation: it sets a bundled animation and returns to the previous
 * screen from its back button.
 */
package think.hudson.ui.main_activity.screen_donation_success

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.R
import think.hudson.databinding.FragmentDonationSuccessBinding

class DonationSuccessFragment :
    BaseFragmentV2<FragmentDonationSuccessBinding, DonationSuccessPresenter>(FragmentDonationSuccessBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = DonationSuccessPresenter(this)
        // The animation is loaded from the raw resource thank_you_feedback_anim. How it plays is
        // governed by the view's own settings.
        binding.fragmentDonationSeccussAnimation.setAnimation(R.raw.thank_you_feedback_anim)
        binding.fragmentDonationSeccussBackButton.setOnClickListener { presenter.backToPrevScreen() }
    }
}
