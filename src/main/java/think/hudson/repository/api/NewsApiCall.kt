package think.hudson.repository.api

import com.prof.rssparser.Article
import com.prof.rssparser.Parser

const val NEWS_URL = "https://news-site.example/feed/"

/**
 * Suspends while the feed at NEWS_URL is fetched and parsed; returns a mutable ArrayList copy.
 */
suspend fun getHudsonNewsFromApi() = run {

    var parser = Parser()
    val articles: List<Article> = parser.getArticles(NEWS_URL)
    ArrayList(articles)
}
