/*
 * Binds a list of UiTransactionModel rows into TransactionItemBinding views for a RecyclerView,
 * and uses the presenter only to find the fragment for row taps. Rows arrive through the
 * constructor or through setData, which swaps the whole list and rebinds every row.
 * onBindViewHolder picks one of two layouts. A row whose outlet has an image gets the remote logo
 * and the outlet name. Any other row gets a placeholder, the upper-cased transaction type and an
 * optional description. Each row then gets its subtitle, money and signed points.
 */
package think.hudson.ui.main_activity.screen_home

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
import think.hudson.utils.transactionSelected

/**
 * The list given here is kept as the same reference, not copied, so edits the caller makes to it
 * only appear after setData or another notify call.
 */
class TransactionsRvAdapter(
    private var dataSet: ArrayList<UiTransactionModel>,
    private val presenter: HomeScreenRecyclerPresenter
) : RecyclerView.Adapter<TransactionsRvAdapter.TransactionViewHolder>() {

    /**
     * The binding is held as a plain ViewBinding and cast to TransactionItemBinding on bind, which
     * works because onCreateViewHolder only ever inflates that type.
     */
    class TransactionViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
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
     * Replaces the list reference and redraws every row at once, with no diffing and no item
     * animations.
     */
    fun setData(transactionsList: ArrayList<UiTransactionModel>) {
        dataSet = transactionsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {

        // position always falls inside dataSet because getItemCount reports dataSet.size.
        val item = dataSet[position]
        // logo
        if (item.outlet != null && !item.outlet!!.imageUrl.isNullOrEmpty()) {
            // This branch runs only when the outlet exists and its imageUrl is non-null and
            // non-empty; an outlet with an empty URL falls to the placeholder row titled by
            // transaction type.
            Picasso.get().load(item.outlet!!.imageUrl)
                .into((holder.view as TransactionItemBinding).transactionItemLogo)
            holder.view.transactionItemTitle.text =
                item.outlet!!.name
            // Views are recycled, so each branch sets description visibility explicitly and a
            // reused row never keeps the previous row's state.
            holder.view.transactionItemDescription.isVisible = false
        } else {
            // A recycled ImageView may still have a Picasso load pending from an outlet row, and
            // cancelling it stops that image from landing after the placeholder is set.
            Picasso.get().cancelRequest((holder.view as TransactionItemBinding).transactionItemLogo)
            holder.view.transactionItemLogo.setImageResource(R.drawable.ic_placeholder_max)
            holder.view.transactionItemTitle.text =
                item.transactionType.textValue.toUpperCase()
            // Only rows without an outlet show the description.
            if (item.description.isEmpty()) {
                holder.view.transactionItemDescription.isVisible =
                    false
            } else {
                holder.view.transactionItemDescription.isVisible =
                    true
                holder.view.transactionItemDescription.text =
                    item.description
            }
        }

        // When the outlet or its address is missing, the town is empty and the subtitle is the
        // date with a leading space.
        holder.view.transactionItemSubtitle.text =
            "${item.outlet?.address?.town.orEmpty()} ${item.transactionDate}"
        holder.view.transactionItemMoney.text =
            "€${(formatMoney(item.moneyAmount))}"


        // REDEEM and NEGATIVE_ADJUSTMENT rows get a "-" before the formatted points, so a redeem
        // of 50 reads "-" plus formatNumber(50) plus " pts"; every other type shows the plain
        // number.
        if(TransactionTypes.REDEEM != item.transactionType && TransactionTypes.NEGATIVE_ADJUSTMENT != item.transactionType) {
            holder.view.transactionItemPoints.setTextColor(holder.view.root.context.resources.getColor(
                R.color.colorAccentNew
            ))

            holder.view.transactionItemPoints.text =
                "${(formatNumber(item.pointsAmount))} pts"

        }else {
            holder.view.transactionItemPoints.setTextColor(holder.view.root.context.resources.getColor(
                R.color.colorAccentNew
            ))

            holder.view.transactionItemPoints.text =
                "-${(formatNumber(item.pointsAmount))} pts"

        }



        // The listener is set again on each bind so that it captures this row's item rather than
        // one from an earlier bind of the recycled view.
        holder.view.root.setOnClickListener {
            transactionSelected(item, presenter.fragment)
        }
    }

}
