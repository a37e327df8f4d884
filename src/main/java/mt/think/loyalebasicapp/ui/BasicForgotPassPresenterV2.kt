/*
 * Drives the forgot-password request. It rejects an empty email with an error; otherwise it shows
 * progress and calls the repository on a background coroutine. The deprecated path passes the
 * result to onRestorePassResult on the main thread. The newer path keeps the job and hands the
 * result to doOnResult. handleSucceedResponse, the success override, shows a dialog whose action
 * returns to the previous screen. shouldShowErrorInCustomDialog picks custom or standard dialogs.
 */
package mt.think.loyalebasicapp.ui

import android.view.View

import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

open class BasicForgotPassPresenterV2<VB : ViewBinding>(fragment: BaseFragmentV2<VB, *>) :
    BaseFragmentPresenterV2<Any, VB>(fragment) {

    @Deprecated("better use restore pass with succeed dialog")
    fun performRestorePass(email: String) {
        // Only an empty string is rejected; a blank or malformed address still goes to the
        // repository.
        if (email.isEmpty()) {
            activity.showError(
                activity.getString(
                    R.string.error_email_cant_be_empty
                )
            )
            return
        }
        activity.showProgress()
        // Unlike the newer path, the launched coroutine is not stored in job.
        CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.requestRestoringPass(email)
            withContext(Dispatchers.Main) {
                onRestorePassResult(holder)
            }
        }
    }
    fun performRestorePassWithSucceedDialog(
        email: String, inCustomDialog : Boolean,
        view: View
    ) {
        // Storing the choice lets handleSucceedResponse use the same dialog style later for this
        // request.
        shouldShowErrorInCustomDialog = inCustomDialog
        if (email.isEmpty()) {
            if (shouldShowErrorInCustomDialog) {
                activity.showErrorCustom(
                    activity.getString(
                        R.string.error_email_cant_be_empty
                    )
                )
            }else{
                activity.showError(
                    activity.getString(
                        R.string.error_email_cant_be_empty
                    )
                )
            }
            return
        }
        activity.showProgress()
            // doOnResult runs on the background dispatcher, so any switch to the main thread is
            // left to it.
            job = CoroutineScope(Dispatchers.Default).launch {
                val holder = repository.requestRestoringPass(email)
                doOnResult(holder,view)
            }
    }


    override var shouldShowErrorInCustomDialog: Boolean = false
    /**
     * fragment.activity!! throws if the presenter is built before the fragment is attached, and
     * the cast needs a BaseActivity.
     */
    override val activityPresenter: BaseActivityPresenter =
        (fragment.activity!! as BaseActivity<*>).presenter
    override val repository: Repository<out DataCash> = activityPresenter.repository

    val activity = fragment.activity!! as BaseActivity<*>

    override fun handleSucceedResponse(payload: Any, view: View) {
        val title = getResString(R.string.your_password_has_been_successfully_reset)
        val description =
            getResString(R.string.youll_shortly_receive_an_email_with_code_to_set_up_new_password)
        // The flag keeps the value from the latest performRestorePassWithSucceedDialog call and
        // starts false.
        if (shouldShowErrorInCustomDialog) {
            activity.showOkToActionDialogCustom(
                title,
                description
            ) {
                backToPrevScreen()
            }
        } else {

            activity.showOkToActionDialog(
                title,
                description
            ) {
                backToPrevScreen()
            }
        }
    }

}
