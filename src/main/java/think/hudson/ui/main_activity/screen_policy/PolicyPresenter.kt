/*
 * Loads the "Policy" additional scheme field from the repository and renders it as styled HTML in
 * the terms WebView. getDescriptionData shows a progress indicator, fetches on an IO coroutine,
 * then on the main thread hides progress and either passes the payload value to
 * displayTermsDetails or shows the first error message. displayTermsDetails wraps the text with
 * CSS from the hudson_terms.css asset via getHtmlWithCssString before loading it.
 */
package think.hudson.ui.main_activity.screen_policy

import java.io.IOException
import java.io.InputStream

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.databinding.FragmentTermsBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class PolicyPresenter(fragment: PolicyFragment): HudsonMainActivityBaseFragmentPresenter<PolicyFragment, FragmentTermsBinding>(fragment) {

    fun getDescriptionData(view: FragmentTermsBinding) {
        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val holder = repository.getAdditionalSchemeFields("Policy")

            // The WebView and the progress UI must be touched on the main thread, so the result is
            // handled here.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (holder.isSucceed) {
                    val mainData = holder.payload?.value

                    // A success with no payload value leaves the WebView untouched.
                    mainData?.let { displayTermsDetails(it, view) }

                } else {
                    activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                }
            }
        }
    }

    private fun displayTermsDetails(text: String, view: FragmentTermsBinding) {

        with(view) {
            with(fragmentTermsWebview) {
                with(settings) {

                    javaScriptEnabled = true

                }

                loadDataWithBaseURL(

                    "",
                    getHtmlWithCssString(text),
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
        }
    }

    private fun getHtmlWithCssString(htmlText: String) : String {

        // Stays empty if the asset read throws IOException, so the page is built with an empty
        // style element.
        var cssText = ""

        try {

            val ims: InputStream = activityPresenter.activity.assets.open("hudson_terms.css")
            // Read ims bytes to buffer
            val buffer = ByteArray(ims.available())
            ims.read(buffer)
            ims.close()
            // Set ims bytes into str
            cssText = String(buffer, Charsets.UTF_8)

        } catch (e: IOException) {
        }


        return "<html><head>" +
                "<style type=\"text/css\">" + cssText + "</style></head>" +
                "<body>" +
                htmlText +
                "</body></html>"

    }

}
