/*
 * Shows benefit categories as a list in which each row is drawn either collapsed or expanded,
 * chosen per row from the category's isExpanded flag. getItemViewType reads that flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. Tapping a
 * card flips the flag and asks RecyclerView to rebind that row, which makes it ask for the view
 * type again and swap layouts. Expanded rows list one tappable entry per brand, and each tap is
 * handed to the presenter's brandSelected. The category list is the adapter's own state, and the
 * click handlers change it in place.
 */
package think.hudson.ui.main_activity.screen_benefits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import think.hudson.databinding.ItemBenefitCategoryClosedBinding
import think.hudson.databinding.ItemBenefitsCategoryExpandedBinding
import think.hudson.databinding.ItemCategoryExpandedBrandBinding
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitCategory

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder and
 * onBindViewHolder, so the two values must stay distinct.
 */
const val TYPE_CLOSED = 0
const val TYPE_EXPANDED = 1

class BenefitsScreenAdapter(private var benefitsCategoryList: ArrayList<UiBenefitCategory>, private val fragmentPresenter: BenefitsScreenPresenter) : RecyclerView.Adapter<BenefitsScreenAdapter.BenefitsCategoryViewHolder>() {

    /**
     * Holds the binding as the general ViewBinding so one holder class serves both layouts;
     * onBindViewHolder casts it back according to itemViewType.
     */
    class BenefitsCategoryViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    /**
     * viewType comes from getItemViewType, so any value other than the two constants is a mismatch
     * and throws at once.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsCategoryViewHolder {
        return when (viewType) {
            TYPE_CLOSED -> {
                val itemBinding = ItemBenefitCategoryClosedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BenefitsCategoryViewHolder(itemBinding)
            }
            TYPE_EXPANDED -> {
                val itemBinding = ItemBenefitsCategoryExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BenefitsCategoryViewHolder(itemBinding)
            }
            else -> throw IllegalStateException("wrong view type")
        }
    }

    /**
     * holder.itemViewType was set from the same isExpanded check, so the cast in each branch
     * matches the binding that onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: BenefitsCategoryViewHolder, position: Int) {
        val category = benefitsCategoryList[position]

        when (holder.itemViewType) {
            TYPE_CLOSED -> {
                with((holder.view as ItemBenefitCategoryClosedBinding)) {
                    Picasso.get().load(category.icon).into(itemBenefitsLogo)
                    itemBenefitsTitle.text = category.name
                    // Flipping isExpanded and then notifying the change makes RecyclerView call
                    // getItemViewType again; once the flag is true, the row is rebound as
                    // TYPE_EXPANDED with an expanded holder. The card view is passed as the change
                    // payload.
                    itemBenefitsCardviewClosed.setOnClickListener {
                        category.isExpanded = !category.isExpanded
                        notifyItemChanged(position, itemBenefitsCardviewClosed)
                    }
                    // The count label is singular only for exactly one brand; for example, 3
                    // brands gives "3 Companies". A category with no brands hides its row.
                    when (category.brandsList.size) {
                        0 -> {
                            root.visibility = View.GONE
                        }
                        1 -> {
                            itemBenefitsBrandsCount.text = "1 Company"
                        }
                        else -> {
                            itemBenefitsBrandsCount.text = "${category.brandsList.size} Companies"
                        }
                    }
                }
            }
            TYPE_EXPANDED -> {
                with((holder.view as ItemBenefitsCategoryExpandedBinding)) {
                    // Inflater for the brand rows, taken from this item's context.
                    val mInflater = LayoutInflater.from(root.context)
                    val linearLayout = itemBenefitsCategoryExpandedLinearLayout
                    Picasso.get().load(category.icon).into(itemBenefitsLogo)
                    itemBenefitsTitle.text = category.name
                    itemBenefitsCategoryExpandedCardview.setOnClickListener {
                        category.isExpanded = !category.isExpanded
                        notifyItemChanged(position, itemBenefitsCategoryExpandedCardview)
                    }

                    when (category.brandsList.size) {
                        0 -> {
                            root.visibility = View.GONE
                        }
                        1 -> {
                            itemBenefitsBrandsCount.text = "1 company"

                            // Holders are reused, so rows added for an earlier category must be
                            // cleared before this one's brands are added; otherwise brand lists
                            // would pile up.
                            linearLayout.removeAllViews()
                            for (model in category.brandsList) {
                                // Inflated with no parent and then attached with addView, so each
                                // brand becomes one child of the linear layout.
                                val brand = ItemCategoryExpandedBrandBinding.inflate(mInflater, null, false)
                                brand.benefitsCategoryExpandedBrand.text = model.name
                                // Each row captures its own model, so a tap passes exactly that
                                // brand to the presenter.
                                brand.root.setOnClickListener {
                                    fragmentPresenter.brandSelected(model)
                                }
                                linearLayout.addView(brand.root)
                            }
                        }
                        else -> {
                            // Same rebuild as the single-brand case, and only the count label
                            // differs; for example, 4 brands gives "4 companies".
                            itemBenefitsBrandsCount.text = "${category.brandsList.size} companies"

                            linearLayout.removeAllViews()
                            for (model in category.brandsList) {
                                val brand = ItemCategoryExpandedBrandBinding.inflate(mInflater, null, false)
                                brand.benefitsCategoryExpandedBrand.text = model.name
                                brand.root.setOnClickListener {
                                    fragmentPresenter.brandSelected(model)
                                }
                                linearLayout.addView(brand.root)
                            }
                        }
                    }
                }
            }
            else -> throw IllegalStateException("wrong view type")
        }
    }

    /**
     * Picks the layout for each position from the current isExpanded flag, so the result changes
     * after a click toggles it.
     */
    override fun getItemViewType(position: Int) = when {
        benefitsCategoryList[position].isExpanded -> TYPE_EXPANDED
        else -> TYPE_CLOSED
    }

    override fun getItemCount() = benefitsCategoryList.size
}
