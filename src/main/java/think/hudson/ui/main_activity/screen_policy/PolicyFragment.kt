/*
 * Privacy policy screen reusing the terms layout: on view creation it builds a PolicyPresenter,
 * which loads the "Policy" content into the binding, then sets the title and sends back clicks to
 * the presenter.
 */
package think.hudson.ui.main_activity.screen_policy

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentTermsBinding

class PolicyFragment : BaseFragmentV2<FragmentTermsBinding, PolicyPresenter>(FragmentTermsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = PolicyPresenter(this)
        presenter.getDescriptionData(binding)

        binding.fragmentTermsTitle.text = "Privacy Policy"

        binding.fragmentTermsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
