/*
 * Fetches the news list from the repository in a coroutine and attaches it to the fragment's
 * recycler. A tap on an item stores that item in the repository, then navigates to the details
 * screen.
 */
package think.hudson.ui.main_activity.screen_menu_news

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import think.hudson.R
import think.hudson.databinding.FragmentNewsBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class NewsScreenPresenter(fragment: NewsFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentNewsBinding>(fragment) {

    fun loadData(view: FragmentNewsBinding) {
        // The fetch runs off the main thread, and its handle is kept in job.
        job = GlobalScope.launch {
            val list = repository.getHudsonNews()
            // View changes must run on the main thread, so the recycler is set up here and not in
            // the background block.
            withContext(Dispatchers.Main) {
                Log.e("QLKNLQWKLKQDMAS", list.count().toString())
                view.fragmentNewsRecycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = NewsListAdapter(
                        this@NewsScreenPresenter,
                        list
                    )
                }
            }
        }
    }

    fun newsSelected(newsData: UiNewsDataModel) {
        // The selection is saved before navigating, so it is already set when the next screen
        // opens.
        repository.setSelectedNews(newsData)
        navigator.navigate(R.id.action_newsFragment_to_newsDetailsFragment)
    }
}
