/*
 * Shows question-and-answer rows in a RecyclerView that expand or collapse when the question is
 * tapped. The open or closed state lives only in the views' visibility, so each bind resets the
 * row to closed before it installs its click listener.
 */
package think.hudson.ui.main_activity.screen_faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import think.hudson.databinding.ItemFaqBinding

class FaqRecyclerAdapter(private var dataSet: ArrayList<FaqDataModel>, private val presenter: FaqPresenter):
    RecyclerView.Adapter<FaqRecyclerAdapter.FaqViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FaqRecyclerAdapter.FaqViewHolder {
            // attachToParent is false because the RecyclerView adds the row itself.
            val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FaqViewHolder(binding)
        }

        override fun onBindViewHolder(holder: FaqRecyclerAdapter.FaqViewHolder, position: Int) {
            // position must lie within dataSet, whose size getItemCount reports, so the list must
            // not change size without the adapter being notified.
            with(dataSet[position]) {
                (holder.view as ItemFaqBinding).itemFaqQuestion.text = question
                holder.view.itemFaqAnswer.text = answer
                // a recycled row starts closed
                holder.view.itemFaqAnswer.visibility = View.GONE
                holder.view.itemFaqArrowLeft.visibility = View.GONE
                holder.view.itemFaqArrowDown.visibility = View.VISIBLE

                // Tapping the question toggles the answer and swaps the arrow icons
                holder.view.itemFaqQuestion.setOnClickListener() {
                    // The answer's visibility is the only record of whether the row is open, and
                    // the arrows follow it: open shows the left arrow, closed shows the down
                    // arrow.
                    holder.view.itemFaqAnswer.visibility = if (holder.view.itemFaqAnswer.visibility == View.VISIBLE)
                        View.GONE
                        else
                       View.VISIBLE

                    if (holder.view.itemFaqAnswer.visibility == View.VISIBLE){
                        holder.view.itemFaqArrowLeft.visibility = View.VISIBLE
                        holder.view.itemFaqArrowDown.visibility = View.GONE
                    }else{
                        holder.view.itemFaqArrowLeft.visibility = View.GONE
                        holder.view.itemFaqArrowDown.visibility = View.VISIBLE
                    }
                }

            }
        }

        override fun getItemCount(): Int {
            return dataSet.size
        }

        /**
         * Keeps the general ViewBinding type, so onBindViewHolder casts it to ItemFaqBinding once
         * and later uses are smart-cast.
         */
        class FaqViewHolder(val view: ViewBinding): RecyclerView.ViewHolder(view.root)
}
