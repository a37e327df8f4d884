/*
 * Shows alert rows on the home screen. setData replaces the whole list and redraws every row, and
 * onCreateViewHolder inflates one alert item layout per row. onBindViewHolder fills each row with
 * the date, title, shortened text and a logo loaded from a URL. Tapping a row passes its model to
 * the presenter's concreteAlertClicked.
 */
package think.hudson.ui.main_activity.screen_home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.hudson.R
import think.hudson.databinding.AlertsSreenAlertsListItemBinding
import think.hudson.repository.data_models.UiAlertsDataModel

class HomeAlertsRvAdapter(private val presenter: HomeScreenRecyclerPresenter) : RecyclerView.Adapter<HomeAlertsRvAdapter.HomeAlertViewHolder>() {

    private var dataSet: List<UiAlertsDataModel> = arrayListOf()

    fun setData(alertsList: ArrayList<UiAlertsDataModel>) {
        dataSet = alertsList
        notifyDataSetChanged()
    }

    class HomeAlertViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAlertViewHolder {
        return HomeAlertViewHolder(
            AlertsSreenAlertsListItemBinding.inflate(LayoutInflater.from(
                parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeAlertViewHolder, position: Int) {
        val model = dataSet[position]

        with(holder.view as AlertsSreenAlertsListItemBinding) {
            alertItemTitle.text = model.date
            alertItemSubtitle.text = model.title
            // Status 0 gets the orange border, and any other status clears the background. The
            // clear step matters because a recycled row may still carry the border from an earlier
            // item.
            if(model.status == 0) {
                alertItemCardLayout.setBackgroundResource(R.drawable.bg_orange_border)
            } else {
                alertItemCardLayout.setBackgroundResource(0)
            }
            // Text longer than 47 characters keeps its first 47 and gains "...", so a 60-character
            // text shows as 50 characters. Text of 47 characters or fewer is shown unchanged.
            alertItemText.text  =  (if (model.text.length > 47) model.text.subSequence(0,47).toString()+"..." else {
                model.text
            })
            Picasso.get()
                .load(model.thumbnailUrl)
                .placeholder(R.drawable.ic_placeholder_max)
                .into(alertItemLogo)
        }
        // The listener is set again on every bind, so a recycled view always reports the model it
        // currently shows.
        holder.view.root.setOnClickListener {
            presenter.concreteAlertClicked(model)
        }
    }

    override fun getItemCount() = dataSet.size
}
