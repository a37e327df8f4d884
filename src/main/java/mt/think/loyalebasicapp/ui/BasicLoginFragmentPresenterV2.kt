/*
 * Validates the login form, sends the login request off the main thread and, back on the main
 * thread, either hands control to the subclass's next screen or shows the first error the server
 * returned.
 */
package mt.think.loyalebasicapp.ui

import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

/** Login screen presenter: checks the fields, logs in, then shows the screen the subclass picks. */
abstract class BasicLoginFragmentPresenterV2<VB : ViewBinding>(fragment: BaseFragmentV2<VB, *>) :
    BaseFragmentPresenterV2<Any, VB>(fragment) {

    /**
     * Runs on the main thread, and only after a successful login.
     */
    abstract fun showScreenAfterLogin()

    fun performLogin(email: String, password: String) {
        // Empty fields are rejected before any request is sent.
        when {
            // An empty email is checked first, so with both fields empty only the email message is
            // shown.
            email.isEmpty() -> return showErrorMessage(getResString(R.string.error_email_cant_be_empty))
            password.isEmpty() -> return showErrorMessage(getResString(R.string.error_field_cant_be_empty))
        }
        activityPresenter.showProgress()
        // The new job replaces whatever job held before. The progress shown just above is hidden
        // in the Main block, whatever the result.
        job = CoroutineScope(Dispatchers.Default).launch {
            val response = repository.performLogin(email, password)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                // A failure with no messages shows an empty error text.
                if (response.isSucceed) showScreenAfterLogin()
                else showErrorMessage(response.errorMessages?.firstOrNull().orEmpty())
            }
        }
    }
}
