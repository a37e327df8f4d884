/*
 * Presents a policy-update screen: it renders policy HTML in a WebView, wrapped with CSS read from
 * an app asset, and sends accept or reject decisions for a policy id. Each network step shows the
 * activity's progress indicator and runs the repository call on an IO coroutine. It then switches
 * to Main to hide progress and either update views or show the first error message. Accepting
 * chains into a marketing-subscription update and then a return to the previous screen. Rejecting
 * opens a confirmation dialog whose positive button suspends the user's account and logs out.
 */
package think.hudson.ui.main_activity.screen_home.screen_policy_updates

import android.app.AlertDialog
import android.view.View
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models.ApiBodyPolicyUpdate
import think.hudson.R
import think.hudson.databinding.FragmentPolicyUpdatesBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class PolicyUpdateScreenPresenter(fragment: PolicyUpdateScreenFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentPolicyUpdatesBinding>(fragment) {

    override fun hideNavBar() {

    }

    /**
     * Turns on JavaScript for the WebView, then loads the wrapped HTML with empty base and history
     * URLs, so the styling comes only from the inlined CSS.
     */
    fun displayTermsDetails(details: String, view: FragmentPolicyUpdatesBinding) {
        view.fragmentPolicyUpdatesText.settings.javaScriptEnabled = true

        view.fragmentPolicyUpdatesText.loadDataWithBaseURL(
            "",
            getHtmlWithCssString(details),
            "text/html",
            "UTF-8",
            ""
        )
    }


    /**
     * Reads the CSS asset into a buffer sized by available() and decodes it as UTF-8. If opening
     * or reading throws IOException, the CSS text stays empty and the HTML is still wrapped.
     */
    private fun getHtmlWithCssString(htmlText: String): String {

        var myCssText = ""

        try {
            val file: InputStream = activityPresenter.activity.assets.open("hudson_terms.css")

            val size: Int = file.available()

            val buffer = ByteArray(size)

            file.read(buffer)

            file.close()

            myCssText = String(buffer, charset = Charsets.UTF_8)

        } catch (e: IOException) {
            //ToDo: What happens if we have no CSS to read
        }


        // For htmlText "<p>Hi</p>" the result is the html and head tags, a style block holding the
        // CSS, then "<body><p>Hi</p></body></html>".
        return "<html><head><style type=\"text/css\">" +
                myCssText +
                "</style></head>" +
                "<body>" +
                htmlText +
                "</body></html>"
    }


    /**
     * Sends ApiBodyPolicyUpdate with the user id (empty string when none is saved), the policy id
     * and 0. On success it hides both decision buttons and starts updateCustomerMarketingSub,
     * which shows its own progress.
     */
    fun acceptPolicy(view: FragmentPolicyUpdatesBinding, policyId: String) {
        activityPresenter.showProgress()

        CoroutineScope(Dispatchers.IO).launch {
            val result = repository.acceptPolicy(
                "API_KEY_PLACEHOLDER", ApiBodyPolicyUpdate(
                    repository.locallySavedUserId ?: "", policyId, 0
                )

            )

            // The binding's views are changed after the network call returns, so this work must
            // run on the Main dispatcher.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (result.isSucceed) {

                    view.fragmentPolicyUpdatesAcceptButton.visibility = View.GONE
                    view.fragmentPolicyUpdatesRejectButton.visibility = View.GONE

                    updateCustomerMarketingSub()

                } else {
                    activityPresenter.activity.showErrorCustom(result.errorMessages!![0])
                }
            }
        }
    }

    /**
     * Uses the same repository.acceptPolicy call as acceptPolicy, but with 1 as the third value.
     * On success it hides the buttons and asks for unsubscribe confirmation.
     */
    fun rejectPolicy(view: FragmentPolicyUpdatesBinding, policyId: String) {
        activityPresenter.showProgress()

        CoroutineScope(Dispatchers.IO).launch {
            val result = repository.acceptPolicy(
                "API_KEY_PLACEHOLDER", ApiBodyPolicyUpdate(
                    repository.locallySavedUserId ?: "", policyId, 1
                )

            )

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (result.isSucceed) {

                    view.fragmentPolicyUpdatesAcceptButton.visibility = View.GONE
                    view.fragmentPolicyUpdatesRejectButton.visibility = View.GONE

                    unsubscribePressed()

                } else {
                    activityPresenter.activity.showErrorCustom(result.errorMessages!![0])
                }
            }
        }
    }

    /**
     * Called from acceptPolicy after a successful accept. On success it leaves the screen through
     * backToPrevScreen; on failure the user stays here with an error shown.
     */
    fun updateCustomerMarketingSub() {
        activityPresenter.showProgress()

        CoroutineScope(Dispatchers.IO).launch {

            val result = repository.updateCustomerMarketingSub()

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (result.isSucceed) {
                    backToPrevScreen()

                } else {
                    activityPresenter.activity.showErrorCustom(result.errorMessages!![0])
                }
            }
        }

    }


    // The func opens a dialog box
    fun unsubscribePressed() {
        // Only the "yes" button runs performUnsubscribe; cancel closes the dialog and does nothing
        // else.
        AlertDialog.Builder(activityPresenter.activity).apply {
            setTitle(activityPresenter.activity.getString(R.string.close_account))
            setMessage(activityPresenter.activity.getString(R.string.phrase_confirm_unsubscribe))
            setPositiveButton(
                activityPresenter.activity.getString(android.R.string.yes)
            ) { _, _ ->
                performUnsubscribe()
            }
            setNegativeButton(
                activityPresenter.activity.getString(android.R.string.cancel)
            ) { _, _ ->

            }
        }.create().show()

    }

    /**
     * Unlike the other calls in this class, the launched coroutine is stored in job.
     */
    private fun performUnsubscribe() {
        activityPresenter.showProgress()

        job = CoroutineScope(Dispatchers.IO).launch {
            val result =
                repository.suspendUserAccount(repository.locallySavedUserId ?: "")

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                // Both success and an auth error end in performLogout. Any other failure shows the
                // first error message through showError rather than showErrorCustom.
                when {
                    result.isSucceed -> {
                        activityPresenter.performLogout()


                    }
                    result.isAuthError -> {
                        activityPresenter.performLogout()
                    }
                    else -> {
                        activityPresenter.activity.showError(result.errorMessages!![0])
                    }

                }
            }
        }

    }
}
