/*
 * Shows transactions as rows in a RecyclerView, binding each UiTransactionModel into a
 * TransactionItemBinding row. setData swaps in a whole new list and redraws every row. A row with
 * an outlet image URL loads that image with Picasso and shows the outlet name. Otherwise it shows
 * a placeholder and the upper-cased transaction type text. Tapping a row passes its item and the
 * presenter's fragment to transactionSelected.
 */
package think.hudson.ui.main_activity.screen_menu_statement

import android.annotation.SuppressLint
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

class StatementListAdapter(
    private var dataSet: ArrayList<UiTransactionModel>,
    private val presenter: StatementScreenPresenterWithoutPaging
) : RecyclerView.Adapter<StatementListAdapter.TransactionViewHolder>(){

    /**
     * The binding is held as the general ViewBinding type, and onBindViewHolder casts it back; the
     * cast holds because onCreateViewHolder only ever creates TransactionItemBinding.
     */
    class TransactionViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder (view.root)

    override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): TransactionViewHolder {
        val itemView = TransactionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Keeps the passed list itself as the data set and redraws all rows, since no per-item changes
     * are reported.
     */
    fun setData(transactionsList: ArrayList<UiTransactionModel>){
        dataSet = transactionsList
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = dataSet[position]
        val view = holder.view as TransactionItemBinding
        // Holders are recycled, so a Picasso load started for an earlier row is cancelled here;
        // otherwise it could finish later and overwrite the placeholder.
        if (item.outlet?.imageUrl.isNullOrEmpty()){
            Picasso.get().cancelRequest(view.transactionItemLogo)
            view.transactionItemLogo.setImageResource(R.drawable.ic_placeholder_max)
            view.transactionItemTitle.text = item.transactionType.textValue.toUpperCase()
        }else{
            Picasso.get().load(item.outlet?.imageUrl).into(view.transactionItemLogo)
            view.transactionItemTitle.text = item.outlet?.name
        }
        // A null outlet, address or town gives an empty string, so the subtitle then starts with a
        // space before the date.
        view.transactionItemSubtitle.text = "${item.outlet?.address?.town.orEmpty()} ${item.transactionDate}"
        view.transactionItemMoney.text = "€${formatMoney(item.moneyAmount)}"

        // Only REDEEM and NEGATIVE_ADJUSTMENT get a leading minus and the primary colour; every
        // other type shows the plain amount in the accent colour.
        if ((item.transactionType == TransactionTypes.REDEEM)||
            (item.transactionType == TransactionTypes.NEGATIVE_ADJUSTMENT)){
            view.transactionItemPoints.setTextColor(view.root.context.resources.getColor(R.color.colorPrimaryNew))
            view.transactionItemPoints.text = "-${formatNumber(item.pointsAmount)} pts"
        }else{
            view.transactionItemPoints.setTextColor(view.root.context.resources.getColor(R.color.colorAccentNew))
            view.transactionItemPoints.text = "${formatNumber(item.pointsAmount)} pts"
        }

        // Visibility is set in both branches because a recycled row may still be hidden or shown
        // from its previous item.
        if (item.description.isEmpty()){
            view.transactionItemDescription.visibility = View.GONE
        }else{
            view.transactionItemDescription.visibility = View.VISIBLE
            view.transactionItemDescription.text = item.description
        }

        // The listener is replaced on each bind, so it always captures the item now shown in this
        // row.
        view.root.setOnClickListener {
            transactionSelected(item, presenter.statementFragment)
        }
    }
}
