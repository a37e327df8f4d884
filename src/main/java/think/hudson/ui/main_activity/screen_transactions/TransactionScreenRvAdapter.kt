/*
 * Shows a growing list of transactions in a RecyclerView. newAddedData appends batches to an
 * internal list and redraws, and onBindViewHolder fills each row with a logo, title, subtitle,
 * money amount and signed points. Rows are recycled, so each visibility, colour and image a branch
 * can change is set again on every bind. Taps call transactionSelected with the tapped transaction
 * and the presenter's fragment.
 */
package think.hudson.ui.main_activity.screen_transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * Rows are served from transactionsList, not from the constructor list; in this class the
 * presenter is used only to reach its fragment when a row is tapped.
 */
class TransactionScreenRvAdapter(private var dataSet: ArrayList<UiTransactionModel>, private val presenter: TransactionScreenPresenter)
    : RecyclerView.Adapter<TransactionScreenRvAdapter.TransactionScreenViewHolder>(){

    class TransactionScreenViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * Starts empty, so getItemCount returns 0 until newAddedData is first called.
     */
    private var transactionsList = mutableListOf<UiTransactionModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionScreenViewHolder {

        val view = TransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TransactionScreenViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionScreenViewHolder, position: Int) {

        val currTx = transactionsList[position]

        // The cast smart-casts holder.view so the row views below can be reached; it would throw
        // if a holder held another binding type, which onCreateViewHolder does not create.
        holder.view as TransactionItemBinding

        // Rows whose outlet has a franchise image show that logo and the outlet name; all others
        // get the placeholder, the transaction type in upper case and an optional description.
        if (currTx.outlet != null && !currTx.outlet?.franchise?.imageUrl.isNullOrEmpty()) {
            Picasso
                .get()
                .load(currTx.outlet?.franchise?.imageUrl)
                .placeholder(R.drawable.ic_placeholder_max)
                .into(holder.view.transactionItemLogo)

            holder.view.transactionItemTitle.text = currTx.outlet?.name
            holder.view.transactionItemDescription.visibility = View.GONE

        } else {
            // Cancelling a pending load stops an earlier row's logo from arriving on this recycled
            // view after the placeholder is set.
            Picasso.get().cancelRequest(holder.view.transactionItemLogo)
            holder.view.transactionItemLogo.setImageResource(R.drawable.ic_placeholder_max)
            holder.view.transactionItemTitle.text = currTx.transactionType.textValue.uppercase()

            if (currTx.description.isEmpty()) {
                holder.view.transactionItemDescription.visibility = View.GONE
            } else {
                // recycled holders may have hidden the description earlier
                holder.view.transactionItemDescription.visibility = View.VISIBLE
                holder.view.transactionItemDescription.text = currTx.description
            }
        }

        // With no outlet or town, the town part is empty, so the subtitle is a space followed by
        // the date.
        holder.view.transactionItemSubtitle.text = "${currTx.outlet?.address?.town.orEmpty()} ${currTx.transactionDate}"

        holder.view.transactionItemMoney.text = "\u20ac" + formatMoney(currTx.moneyAmount)

        // Redeems and negative adjustments show "-" plus the formatted points and " pts" in the
        // primary colour and hide the money; all other types show unsigned points in the accent
        // colour with the money visible.
        if ((currTx.transactionType == TransactionTypes.REDEEM) || (currTx.transactionType == TransactionTypes.NEGATIVE_ADJUSTMENT)) {
            holder.view.transactionItemPoints.setTextColor(holder.view.root.context.resources.getColor(R.color.colorPrimaryNew))
            holder.view.transactionItemPoints.text = "-" + formatNumber(currTx.pointsAmount) + " pts"
            holder.view.transactionItemMoney.visibility = View.GONE
        } else {
            holder.view.transactionItemPoints.setTextColor(holder.view.root.context.resources.getColor(R.color.colorAccentNew))
            holder.view.transactionItemPoints.text = "${formatNumber(currTx.pointsAmount)} pts"
            holder.view.transactionItemMoney.visibility = View.VISIBLE
        }

        // The listener is replaced on each bind, so a tap opens the transaction currently bound to
        // this row.
        holder.view.root.setOnClickListener {
            transactionSelected(currTx, presenter.getTransactionsScreenFragment())
        }
    }

    override fun getItemCount(): Int = transactionsList.size

    /**
     * Appends rather than replaces, so passing the same batch twice lists it twice;
     * notifyDataSetChanged then redraws every row.
     */
    fun newAddedData(addedTransactions: ArrayList<UiTransactionModel>) {
        transactionsList.addAll(addedTransactions)
        notifyDataSetChanged()
    }
}
