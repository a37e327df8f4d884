/*
 * Presenter for the sign-in fragment. It compacts the login form while either text field has
 * focus, sends button taps to navigation, and runs password-restore requests.
 * handleSucceedResponse offers to save the email and password through the Google Play Services
 * credentials client at most once per presenter; otherwise it opens the main screen. The restore
 * request runs off the main thread and switches back to the main thread to hide progress,
 * navigate, or close the dialog and show the error.
 */
package think.hudson.ui.login_screen.sign_in_screen

import android.content.Context
import android.content.IntentSender
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ResolvableApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.ui.BasicLoginFragmentPresenterV2

import think.hudson.R
import think.hudson.databinding.FragmentSignInBinding
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter

class SignInPresenter(fragment: SignInFragment) :
    BasicLoginFragmentPresenterV2<FragmentSignInBinding>(fragment) {

    override var shouldShowErrorInCustomDialog: Boolean = true

    /**
     * requireActivity throws if the fragment is not attached when the presenter is built, and the
     * cast fails unless the host is a LoginActivity.
     */
    override val activityPresenter: LoginScreenPresenter =
        (fragment.requireActivity() as LoginActivity).presenter
    /**
     * The cast to HudsonRepository gives access to requestRestoringPass, which performRestorePass
     * uses.
     */
    override val repository: HudsonRepository =
        activityPresenter.repository as HudsonRepository

    /**
     * Cleared on the first call to handleSucceedResponse, so the save prompt appears at most once
     * per presenter instance and later calls go straight to the main activity.
     */
    private var shouldOfferUserToSaveLogin = true

    /**
     * The listener checks both fields rather than the view it was fired for. Moving focus from
     * email to password keeps the compact layout, and the full layout returns only when neither
     * field has focus.
     */
    fun getEditTextsFocusChangeListener(etEmail: EditText, etPassword: EditText, logoView: ImageView): View.OnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            if (etEmail.hasFocus() || etPassword.hasFocus()) {
                val set = ConstraintSet()
                set.clone(fragment.requireView() as ConstraintLayout)
                // Detaching the data holder's bottom from the parent and hiding the logo compacts
                // the form while a field is being edited.
                set.clear(R.id.fragment_login_data_holder, ConstraintSet.BOTTOM)
                set.applyTo(fragment.requireView() as ConstraintLayout)
                logoView.visibility = View.GONE

            } else {
                // The keyboard is hidden through the root view's window token before the bottom
                // constraint and the logo are restored.
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                val set = ConstraintSet()
                set.clone(fragment.requireView() as ConstraintLayout)
                set.connect(
                    R.id.fragment_login_data_holder,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                set.applyTo(fragment.requireView() as ConstraintLayout)
                logoView.visibility = View.VISIBLE
            }
        }

    fun onToSignUpClicked() {
        navigator.navigate(R.id.action_signInFragment_to_registrationFragmentScreen)
    }

    fun onToForgotPassClicked(view: FragmentSignInBinding) {
        view.fragmentSigninForgotPassDialog.visibility = View.VISIBLE
        // Each call replaces the button's listener rather than adding another. The email is read
        // when the button is tapped, not when the dialog opens.
        view.fragmentSigninForgotPassDialogButton.setOnClickListener {
            performRestorePass(view.fragmentSigninForgotPassDialogEmail.text.toString(), view)
        }
    }

    fun onToTrilogyClicked() {
        navigator.navigate(R.id.action_signInFragment_to_trilogyFragment)
    }

    fun signInClicked(tvEmail: EditText, tvPass: EditText) {
        performLogin(tvEmail.text.toString(), tvPass.text.toString())
    }


    override fun showScreenAfterLogin() {
        activityPresenter.showMainActivity()
    }

    private fun handleSucceedResponse(email:String, pass:String) {
        val loginActivity = fragment.requireActivity() as LoginActivity
        if (shouldOfferUserToSaveLogin) {
            shouldOfferUserToSaveLogin = false
            offerUserToSaveCredentials(email, pass)
        } else loginActivity.presenter.showMainActivity(loginActivity)
    }

    private fun offerUserToSaveCredentials(email: String, pass: String) {
        val loginActivity = fragment.requireActivity() as LoginActivity
        val mCredential: Credential = Credential.Builder(email)
            .setPassword(pass)
            .build()

        // The client is built from activityPresenter.activity, which is the same activity later
        // passed to startResolutionForResult.
        val mCredentialsClient = Credentials.getClient(activityPresenter.activity)
        mCredentialsClient.save(mCredential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    loginActivity.presenter.showMainActivity(loginActivity)
                    return@addOnCompleteListener
                }

                val e = task.exception
                // A resolvable failure starts the system prompt with request code 1 and does not
                // open the main activity here. Every other failure, including a failed prompt
                // launch, falls through to the main screen.
                if (e is ResolvableApiException) {
                    // Credentials could not be saved. Resolution required.
                    try {
                        e.startResolutionForResult(activityPresenter.activity, 1)
                    } catch (exception: IntentSender.SendIntentException) {
                        loginActivity.presenter.showMainActivity(loginActivity)
                    }
                } else {
                    loginActivity.presenter.showMainActivity(loginActivity)
                }
            }
    }

    private fun performRestorePass(email:String, view:FragmentSignInBinding) {
        val loginActivity = fragment.requireActivity() as LoginActivity
            // Only a zero-length email is rejected here, so an email made only of spaces still
            // goes to the repository.
            if (email.isEmpty()) {
                loginActivity.showErrorCustom(loginActivity.getString(R.string.error_email_cant_be_empty))
            } else {
                loginActivity.showProgress()
                // The repository call runs on the Default dispatcher; withContext switches back to
                // Main because the code after it touches views and navigation.
                GlobalScope.launch(Dispatchers.Default) {
                    val result = repository.requestRestoringPass(email)
                    withContext(Dispatchers.Main) {
                        loginActivity.hideProgress()
                        if (result.isSucceed) {
                            navigator.navigate(SignInFragmentDirections.actionSignInFragmentToSucceedProcessFragment("forgot password"))
                        } else {
                            view.fragmentSigninForgotPassDialog.visibility = View.GONE
                            // On failure, errorMessages must be non-null and hold at least one
                            // entry; only the first entry is shown.
                            loginActivity.showErrorCustom(result.errorMessages!![0])
                        }
                    }
                }
            }
    }
}
