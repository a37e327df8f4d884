/*
 * Shows the terms screen: the presenter receives the binding through getDescriptionData, and the
 * back button goes back through the presenter.
 */
package think.hudson.ui.main_activity.screen_terms

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentTermsBinding

class TermsFragment : BaseFragmentV2<FragmentTermsBinding, TermsPresenter>(FragmentTermsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = TermsPresenter(this)
        presenter.getDescriptionData(binding)

        // The title is a fixed English string set here rather than read from resources, and it is
        // set after the presenter call.
        binding.fragmentTermsTitle.text = "Terms and conditions"

        binding.fragmentTermsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
