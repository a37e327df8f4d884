/*
 * Shows the repository's selected news item: the title and time string go into text views, and the
 * content is wrapped in an HTML page with the bundled stylesheet inlined, then loaded into a
 * WebView with JavaScript on. loadAndShowData shows progress first, and both of its paths hide it
 * again, either before returning to the previous screen or inside displayNewsDetails.
 */
package think.hudson.ui.main_activity.screen_menu_news.news_details

import java.io.IOException

import think.hudson.databinding.FragmentNewsDetailsBinding
import think.hudson.ui.main_activity.screen_menu_news.UiNewsDataModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class NewsDetailsPresenter(fragment: NewsDetailsFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentNewsDetailsBinding>(fragment) {
    fun loadAndShowData(view: FragmentNewsDetailsBinding) {
        activityPresenter.showProgress()
        val newsDetails = repository.getSelectedNewsDetails()
        // A null selection leaves nothing to show, so the screen closes instead of drawing empty
        // fields.
        if (newsDetails == null) {
            activityPresenter.hideProgress()
            backToPrevScreen()
        } else {
            displayNewsDetails(newsDetails, view)
        }
    }

    private fun displayNewsDetails(
        newsDetails: UiNewsDataModel,
        view: FragmentNewsDetailsBinding
    ) {
        activityPresenter.hideProgress()
        view.fragmentNewsDetailsTitle.text = newsDetails.title
        view.fragmentNewsDetailsSubtitle.text = newsDetails.timeString
        view.fragmentNewsDetailsWebview.settings.javaScriptEnabled = true
        view.fragmentNewsDetailsWebview.loadDataWithBaseURL(
            "",
            getHtmlWithCssString(newsDetails.content),
            "text/html",
            "UTF-8",
            ""
        )
    }

    private fun getHtmlWithCssString(htmlText: String): String {
        // Falls back to no styling if the stylesheet asset can't be read
        val cssText = try {
            val stream = activityPresenter.activity.assets.open("hudson.css")
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ""
        }
        // The stylesheet goes in a style element in head and the content in body, so the content
        // gets those styles; an empty stylesheet string leaves the style element empty.
        return "<html><head><style type=\"text/css\">$cssText</style></head><body>$htmlText</body></html>"
    }
}
