/*
 * Shows the FAQ content, which the presenter puts into the binding, plus a back button.
 */
package think.hudson.ui.main_activity.screen_faq

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentFaqBinding

class FaqFragment : BaseFragmentV2<FragmentFaqBinding, FaqPresenter>(FragmentFaqBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = FaqPresenter(this)
        // Runs on every view creation, so getDescriptionData is called again whenever the view is
        // recreated.
        presenter.getDescriptionData(binding)
        binding.fragmentFaqBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
