/*
 * Fills RecyclerView rows with brand outlets, each showing an image with rounded top corners, a
 * title and an address. onCreateViewHolder inflates the row binding, and onBindViewHolder fills it
 * from dataSet by position. A tap on a row passes that outlet to the shared MapScreenPresenter.
 */
package think.hudson.ui.main_activity.screen_map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import mt.think.loyalebasicapp.utils.convertDpToPixel
import think.hudson.databinding.ItemBrandDetailsOutletBinding
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel

class MapOutletsRvAdapter(
    private var dataSet: ArrayList<UiBrandDataModel.BrandOutlet>,
    private val presenter: MapScreenPresenter,
) : RecyclerView.Adapter<MapOutletsRvAdapter.BrandOutletViewHolder>() {

    /**
     * Holds a plain ViewBinding; onCreateViewHolder only ever builds
     * ItemBrandDetailsOutletBinding, so the cast in onBindViewHolder holds.
     */
    class BrandOutletViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandOutletViewHolder {
        val view = ItemBrandDetailsOutletBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BrandOutletViewHolder(view)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: BrandOutletViewHolder, position: Int) {
        val item = dataSet[position]

        // The 13dp radius is converted to pixels and truncated, so on a 2.0-density screen it
        // becomes 26px.
        val radius = convertDpToPixel(13.0f).toInt() // 13dp corner radius, 0 margin
        val transformation: Transformation = RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP)

        // fit() sizes the image to the ImageView's measured bounds and centerCrop() fills them,
        // cropping the overflow before the top corners are rounded.
        Picasso.get().load(item.img).fit().centerCrop()
            .transform(transformation)
            .into((holder.view as ItemBrandDetailsOutletBinding).itemBrandDetailsOutletImg)

        holder.view.itemBrandDetailsOutletName.text = item.title
        holder.view.itemBrandDetailsOutletAddress.text =
            item.address

        // Each bind replaces the previous listener, so a recycled row reports the outlet it
        // currently shows.
        holder.view.root.setOnClickListener {
            presenter.outletSelected(item)
        }
    }

}
