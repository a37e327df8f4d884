/*
 * Fetches the user's referral code off the main thread, shows it on screen, and lets the user copy
 * or share the invitation message. inviteHandle has to finish successfully before copying or
 * sharing can do anything, because both read the stored data. A progress indicator is shown before
 * the request and hidden on the main thread once the result arrives. Failures either log the user
 * out or hide the invite controls.
 */
package think.hudson.ui.main_activity.screen_menu_invite_friend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReferralCodeDataModel
import mt.think.loyalebasicapp.utils.openShareIntent

import think.hudson.databinding.FragmentInviteFriendBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class InviteFriendPresenter(fragment: InviteFriendFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentInviteFriendBinding>(fragment) {

    var data: ApiReferralCodeDataModel? = null

    fun inviteHandle(view: FragmentInviteFriendBinding) {
        activityPresenter.showProgress()
        // The request runs on the IO dispatcher, and all view and presenter calls are moved back
        // to Main in withContext. The launched coroutine is kept in job.
        job = CoroutineScope(Dispatchers.IO).launch {
            val holder = repository.getReferralCode()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    // data is assigned only on success with a non-null payload; copy and share
                    // both read data.message, and do nothing without it.
                    holder.payload?.let { data = it }

                    view.fragmentInviteFriendCode.text = holder.payload?.code
                    // Tapping the code copies the invitation message, not the code text, to the
                    // clipboard.
                    view.fragmentInviteFriendCode.setOnClickListener {
                        copyLinkValueToBuffer()
                    }
                } else {
                    // An auth failure logs the user out instead of showing an error.
                    if (holder.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        // Any other failure hides both the invite button and the code, then shows
                        // the first of the holder's error messages.
                        view.apply {
                            fragmentInviteFriendInviteBtn.visibility = View.GONE
                            fragmentInviteFriendCode.visibility = View.GONE
                            activityPresenter.activity.showError(holder.errorMessages!![0])
                        }
                    }
                }
            }
        }
    }

    fun shareButtonClicked() {
        // Sharing also puts the message on the clipboard and shows the toast before the share
        // sheet opens.
        copyLinkValueToBuffer()
        val text = data?.message ?: return
        openShareIntent(text, fragment.requireActivity())
    }

    fun copyLinkValueToBuffer() {
        val clipboardManager = activityPresenter.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The elvis return leaves before the clipboard is touched when no message is loaded. The
        // first argument is only the clip's label.
        val clipData = ClipData.newPlainText("Invite friend to Hudson Max!", data?.message ?: return)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(activityPresenter.activity, "Link Copied", Toast.LENGTH_SHORT).show()
    }
}
