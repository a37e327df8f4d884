/*
 * Binds transaction rows for the home screen into TransactionItemBinding views, starting empty
 * until setData supplies a list. Every row loads the outlet's franchise logo with a placeholder
 * and uses the outlet name as its title. The description shows only when it is non-empty. Points
 * are hidden when the presenter's tierId matches the staff, marketing or VIP constant. Redeem and
 * negative-adjustment rows hide the money and show negative points, and a sent negative adjustment
 * shows the target customer's first name and the bare date instead. Tapping a row passes its item
 * and the presenter's fragment to transactionSelected.
 */
package think.hudson.ui.main_activity.screen_home

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber
import think.hudson.R
import think.hudson.databinding.TransactionItemBinding
import think.hudson.repository.data_models.TransactionTypes
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.utils.MARKETING_TIER_ID
import think.hudson.utils.STAFF_TIER_ID
import think.hudson.utils.VIP_TIER_ID
import think.hudson.utils.transactionSelected

class TransactionsUpdatedRvAdapter(
    private val presenter: HomeScreenRecyclerPresenter
) : RecyclerView.Adapter<TransactionsUpdatedRvAdapter.TransactionUpdatedViewHolder>() {

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing draws until setData is
     * called.
     */
    private  var dataSet: List<UiTransactionModel> = ArrayList()

    class TransactionUpdatedViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionUpdatedViewHolder {
        return TransactionUpdatedViewHolder(
            TransactionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Stores the caller's list by reference and rebinds all rows; no diffing is done.
     */
    fun setData(transactionsList: ArrayList<UiTransactionModel>) {
        dataSet = transactionsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransactionUpdatedViewHolder, position: Int) {

        // The logo load that follows gets a null URL when the outlet or franchise is missing, and
        // Picasso then shows only the placeholder; because every bind issues a load into the same
        // ImageView, a recycled row's old request is replaced.
        val item = dataSet[position]
        // logo

        Picasso.get().load(item.outlet?.franchise?.imageUrl).placeholder(R.drawable.ic_placeholder_max).into((holder.view as TransactionItemBinding).transactionItemLogo)

        // Visibility is set in both branches so a recycled row never keeps the previous row's
        // description.
        if (item.description.isEmpty()) {
            holder.view.transactionItemDescription.isVisible =
                false
        } else {
            holder.view.transactionItemDescription.isVisible =
                true
            holder.view.transactionItemDescription.text =
                item.description
        }



            // With no outlet the title is set to null, which a TextView shows as empty text.
            holder.view.transactionItemTitle.text = item.outlet?.name
                Log.e("CLQKWKLNWCLNKQCW",presenter.tierId)

        // tierId is read from the presenter on every bind, so a tier change only shows on rows
        // bound afterwards, for example after the next setData.
        if(presenter.tierId == STAFF_TIER_ID || presenter.tierId == MARKETING_TIER_ID || presenter.tierId == VIP_TIER_ID){
            holder.view.transactionItemPoints.isVisible = false
        }else {
            holder.view.transactionItemPoints.isVisible = true
        }
        holder.view.transactionItemSubtitle.text =
            "${item.outlet?.address?.town.orEmpty()} ${item.transactionDate}"
        holder.view.transactionItemMoney.text =
            "€${(formatMoney(item.moneyAmount))}"


        // Non-debit types show both the money and positive points; REDEEM and NEGATIVE_ADJUSTMENT
        // hide the money and put a "-" before the points.
        if(TransactionTypes.REDEEM != item.transactionType && TransactionTypes.NEGATIVE_ADJUSTMENT != item.transactionType) {
            holder.view.transactionItemPoints.setTextColor(holder.view.root.context.resources.getColor(
                R.color.colorAccentNew
            ))

            holder.view.transactionItemPoints.text =
                "${(formatNumber(item.pointsAmount))} pts"

            holder.view.transactionItemMoney.isVisible = true

        }else {
            holder.view.transactionItemPoints.setTextColor(holder.view.root.context.resources.getColor(
                R.color.colorAccentNew
            ))

            holder.view.transactionItemPoints.text =
                "-${(formatNumber(item.pointsAmount))} pts"

            holder.view.transactionItemMoney.isVisible = false

        }

        // Only sent negative adjustments override the title and subtitle set above: the subtitle
        // drops the town and becomes the date's toString, while received ones keep the outlet
        // values.
        if(item.transactionType == TransactionTypes.NEGATIVE_ADJUSTMENT){
            if(item.isSend) {
                holder.view.transactionItemTitle.text = item.targetCustomer.firstName
                holder.view.transactionItemSubtitle.text = item.transactionDate.toString()
            }
        }



        // Reassigned on each bind so that the click uses this position's item, not one from an
        // earlier bind.
        holder.view.root.setOnClickListener {
            transactionSelected(item, presenter.fragment)
        }

    }

}
