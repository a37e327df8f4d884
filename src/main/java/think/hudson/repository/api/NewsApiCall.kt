/*
 * Fetches an RSS feed and returns its articles as a mutable list.
 */
package think.hudson.repository.api

import com.prof.rssparser.Article
import com.prof.rssparser.Parser
import think.hudson.utils.backendUrl

const val NEWS_URL = "https://news-site.example/feed/"

suspend fun getHudsonNewsFromApi() = run {

    var parser = Parser.Builder().build()
    val articles: List<Article> = parser.getChannel(backendUrl(NEWS_URL)).articles
    // Copied into an ArrayList so callers get a mutable list.
    ArrayList(articles)
}
