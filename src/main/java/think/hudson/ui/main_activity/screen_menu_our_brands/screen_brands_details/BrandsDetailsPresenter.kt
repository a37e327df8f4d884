/*
 * Fills the brand details screen from the brand held in the repository and handles taps on that
 * brand's outlets. loadData has to be called with the binding before anything is shown. It either
 * returns to the previous screen or binds the logo, title, text and a horizontal outlet list. A
 * tapped outlet is stored in the repository before navigation to the map screen starts.
 */
package think.hudson.ui.main_activity.screen_menu_our_brands.screen_brands_details

import androidx.recyclerview.widget.LinearLayoutManager

import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

import mt.think.loyalebasicapp.utils.convertDpToPixel

import think.hudson.databinding.FragmentBrandDetailsBinding
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class BrandsDetailsPresenter(fragment: BrandDetailsFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentBrandDetailsBinding>(fragment) {

    fun loadData (view: FragmentBrandDetailsBinding) {
        val selectedBrand = repository.getSelectedBrand()
        // With no selected brand nothing is bound and the screen is left.
        if (selectedBrand == null) backToPrevScreen()
        else displayBrand(view, selectedBrand)
    }

    private fun displayBrand(view: FragmentBrandDetailsBinding, brandInfo: UiBrandDataModel) {
        // The adapter receives the brand's own outlet list.
        initOutletsRv(view, brandInfo.outlets)

        val radius = convertDpToPixel(13f).toInt()
        val transformation = RoundedCornersTransformation(
            radius, 0, RoundedCornersTransformation.CornerType.ALL)

        Picasso.get().load(brandInfo.logoUri).transform(transformation).into(view.fragmentBrandsDetailsLogo)
        view.brandDetailsTitle.text = brandInfo.name
        view.brandDetailsText.text = brandInfo.text
    }

    private fun initOutletsRv(view: FragmentBrandDetailsBinding, outlets: ArrayList<UiBrandDataModel.BrandOutlet>) {
        // Horizontal and not reversed, so outlets scroll left to right in list order.
        val manager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = BrandDetailsOutletsRvAdapter(outlets, this)
        view.fragmentBrandsDetailsRecyclerShops.layoutManager = manager
        view.fragmentBrandsDetailsRecyclerShops.adapter = adapter
    }

    /**
     * Called from each outlet row's click listener.
     */
    fun outletSelected(outlet: UiBrandDataModel.BrandOutlet) {
        repository.setSelectedOutletOnMap(outlet)
        navigator.navigate(BrandDetailsFragmentDirections.actionBrandDetailsFragmentToMapScreenFragment())
    }
}
