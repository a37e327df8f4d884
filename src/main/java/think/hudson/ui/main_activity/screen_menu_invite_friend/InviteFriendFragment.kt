/*
 * Sets up the invite-friend screen: once the view exists, it builds a presenter for this fragment,
 * gives it the binding, and routes invite and back taps to the presenter.
 */
package think.hudson.ui.main_activity.screen_menu_invite_friend

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentInviteFriendBinding

class InviteFriendFragment :
    BaseFragmentV2<FragmentInviteFriendBinding, InviteFriendPresenter>(
        FragmentInviteFriendBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be assigned before the calls below use it.
        presenter = InviteFriendPresenter(this)
        presenter.inviteHandle(binding)
        binding.fragmentInviteFriendInviteBtn.setOnClickListener { presenter.shareButtonClicked() }
        binding.fragmentInviteFriendBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
