/*
 * Sends a password-restore request for an email. An empty email is rejected with a message and no
 * request is made. Otherwise progress is shown, the repository call runs on a Default-dispatcher
 * coroutine, and back on the Main thread progress is hidden. Success returns to the previous
 * screen, while failure shows the first error message.
 */
package think.hudson.ui.login_screen.forgot_pass_screen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenter

import think.hudson.R
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter

class ForgotPassPresenter (fragment: ForgotPassFragment) : BaseFragmentPresenter(fragment) {

    /**
     * The fragment must be hosted by LoginActivity, or this cast throws when the presenter is
     * created.
     */
    override val activityPresenter: LoginScreenPresenter = (fragment.requireActivity() as LoginActivity).presenter
    override val repository: HudsonRepository = activityPresenter.repository as HudsonRepository

    fun performRestorePass(email: String) {
        val activity = fragment.requireActivity() as LoginActivity

        if (email.isEmpty()) {
            val errorMessage = activity.getString(R.string.error_email_cant_be_empty)
            activity.showErrorCustom(errorMessage)
            return
        }

        activity.showProgress()

        // The coroutine is launched in GlobalScope, so it is not tied to the fragment and still
        // finishes after the user leaves the screen.
        GlobalScope.launch(Dispatchers.Default) {
            val responseHolder = repository.requestRestoringPass(email)

            withContext(Dispatchers.Main) {
                activity.hideProgress()

                if (responseHolder.isSucceed) {
                    backToPrevScreen()
                } else {
                    // Only the first error message is shown, even when the response holds several.
                    activity.showErrorCustom(responseHolder.errorMessages!![0])
                }
            }
        }
    }
}
