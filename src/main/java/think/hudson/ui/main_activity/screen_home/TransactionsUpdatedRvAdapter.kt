package think.hudson.ui.main_activity.screen_home

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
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

/**
 * Uses the same row layout as TransactionsRvAdapter. The list starts empty and is filled through
 * setData.
 */
class TransactionsUpdatedRvAdapter(
    private val presenter: HomeScreenRecyclerPresenter
) : RecyclerView.Adapter<TransactionsUpdatedRvAdapter.TransactionUpdatedViewHolder>() {

    /**
     * getItemCount returns 0 until setData is called.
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
     * Stores the caller's list rather than a copy, then redraws every row.
     */
    fun setData(transactionsList: ArrayList<UiTransactionModel>) {
        dataSet = transactionsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransactionUpdatedViewHolder, position: Int) {

        // The logo comes from the outlet's franchise. A missing outlet or franchise gives a null
        // URL, and Picasso then shows the placeholder.
        val item = dataSet[position]
        // logo

        Picasso.get().load(item.outlet?.franchise?.imageUrl).placeholder(R.drawable.ic_placeholder_max).into((holder.view as TransactionItemBinding).transactionItemLogo)

        // Description visibility is set on every bind, so a recycled row never keeps the previous
        // item's description.
        if (item.description.isEmpty()) {
            (holder.view as TransactionItemBinding).transactionItemDescription.isVisible =
                false
        } else {
            (holder.view as TransactionItemBinding).transactionItemDescription.isVisible =
                true
            (holder.view as TransactionItemBinding).transactionItemDescription.text =
                item.description
        }



            (holder.view as TransactionItemBinding).transactionItemTitle.text = item.outlet?.name
                Log.e("CLQKWKLNWCLNKQCW",presenter.tierId)

        // For these three tier ids the points view is hidden. Every other tier shows it. The
        // hidden row still gets its points text and colour set below.
        if(presenter.tierId == STAFF_TIER_ID || presenter.tierId == MARKETING_TIER_ID || presenter.tierId == VIP_TIER_ID){
            (holder.view as TransactionItemBinding).transactionItemPoints.isVisible = false
        }else {
            (holder.view as TransactionItemBinding).transactionItemPoints.isVisible = true
        }
        (holder.view as TransactionItemBinding).transactionItemSubtitle.text =
            "${item.outlet?.address?.town.orEmpty()} ${item.transactionDate}"
        (holder.view as TransactionItemBinding).transactionItemMoney.text =
            "€${(formatMoney(item.moneyAmount))}"


        // Redeem and negative adjustment rows put a minus in front of the points and hide the
        // money amount. All other types show both.
        if(TransactionTypes.REDEEM != item.transactionType && TransactionTypes.NEGATIVE_ADJUSTMENT != item.transactionType) {
            (holder.view as TransactionItemBinding).transactionItemPoints.setTextColor((holder.view as TransactionItemBinding).root.context.resources.getColor(
                R.color.colorAccentNew
            ))

            (holder.view as TransactionItemBinding).transactionItemPoints.text =
                "${(formatNumber(item.pointsAmount))} pts"

            ( holder.view as TransactionItemBinding).transactionItemMoney.isVisible = true

        }else {
            (holder.view as TransactionItemBinding).transactionItemPoints.setTextColor((holder.view as TransactionItemBinding).root.context.resources.getColor(
                R.color.colorAccentNew
            ))

            (holder.view as TransactionItemBinding).transactionItemPoints.text =
                "-${(formatNumber(item.pointsAmount))} pts"

            (holder.view as TransactionItemBinding).transactionItemMoney.isVisible = false

        }

        // This runs after the other assignments, so it overrides them. A sent negative adjustment
        // shows the target customer's first name as title and the bare transactionDate as
        // subtitle, without the town.
        if(item.transactionType == TransactionTypes.NEGATIVE_ADJUSTMENT){
            if(item.isSend) {
                (holder.view as TransactionItemBinding).transactionItemTitle.text = item.targetCustomer.firstName
                (holder.view as TransactionItemBinding).transactionItemSubtitle.text = item.transactionDate.toString()
            }
        }



        (holder.view as TransactionItemBinding).root.setOnClickListener {
            // presenter.fragment must be a Fragment, or tapping the row throws ClassCastException.
            transactionSelected(item, presenter.fragment as Fragment)
        }

    }

}
