package think.hudson.ui.main_activity.screen_menu_news

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import java.util.ArrayList
import think.hudson.R
import think.hudson.databinding.ItemNewsBinding

class NewsListAdapter(
    private val newsScreenPresenter: NewsScreenPresenter,
    private val newsList: ArrayList<UiNewsDataModel>
) :
    RecyclerView.Adapter<NewsListAdapter.NewsViewHolder>() {

    /**
     * Held as a plain ViewBinding, so binding code casts it to ItemNewsBinding.
     */
    class NewsViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(
            ItemNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * The cast holds because onCreateViewHolder only ever creates ItemNewsBinding holders; the
         * placeholder shows until the image loads.
         */
        Picasso.get().load(item.imgUri).placeholder(R.drawable.ic_placeholder_max).into((holder.view as ItemNewsBinding).itemNewsPic)

        val color = ContextCompat.getColor(newsScreenPresenter.context, R.color.colorAccentNew)
        // Date part in accent colour, time part plain
        val subText = SpannableStringBuilder()
            .color(color) {
                // Split at the last space, which is kept between the parts: "x y z" gives "x y"
                // coloured then " z". With no space, both halves are the whole string, so it shows
                // twice.
                append(item.timeString.substringBeforeLast(" "))
            }
            .append(" " + item.timeString.substringAfterLast(" "))
        holder.view.itemNewsTitle.text = item.title
        holder.view.itemNewsSubtitle.text = subText
        holder.view.root.setOnClickListener {
            // Captures this position's item, so a click reports what is currently bound.
            newsScreenPresenter.newsSelected(item)
        }
    }

    private fun getItem(position: Int): UiNewsDataModel {
        return newsList[position]
    }

    override fun getItemCount(): Int = newsList.count()
}
