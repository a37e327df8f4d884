/*
 * RecyclerView adapter that shows reward items in ItemRedeemGiftBinding rows. onCreateViewHolder
 * inflates each row, and onBindViewHolder fills the image, expiry, title and points from the
 * UiRewardDataModel at that position. A row tap hands that model to the RewardsScreenPresenter via
 * redeemGiftSelectedSelected. setData swaps in a new list and redraws everything.
 */
package think.hudson.ui.main_activity.screen_rewards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import java.util.ArrayList

import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.getDateStringFromMillis

import think.hudson.databinding.ItemRedeemGiftBinding

class RewardsAdapter(
    private var dataSet: ArrayList<UiRewardDataModel>,
    private val fragmentPresenter: RewardsScreenPresenter,
) : RecyclerView.Adapter<RewardsAdapter.RedeemGiftViewHolder>() {

    class RedeemGiftViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RedeemGiftViewHolder {

        val binding : ItemRedeemGiftBinding = ItemRedeemGiftBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return RedeemGiftViewHolder(binding)
    }


    override fun getItemCount(): Int = dataSet.size


    // Provide the method to update our data

    fun setData(redeemGiftList: ArrayList<UiRewardDataModel>) {
        // Replaces the list reference rather than copying items; notifyDataSetChanged then rebinds
        // every visible row.
        this.dataSet = redeemGiftList

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RedeemGiftViewHolder, position: Int) {

        val data = dataSet[position]

        // The cast holds because onCreateViewHolder only builds holders from
        // ItemRedeemGiftBinding.
        with(holder.view as ItemRedeemGiftBinding) {

            Picasso.get().load(data.imageUri)
                .into(holder.view.itemRedeemPic)

            // Zero means no expiry, so both expiry labels go INVISIBLE and keep their space: 0L
            // hides them, while any other value shows the formatted date. Both branches set
            // visibility because holders are reused across rows.
            if (data.expireDateTimestamp == 0.toLong()) {
                holder.view.itemRedeemSubtitle.visibility = View.INVISIBLE
                holder.view.itemRedeemSubtitleExp.visibility = View.INVISIBLE
            } else {
                holder.view.itemRedeemSubtitleExp.visibility = View.VISIBLE
                holder.view.itemRedeemSubtitle.visibility = View.VISIBLE
                holder.view.itemRedeemSubtitle.text =
                    getDateStringFromMillis(data.expireDateTimestamp)
            }

            holder.view.itemRedeemTitle.text =
                data.title

            holder.view.itemRedeemPoints.text =
                formatNumber(data.pointsNumber)

            holder.view.root.setOnClickListener {
                fragmentPresenter.redeemGiftSelectedSelected(data)
            }
        }
    }

}
