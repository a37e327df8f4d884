/*
 * Sets up the feedback screen. It creates its presenter, has it show the question taken from the
 * arguments, sets the thank-you animation, and then lets the presenter set up the views.
 */
package think.hudson.ui.main_activity.screen_feedback

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.R
import think.hudson.databinding.FragmentFeedbackBinding

class FeedbackFragment: BaseFragmentV2<FragmentFeedbackBinding, FeedbackPresenter>(FragmentFeedbackBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any presenter call below. showFeedbackQuestion gets null when both
        // arguments are missing.
        presenter = FeedbackPresenter(this)

        // Prefer "valueData"; fall back to "value" when it is missing or empty
        presenter.showFeedbackQuestion(binding, if (arguments?.getString("valueData").isNullOrEmpty()) arguments?.getString("value") else arguments?.getString("valueData"))


        binding.fragmentFeedbackAnimation.setAnimation(R.raw.thank_you_feedback_anim)

        presenter.initViews(binding)
    }
}
