/*
 * Displays one brand's benefit details, which the presenter fills in, with a back button to the
 * previous screen.
 */
package think.hudson.ui.main_activity.screen_benefits.brand_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentBenefitBrandDetailScreenBinding

class BenefitBrandDetailsFragment :
    BaseFragmentV2<FragmentBenefitBrandDetailScreenBinding, BenefitBrandDetailPresenter>(
        FragmentBenefitBrandDetailScreenBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = BenefitBrandDetailPresenter(this)
        // The presenter writes the details into the views once, when the view is created. Nothing
        // here refreshes them later.
        presenter.showBrandDetailOnScreen(binding)
        binding.fragmentBenefitsDetailBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
