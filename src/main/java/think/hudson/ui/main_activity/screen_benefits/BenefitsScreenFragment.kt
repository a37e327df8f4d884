/*
 * Benefits screen: the presenter loads the content into the binding, and the back button returns
 * to the previous screen.
 */
package think.hudson.ui.main_activity.screen_benefits

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentBenefitsBinding

class BenefitsScreenFragment : BaseFragmentV2<FragmentBenefitsBinding, BenefitsScreenPresenter>(
    FragmentBenefitsBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before loadData and the back listener, both of which use it.
        presenter = BenefitsScreenPresenter(this)
        presenter.loadData(binding)
        binding.fragmentBenefitsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
