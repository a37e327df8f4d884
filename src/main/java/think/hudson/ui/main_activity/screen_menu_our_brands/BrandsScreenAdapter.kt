/*
 * Binds a list of brands to a RecyclerView. Each row gets its logo loaded by Picasso from logoUri,
 * along with name and category text, and a tap on the row hands that brand to
 * OurBrandPresenter.brandSelected. setData swaps in a whole new list and redraws every row.
 */
package think.hudson.ui.main_activity.screen_menu_our_brands

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Picasso

import think.hudson.databinding.ItemBrandBinding

class BrandsScreenAdapter(
    private var dataSet: ArrayList<UiBrandDataModel>,
    private val fragmentPresenter: OurBrandPresenter
) :
    RecyclerView.Adapter<BrandsScreenAdapter.BrandViewHolder>() {
    /**
     * Holds the binding as the general ViewBinding type, so onBindViewHolder casts it back to
     * ItemBrandBinding; that works because onCreateViewHolder inflates only that layout.
     */
    class BrandViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemBrandBinding.inflate(inflater, parent, false)
        return BrandViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun setData(brandsList: ArrayList<UiBrandDataModel>) {
        this.dataSet = brandsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val entry = dataSet[position]
        val view = holder.view as ItemBrandBinding
        Picasso.get().load(entry.logoUri).into(view.itemBrandLogo)
        view.itemBrandTitle.text = entry.name
        view.itemBrandCategory.text = entry.categoryName
        // The listener captures this row's entry, so a rebound holder reports its current brand.
        view.root.setOnClickListener {
            fragmentPresenter.brandSelected(entry)
        }
    }
}
