/*
 * Shows a policy passed in through the navigation args and lets the user accept or reject it. The
 * fragment creates its presenter, calls hideNavBar, and hands the policy text and binding to the
 * presenter for display. Both buttons send the policy id to the presenter.
 */
package think.hudson.ui.main_activity.screen_home.screen_policy_updates

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.hudson.databinding.FragmentPolicyUpdatesBinding

class PolicyUpdateScreenFragment :
    BaseFragmentV2<FragmentPolicyUpdatesBinding, PolicyUpdateScreenPresenter>(
        FragmentPolicyUpdatesBinding::inflate
    ) {

    private val args: PolicyUpdateScreenFragmentArgs by navArgs<PolicyUpdateScreenFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter must be assigned here, before any of the presenter calls below, because
        // every later line goes through it.
        presenter = PolicyUpdateScreenPresenter(this)
        presenter.hideNavBar()

        /*display the policy text passed in the nav args*/
        presenter.displayTermsDetails(args.policyInfo.text, binding)

        binding.fragmentPolicyUpdatesAcceptButton.setOnClickListener {
            presenter.acceptPolicy(binding, args.policyInfo.id)
        }

        binding.fragmentPolicyUpdatesRejectButton.setOnClickListener {
            presenter.rejectPolicy(binding, args.policyInfo.id)
        }
    }
}
