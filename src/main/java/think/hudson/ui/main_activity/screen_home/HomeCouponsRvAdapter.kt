/*
 * Shows coupons as home screen rows, reusing the alert item layout with its own styling: a
 * gradient card background, a different subtitle colour and the body text hidden. setData swaps
 * the whole list and redraws it. Each bind fills the subtitle and title and loads the coupon
 * image. Tapping a row hands the model and the presenter to couponSelected.
 */
package think.hudson.ui.main_activity.screen_home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.hudson.R
import think.hudson.databinding.AlertsSreenAlertsListItemBinding
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel
import think.hudson.utils.couponSelected

class HomeCouponsRvAdapter (private val presenter: HomeScreenRecyclerPresenter) : RecyclerView.Adapter<HomeCouponsRvAdapter.HomeCouponViewHolder>() {

    private var dataSet: List<UiCouponDataModel> = arrayListOf()

    fun setData(couponsList: ArrayList<UiCouponDataModel>) {
        dataSet = couponsList
        notifyDataSetChanged()
    }

    class HomeCouponViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCouponViewHolder {
        return HomeCouponViewHolder(
            AlertsSreenAlertsListItemBinding.inflate(LayoutInflater.from(
                parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HomeCouponViewHolder, position: Int) {
        val model = dataSet[position]

        with(holder.view as AlertsSreenAlertsListItemBinding) {
            // The background and subtitle colour are set on every bind, so each coupon row looks
            // the same whatever the view showed before. Both lookups go through
            // homeScreenFragment, which must be attached.
            alertItemCard.setBackground(presenter.homeScreenFragment.resources.getDrawable(R.drawable.bw_gradieng_background))
            alertItemSubtitle.setTextColor(ContextCompat.getColor(presenter.homeScreenFragment.requireContext(),R.color.colorPrimaryDarkNew))
            alertItemTitle.text = model.subtitle
            alertItemSubtitle.text = model.title
            // Nothing in this adapter makes the text visible again, so coupon rows never show it.
            alertItemText.visibility = View.GONE
            // The placeholder shows until the image loads.
            Picasso.get()
                .load(model.image)
                .placeholder(R.drawable.ic_placeholder_max)
                .into(alertItemLogo)
        }
        holder.view.root.setOnClickListener {
            couponSelected(model, presenter)
        }
    }

    override fun getItemCount() = dataSet.size
}
