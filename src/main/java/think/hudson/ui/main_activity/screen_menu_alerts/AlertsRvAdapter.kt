/*
 * Shows the alerts list from alertslist, which only newAddedData fills, and passes row taps to the
 * presenter. Each row shows the date, the title and a shortened text, with an orange border for
 * status 0 and a thumbnail that Picasso loads. Pages of alerts are appended, and the whole list is
 * then redrawn.
 */
package think.hudson.ui.main_activity.screen_menu_alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.hudson.R
import think.hudson.databinding.AlertsSreenAlertsListItemBinding
import think.hudson.repository.data_models.UiAlertsDataModel

class AlertsRvAdapter(
    private var dataSet: ArrayList<UiAlertsDataModel>,
    private val presenter: AlertsScreenPresenter

) :
    RecyclerView.Adapter<AlertsRvAdapter.AlertViewHolder>() {
    private var alertslist = mutableListOf<UiAlertsDataModel>()

    class AlertViewHolder(val view: ViewBinding) :
        RecyclerView.ViewHolder(view.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        return AlertViewHolder(
            AlertsSreenAlertsListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        // Rows are read from alertslist, so the count and contents reflect only the data appended
        // by newAddedData.
        val item = alertslist[position]
        val binding = holder.view as AlertsSreenAlertsListItemBinding
        binding.alertItemTitle.text = item.date
        binding.alertItemSubtitle.text = item.title
        // Text longer than 47 characters is cut to 47 and followed by "...", so a 60-character
        // text shows as 50 characters. Text of 47 characters or fewer is shown unchanged.
        binding.alertItemText.text = if (item.text.length > 47) {
            item.text.subSequence(0, 47).toString() + "..."
        } else {
            item.text
        }
        // Only status 0 has the orange border.
        if (item.status == 0) {
            binding.alertItemCardLayout.setBackgroundResource(R.drawable.bg_orange_border)
        } else {
            // Clearing the background is needed because holders are recycled, and a row could
            // otherwise keep a border from an earlier status-0 item.
            binding.alertItemCardLayout.setBackgroundResource(0)
        }
        Picasso.get().load(item.thumbnailUrl).placeholder(R.drawable.ic_placeholder_max)
            .into(binding.alertItemLogo)

        // The listener is set again on every bind, so a recycled row reports its current item.
        binding.root.setOnClickListener {
            presenter.alertClicked(item)
        }

    }

    override fun getItemCount(): Int {
        return alertslist.size
    }

    fun newAddedData(addedAlerts: ArrayList<UiAlertsDataModel>) {

        // Items are appended and never replaced, so duplicates stay in the list.
        alertslist.addAll(addedAlerts)
        this.notifyDataSetChanged()
    }

}
