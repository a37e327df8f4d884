/*
 * Loads the brand list off the main thread and shows it as a two-column grid, then sends a tapped
 * brand to the details screen. loadData starts a coroutine stored in job and fetches from the
 * repository. It then switches to the main thread to hide progress and take one of three outcomes:
 * success shows the grid, an auth error logs out, and any other failure shows the first error
 * message. brandSelected stores the brand in the repository before navigating, so the details
 * screen can read it there.
 */
package think.hudson.ui.main_activity.screen_menu_our_brands

import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.R
import think.hudson.databinding.FragmentOurBrandsBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class OurBrandPresenter (fragment: OurBrandsFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentOurBrandsBinding>(fragment) {

    fun loadData(view: FragmentOurBrandsBinding) {
        activityPresenter.showProgress()
        job = GlobalScope.launch {
            val result = repository.getBrandsList()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if(result.isSucceed) {
                    displayBrands(view, result.payload!!)
                } else if (result.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(result.errorMessages!![0])
                }
            }
        }
    }

    private suspend fun displayBrands(view: FragmentOurBrandsBinding, brandsList: ArrayList<UiBrandDataModel>) {
        withContext(Dispatchers.Main) {
            // A span count of 2 puts two brand cells in each row, and each successful load builds
            // a new adapter with this presenter as its click target.
            val layoutMgr = GridLayoutManager(fragment.context, 2)
            val adapter = BrandsScreenAdapter(brandsList, this@OurBrandPresenter)
            view.fragmentOurBrandsRecycler.setLayoutManager(layoutMgr)
            view.fragmentOurBrandsRecycler.adapter = adapter
            activityPresenter.hideProgress()
        }
    }

    fun brandSelected(brand: UiBrandDataModel) {
        repository.setSelectedBrand(brand)
        navigator.navigate(R.id.action_ourBrandsFragment_to_brandDetailsFragment)
    }
}
