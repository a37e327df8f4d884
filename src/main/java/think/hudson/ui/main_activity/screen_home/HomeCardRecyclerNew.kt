/*
 * Shows loyalty cards as list rows styled by tier. Text colours, the background image and the
 * scheme name come from tier lookup helpers keyed by tierId, and the value and type labels are
 * derived from cardValue. The list starts as the constructor's list, and setData swaps in a new
 * one and redraws everything. No click listener is set here. Each row's root view is tagged with
 * its scheme and barcode data instead.
 */
package think.hudson.ui.main_activity.screen_home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import think.hudson.R
import think.hudson.databinding.ItemHomeCardBinding
import think.hudson.ui.main_activity.screen_home.models.UiCardDataModel
import think.hudson.utils.HUDSON_ONE_TIER_ID
import think.hudson.utils.getCardContentTextColor
import think.hudson.utils.getCardSchemeTextColor
import think.hudson.utils.getTierCardImage
import think.hudson.utils.getTierCardName

class HomeCardRecyclerNew(
    private var dataSet: ArrayList<UiCardDataModel>,
    private  val presenter: HomeScreenRecyclerPresenter) :
    RecyclerView.Adapter<HomeCardRecyclerNew.TransactionNewViewHolder>() {

    class TransactionNewViewHolder (val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionNewViewHolder {
        return TransactionNewViewHolder(
            ItemHomeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = dataSet.size

    fun setData(cardsList: ArrayList<UiCardDataModel>) {
        dataSet = cardsList
        notifyDataSetChanged()
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: TransactionNewViewHolder, position: Int) {
        val model = dataSet[position]

        with(holder.view as ItemHomeCardBinding) {
            // Colours resolve through presenter.homeScreenFragment.requireContext(), so binding
            // needs that fragment to be attached.
            itemHomeCardContentCardSchemeName.setTextColor(ContextCompat.getColor(presenter.homeScreenFragment.requireContext(),getCardSchemeTextColor(model.tierId)))
            itemHomeCardContentCardSchemeValue.setTextColor(ContextCompat.getColor(presenter.homeScreenFragment.requireContext(),getCardContentTextColor(model.tierId)))
            itemHomeCardContentCardSchemeType.setTextColor(ContextCompat.getColor(presenter.homeScreenFragment.requireContext(),getCardContentTextColor(model.tierId)))
            // "%" is checked first, so "10%" gives "Discount", "150 pts" gives "Points", and a
            // value with neither gives an empty label.
            itemHomeCardContentCardSchemeType.text =    if(model.cardValue.contains("%")) "Discount" else if(model.cardValue.contains("pts")) "Points" else ""
            itemHomeCardContentCard.setBackgroundResource(getTierCardImage(model.tierId))
            itemHomeCardContentCardSchemeName.text = getTierCardName(model.tierId)
            // substringBefore returns the whole string when " pts" is absent, so "150 pts" shows
            // "150" and "10%" stays "10%".
            itemHomeCardContentCardSchemeValue.text = model.cardValue.substringBefore(" pts")
            // For HUDSON_ONE_TIER_ID this overrides the previous line, so "5 pts" shows as "5/20".
            if(HUDSON_ONE_TIER_ID == model.tierId ) itemHomeCardContentCardSchemeValue.text = model.cardValue.substringBefore(" pts") + "/20"
            // Replaces the tier colour set above with white for that tier. Other tiers get their
            // colour set again on every bind, so recycled rows never keep the white.
            if(HUDSON_ONE_TIER_ID == model.tierId  ) itemHomeCardContentCardSchemeType.setTextColor(ContextCompat.getColor(presenter.homeScreenFragment.requireContext(), R.color.white))
        }

        // Tag format is schemeId, then "|", then barcodePresence, built with string concatenation.
        holder.view.root.tag = model.schemeId + "|" + model.barcodePresence

    }

}
