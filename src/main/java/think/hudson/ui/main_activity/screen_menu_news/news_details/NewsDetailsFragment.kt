/*
 * Sets up the news-details screen: once the view exists, it creates the presenter, has it fill the
 * binding, and sends back-button taps to it.
 */
package think.hudson.ui.main_activity.screen_menu_news.news_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentNewsDetailsBinding

class NewsDetailsFragment :
    BaseFragmentV2<FragmentNewsDetailsBinding, NewsDetailsPresenter>(FragmentNewsDetailsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the next line reads it.
        presenter = NewsDetailsPresenter(this)
        presenter.loadAndShowData(binding)
        binding.fragmentNewsDetailsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
