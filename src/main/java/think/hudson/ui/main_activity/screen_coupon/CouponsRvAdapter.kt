/*
 * Shows a flat coupon list in the alert-item layout. Rows come only from couponslist, which starts
 * empty and grows through newAddedData. The expired flag, fixed per adapter, picks the styling.
 * Expired rows show "Expired" in grey and have no click listener. Other rows open the coupon
 * through couponSelected.
 */
package think.hudson.ui.main_activity.screen_coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.hudson.R
import think.hudson.databinding.AlertsSreenAlertsListItemBinding
import think.hudson.utils.couponSelected

class CouponsRvAdapter(private var dataSet: ArrayList<UiCouponDataModel>, private val presenter: CouponScreenPresenter, private val expired: Boolean): RecyclerView.Adapter<CouponsRvAdapter.CouponNewViewHolder>() {
    /**
     * This list is the sole source of rows and is only appended to.
     */
    private var couponslist:MutableList<UiCouponDataModel> = mutableListOf()

    class CouponNewViewHolder(val view: ViewBinding): RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponNewViewHolder {
        val binding = AlertsSreenAlertsListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CouponNewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponNewViewHolder, position: Int) {
        val item = couponslist[position]
        val usualHolder = holder.view as AlertsSreenAlertsListItemBinding
        usualHolder.alertItemCard.background = presenter.fragment.resources.getDrawable(R.drawable.bw_gradieng_background)
        usualHolder.alertItemSubtitle.setTextColor(ContextCompat.getColor(presenter.fragment.requireContext(),R.color.colorPrimaryDarkNew))
        // The coupon's subtitle goes into the title view, and its title into the subtitle view.
        usualHolder.alertItemTitle.text = item.subtitle
        usualHolder.alertItemSubtitle.text = item.title
        usualHolder.alertItemText.visibility = View.GONE
        Picasso.get().load(item.image).into(usualHolder.alertItemLogo)

        if(expired) {
            // This overwrites the coupon title that was just placed in the subtitle view.
            usualHolder.alertItemSubtitle.text = "Expired"
            usualHolder.alertItemTitle.setTextColor(presenter.fragment.resources.getColor(R.color.gray))
        } else {
            usualHolder.alertItemTitle.setTextColor(presenter.fragment.resources.getColor(R.color.text_color_ordinary))
            holder.view.root.setOnClickListener { couponSelected(item,presenter) }
        }
    }

    override fun getItemCount(): Int {
        return couponslist.size
    }

     fun newAddedData(addedCoupons:ArrayList<UiCouponDataModel>) {
        // Duplicates are not filtered, so appending the same coupons twice lists them twice.
        couponslist.addAll(addedCoupons)
        notifyDataSetChanged()
    }
}
