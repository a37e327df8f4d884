/*
 * Shows a brand's outlets as rows, each with a rounded image, a title and an address, and reports
 * taps back to the presenter. The presenter hands over the outlet list and itself at construction.
 * This adapter never changes the list, so the row count is the list size at each query.
 */
package think.hudson.ui.main_activity.screen_menu_our_brands.screen_brands_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

import mt.think.loyalebasicapp.utils.convertDpToPixel

import think.hudson.databinding.ItemBrandDetailsOutletBinding
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel

class BrandDetailsOutletsRvAdapter(
    private var dataSet: ArrayList<UiBrandDataModel.BrandOutlet>,
    private val presenter: BrandsDetailsPresenter
) : RecyclerView.Adapter<BrandDetailsOutletsRvAdapter.BrandOutletViewHolder>() {

    /**
     * The holder keeps the general ViewBinding type. onCreateViewHolder only ever builds
     * ItemBrandDetailsOutletBinding, so the cast in onBindViewHolder holds.
     */
    class BrandOutletViewHolder (val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandOutletViewHolder {

        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        val view = ItemBrandDetailsOutletBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return BrandOutletViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: BrandOutletViewHolder, position: Int) {
        dataSet[position].let {
            // 13 dp is converted to pixels and truncated by toInt; only the top corners are
            // rounded, with no margin.
            val radius = convertDpToPixel(13f).toInt()
            val transformation = RoundedCornersTransformation(
                radius, 0, RoundedCornersTransformation.CornerType.TOP)
            // fit waits until the image view is measured, then centerCrop fills it; the cast
            // relies on the holder always holding this binding type.
            Picasso.get().load(it.img).fit().centerCrop().transform(transformation)
                .into((holder.view as ItemBrandDetailsOutletBinding).itemBrandDetailsOutletImg)

            // After the cast above, holder.view is smart-cast, so the binding's fields can be used
            // directly.
            holder.view.itemBrandDetailsOutletName.text = it.title
            holder.view.itemBrandDetailsOutletAddress.text = it.address

            holder.view.itemBrandDetailsOutletAddress.visibility = View.GONE

            // The listener captures the outlet bound now; rebinding a recycled row replaces it, so
            // a tap reports the row's current outlet.
            holder.view.root.setOnClickListener { _ ->
                presenter.outletSelected(it)
            }
        }
    }
}
