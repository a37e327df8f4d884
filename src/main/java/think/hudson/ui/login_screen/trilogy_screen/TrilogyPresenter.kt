/*
 * Requests a password-restore email. It checks the address on the main thread and then shows
 * progress. The repository call runs on the `Default` dispatcher, and the code switches back to
 * `Main` to hide progress and either return to the previous screen or show an error. The launched
 * job is stored, and a completion handler hides progress if the job ends abnormally.
 */
package think.hudson.ui.login_screen.trilogy_screen

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2

import think.hudson.R
import think.hudson.databinding.FragmentTrilogyScreenBinding
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter

class TrilogyPresenter(fragment: TrilogyFragment):
    BaseFragmentPresenterV2<Any, FragmentTrilogyScreenBinding>(fragment)
{
    override val repository: HudsonRepository
    override val activityPresenter: LoginScreenPresenter

    init {
        activityPresenter = (fragment.requireActivity() as LoginActivity).presenter
        repository = activityPresenter.repository as HudsonRepository
    }

    override var shouldShowErrorInCustomDialog: Boolean = false

    fun performRestorePass(email : String)
    {
        val activity = fragment.requireActivity() as LoginActivity
        // Only the empty string is rejected here, so a value such as " " is still sent.
        if (email.isEmpty())
        {
            activity.showErrorCustom(activity.getString(R.string.error_email_cant_be_empty))
            return
        }
        else
        activity.showProgress()
        // Tied to the screen: leaving it cancels the request, and its progress goes with it.
        job = fragment.lifecycleScope.launch(Dispatchers.Default) {
            // A suspending or blocking call kept off the main thread; the holder reports success
            // through `isSucceed` and failures through `errorMessages`.
            val holder = repository.requestRestoringPass(email)
            withContext(Dispatchers.Main)
            {
                // Progress is hidden before either outcome, so it never stays on screen over the
                // error or the previous screen.
                activity.hideProgress()
                // Success returns to the previous screen, the same call the back button makes;
                // failure shows only the first error message.
                if (holder.isSucceed)
                    backToPrevScreen()
                else
                    activity.showError(holder.errorMessages!![0])
            }
        }
        // The cause is null on normal completion, where progress was already hidden inside
        // `withContext`. It is non-null on cancellation or failure, and the handler may run on any
        // thread, hence `runOnUiThread`.
        job?.invokeOnCompletion { if (it != null) activity.runOnUiThread { activity.hideProgress() } }
    }
}
