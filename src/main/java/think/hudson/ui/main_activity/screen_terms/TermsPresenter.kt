/*
 * Fetches terms text and shows it in the fragment's WebView as an HTML page styled by a bundled
 * CSS asset. The text comes either from the repository's "Terms" scheme fields or from a stored
 * policy. Both paths pass it to displayTermsDetails, which builds the page through
 * getHtmlWithCssString. Only the fetch from the "Terms" fields shows the activity's progress
 * indicator, and it hides it on the main thread when the result arrives.
 */
package think.hudson.ui.main_activity.screen_terms

import android.webkit.WebSettings

import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.databinding.FragmentTermsBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class TermsPresenter(fragment: TermsFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentTermsBinding>(fragment) {

    fun getDescriptionData(view: FragmentTermsBinding) {

        activityPresenter.showProgress()

        // The repository call runs on the IO dispatcher, so the result is handled back on Main
        // before touching views.
        CoroutineScope(Dispatchers.IO).launch {

            val res = repository.getAdditionalSchemeFields("Terms")
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (res.isSucceed) {
                    res.payload?.let {
                        // A success with a null payload or value leaves the WebView unchanged and
                        // shows no error.
                        it.value?.let {
                            displayTermsDetails(it, view)
                        }
                    }
                } else {
                    activityPresenter.activity.showErrorCustom(res.errorMessages!![0])
                }
            }
        }
    }

    fun getTerms(view: FragmentTermsBinding) {

        // Unlike getDescriptionData, this reads on the calling thread without showing progress.
        repository.getPolicy()?.let {
            it.text?.let {
                displayTermsDetails(it, view)
            }
        }
    }


    private fun displayTermsDetails(details: String, view: FragmentTermsBinding) {

        // Enable JavaScript
        val webSettings: WebSettings = view.fragmentTermsWebview.getSettings()
        webSettings.javaScriptEnabled = true

        // Load the terms text wrapped in styled HTML
        view.fragmentTermsWebview.loadDataWithBaseURL("", getHtmlWithCssString(details), "text/html", "UTF-8", "")
    }


    private fun getHtmlWithCssString(htmlText: String): String {
        var cssContent = ""
        try {
            val inputStream: InputStream = activityPresenter.activity.assets.open("hudson_terms.css")

            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            // String(buffer) decodes with the platform default charset.
            cssContent = String(buffer)

        } catch (e: IOException) {
            // Stylesheet unavailable: fall back to unstyled HTML
        }

        // If the asset cannot be opened or read, cssContent stays empty and the style block is
        // blank.
        return "<html><head><style type=\"text/css\">$cssContent</style></head><body>$htmlText</body></html>"
    }


}
