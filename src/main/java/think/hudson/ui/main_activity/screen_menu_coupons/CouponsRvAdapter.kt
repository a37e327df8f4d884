/*
 * Shows a list of alert data models as RecyclerView rows, each row filled with a title, a
 * subtitle, shortened body text and a thumbnail loaded from a URL. The adapter reads the list it
 * was given by position and sends row taps back to the presenter, which decides what opens next.
 */
package think.hudson.ui.main_activity.screen_menu_coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.hudson.databinding.AlertsSreenAlertsListItemBinding
import think.hudson.repository.data_models.UiAlertsDataModel

class CouponsRvAdapter(
    private var dataSet: ArrayList<UiAlertsDataModel>,
    private val presenter: CouponsScreenPresenter
) : RecyclerView.Adapter<CouponsRvAdapter.CouponViewHolder>() {

    /**
     * The holder keeps the binding as the general ViewBinding type, so onBindViewHolder must cast
     * it back to the row binding that onCreateViewHolder inflated.
     */
    class CouponViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponViewHolder {
        val binding = AlertsSreenAlertsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CouponViewHolder,
        position: Int
    ) {
        val current = dataSet[position]

        (holder.view as AlertsSreenAlertsListItemBinding).alertItemTitle.text = current.title
        holder.view.alertItemSubtitle.text =
            current.subtitle
        // Long texts are cut to 47 characters with an ellipsis
        val text = if (current.text.length > 47)
            // For example, a 60-character text shows its first 47 characters plus "...", 50 in
            // all, while a text of exactly 47 characters stays whole.
            current.text.subSequence(0, 47).toString() + "..."
        else
            current.text

        holder.view.alertItemText.text = text

        Picasso.get().load(current.thumbnailUrl).into(holder.view.alertItemLogo)

        // A recycled holder gets a new listener on each bind, so a tap always reports the item the
        // row currently shows.
        holder.view.root.setOnClickListener {
            presenter.couponClicked(current)
        }

    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
