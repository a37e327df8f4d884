/*
 * Sets up the news list screen: it creates its presenter, has it fill the recycler through the
 * binding, and shows a subtitle with a coloured label followed by the current time. The back
 * button hands control to the presenter.
 */
package think.hudson.ui.main_activity.screen_menu_news

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.color
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import mt.think.loyalebasicapp.utils.getDateStringFromMillis
import think.hudson.R
import think.hudson.databinding.FragmentNewsBinding

class NewsFragment :
    BaseFragmentV2<FragmentNewsBinding, NewsScreenPresenter>(FragmentNewsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before loadData and the back click below use it.
        presenter = NewsScreenPresenter(this)
        presenter.loadData(binding)
        val color = ContextCompat.getColor(requireContext(), R.color.colorAccentNew)
        val subText = SpannableStringBuilder()
            .color(color) {
                append("Last updated: ")
            }
            .append(getDateStringFromMillis(System.currentTimeMillis()))
        binding.fragmentNewsSubtitle.text = subText
        binding.fragmentNewsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

    }
}
