/*
 * Donations screen whose content and controls are set up entirely by the presenter.
 */
package think.hudson.ui.main_activity.screen_donations

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentDonationsBinding

class DonationsFragment :
    BaseFragmentV2<FragmentDonationsBinding, DonationsPresenter>(FragmentDonationsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = DonationsPresenter(this)
        // Data loading is started before the views are initialised, and both calls receive the
        // same binding.
        presenter.loadData(binding)
        presenter.initViews(binding)
    }
}
