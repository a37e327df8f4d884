/*
 * Builds a sectioned coupon list with favorites first. Coupons are sorted by their favorite flag,
 * header placeholder rows are inserted, and each row's view type is picked from its id.
 * onlyCouponsDataSet holds the coupons without headers, and mainDataSet holds what is displayed.
 * updateDataSet rebuilds mainDataSet from the coupons and recounts favorites and the rest for the
 * header labels. Tapping a favorite icon flips that coupon's flag, reports it to the presenter and
 * rebuilds the rows, so the coupon moves to the other section.
 */
package think.hudson.ui.main_activity.screen_coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.hudson.R
import think.hudson.databinding.ItemCouponBinding
import think.hudson.databinding.ItemCouponTitleFavBinding
import think.hudson.databinding.ItemCouponTitleRecentBinding
import think.hudson.utils.couponSelected

/**
 * These view-type codes come from getItemViewType and are switched on in onCreateViewHolder and
 * onBindViewHolder.
 */
private const val FAVORITES = 0
private const val RECENT = 1
private const val REWARD = 2

class CouponsBaseRvAdapter(mainDataSet: ArrayList<UiCouponDataModel>, private val fragmentPresenter: CouponScreenPresenter): RecyclerView.Adapter<CouponsBaseRvAdapter.CouponViewHolder>() {

    /**
     * These are the displayed rows, including the header placeholders; updateDataSet replaces the
     * whole list.
     */
    private var mainDataSet: ArrayList<UiCouponDataModel> = mainDataSet
    /**
     * A shallow copy, so its elements are the same objects as the displayed rows and a toggled
     * flag shows in both.
     */
    private var onlyCouponsDataSet: ArrayList<UiCouponDataModel> = ArrayList(mainDataSet)
    /**
     * Counts shown in the favorites and recent headers; updateDataSet recomputes both.
     */
    private var favoritesNumber = 0
    private var regularNumber = 0

    class CouponViewHolder(val view: ViewBinding): RecyclerView.ViewHolder(view.root)

    init {
        /**
         * Init runs after the property initializers, so mainDataSet already holds the sorted list
         * with headers before any row is bound.
         */
        updateDataSet(mainDataSet)
    }

    override fun getItemViewType(position: Int): Int {
        // Header rows are recognised by an id equal to FAV or RECENT; any other id is treated as a
        // coupon row.
        return when(mainDataSet[position].id) {
            UiCouponDataModel.FAV -> FAVORITES
            UiCouponDataModel.RECENT -> RECENT
            else -> REWARD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding: ViewBinding = when(viewType) {
            RECENT -> {
                ItemCouponTitleRecentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            }
            REWARD -> {
                ItemCouponBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            }
            else -> {
                // This branch covers the FAVORITES view type.
                ItemCouponTitleFavBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            }
        }
        return CouponViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mainDataSet.size
    }

    fun setData(coupons: ArrayList<UiCouponDataModel>) {
        // Keeps the headerless list so that later favorite toggles can rebuild the rows from it.
        onlyCouponsDataSet = ArrayList(coupons)
        updateDataSet(coupons)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holderBase: CouponViewHolder, position: Int) {
        val item = mainDataSet[position]
        when(holderBase.itemViewType){
            REWARD -> {
                val holder = holderBase.view as ItemCouponBinding
                Picasso.get().load(item.image).into(holder.itemCouponLogo)
                holder.itemCouponTitle.text = item.title
                holder.itemCouponSubtitle.text = item.subtitle
                val favoriteIcon = if (item.isFavorite) {
                    R.drawable.ic_favorite_true
                } else {
                    R.drawable.ic_favorite_false
                }
                // The icon reflects isFavorite as it was when the row was bound.
                holder.itemCouponIsFavorite.
                setImageDrawable(fragmentPresenter.fragment.requireContext().getDrawable(favoriteIcon))
                holder.itemCouponIsFavorite.setOnClickListener { changeIsFavoriteState(item) }
                holder.root.setOnClickListener { couponSelected(item,fragmentPresenter) }
            }
            RECENT -> {
                val holder = holderBase.view as ItemCouponTitleRecentBinding
                holder.fragmentCouponsNumber.text = "$regularNumber"
            }
            FAVORITES -> {
                val holder = holderBase.view as ItemCouponTitleFavBinding
                holder.fragmentCouponsFavoriteNumber.text = "$favoritesNumber"
            }
        }
    }
    private fun changeIsFavoriteState(coupon: UiCouponDataModel){
        // The coupon is matched by id, and the break means only the first match is toggled.
        for (item in onlyCouponsDataSet) {
            if (item.id==coupon.id){
                item.isFavorite = !item.isFavorite
                fragmentPresenter.changeFavoriteStatus(item)
                break
            }
        }
        // Rebuilding re-sorts the list, moves the headers and updates both counts.
        updateDataSet(onlyCouponsDataSet)
    }

    private fun updateDataSet(dataSet: ArrayList<UiCouponDataModel>) {
        mainDataSet = sortFavorites(ArrayList(dataSet))
        favoritesNumber = 0
        regularNumber = 0
        mainDataSet.forEach { if(it.isFavorite) { favoritesNumber += 1 } }
        // Example: 5 coupons with 2 favorites gives favoritesNumber 2 and regularNumber 3.
        regularNumber = mainDataSet.size - favoritesNumber

        // With no favorites, only the RECENT header is added, at the top. For sorted rows
        // [f1,f2,r1,r2,r3], RECENT goes in at index 2, giving [f1,f2,RECENT,r1,r2,r3], and then
        // FAV goes in at 0. RECENT must be inserted first, or index favoritesNumber would be off
        // by one.
        if(favoritesNumber == 0) mainDataSet.add(0,UiCouponDataModel.getPlaceholder(UiCouponDataModel.RECENT))
        else {
            mainDataSet.add(favoritesNumber,UiCouponDataModel.getPlaceholder(UiCouponDataModel.RECENT))
            mainDataSet.add(0,UiCouponDataModel.getPlaceholder(UiCouponDataModel.FAV))
        }
        notifyDataSetChanged()
    }

    private fun sortFavorites(dataSet: ArrayList<UiCouponDataModel>): ArrayList<UiCouponDataModel> {
        if(dataSet.size > 1){
            // The key is false for favorites, and false sorts before true, so favorites come
            // first. sortBy is stable, so each group keeps its incoming order.
            dataSet.sortBy {
                !it.isFavorite
            }
        }
        return dataSet
    }

}
