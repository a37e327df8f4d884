/*
 * Drives the About Us screen: it loads one scheme's description from the repository into the
 * fragment's binding, and turns taps into outside actions such as a phone call, an email draft or
 * a web page. getDescriptionData keeps its coroutine in the inherited job and shows progress until
 * the result arrives or the job ends early. The click handlers read contact details from string
 * resources and pass them to helper functions, or build an ACTION_VIEW intent themselves.
 */
package think.hudson.ui.main_activity.screen_menu_about_us

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.openPhoneCallActivity
import mt.think.loyalebasicapp.utils.openSendEmailActivity
import think.hudson.databinding.FragmentAboutUsBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter
import think.hudson.utils.openLink

class AboutUsPresenter(aboutUsFragment: AboutUsFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentAboutUsBinding>(
        aboutUsFragment
    ) {
    /**
     * The fixed scheme id that every getDescriptionData call sends to getSchemeById.
     */
    private val SCHEME_ID = "YOUR_SCHEME_ID"

    fun getDescriptionData(view: FragmentAboutUsBinding) {
        activityPresenter.showProgress()
        // The repository call runs on the IO dispatcher. The view and progress updates switch back
        // to Main because views may only be touched on the main thread. The request ends with the
        // screen's views, and its progress with it.
        job = fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val dataHolder = repository.getSchemeById(
                selectedSchemeId = SCHEME_ID
            )
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                // A successful result with a null payload or description sets null, which leaves
                // the TextView empty.
                if (dataHolder.isSucceed) {
                    view.fragmentAboutUsDescription.text = dataHolder.payload?.description
                } else {
                    // Only the first error message is shown.
                    activityPresenter.activity.showErrorCustom(dataHolder.errorMessages!![0])
                }
            }
        }
        // If the job ends with a throwable, such as a cancellation before the Main block runs,
        // this hides the progress on the UI thread so it does not stay on screen.
        job?.invokeOnCompletion { if (it != null) activityPresenter.activity.runOnUiThread { activityPresenter.hideProgress() } }
    }

    fun phoneClicked() {
        openPhoneCallActivity(
            phoneNumber = getResString(think.hudson.R.string.about_us_phone_number),
            activity = activityPresenter.activity
        )
    }

    fun emailClicked() {
        openSendEmailActivity(
            emailTo = arrayOf(getResString(think.hudson.R.string.about_us_email)),
            ccEmail = "",
            subject = "",
            activity = activityPresenter.activity
        )
    }

    fun buildOnClicked() {
        val webPage = Uri.parse("https://builder.example")
        val intent = Intent(Intent.ACTION_VIEW, webPage)
        activityPresenter.activity.startActivity(intent)
    }

    fun displayVersionCode(view: FragmentAboutUsBinding) {
        // The label is the version resource text, a space, and then the fixed number 3.4.2.
        view.screenAboutUsVersionNumber.text =
            getResString(think.hudson.R.string.version) + " 3.4.2"
    }

    fun privacyClicked() {
        val webPage = Uri.parse("https://rewards.example/privacy.html")
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        openLink(webPage, fragment.requireActivity())
    }

    fun termsClicked() {
        val webPage = Uri.parse("https://rewards.example/terms.html")
        openLink(webPage, fragment.requireActivity())
    }
}
