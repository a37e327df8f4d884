/*
 * Loads benefit categories and shows them in the fragment's RecyclerView, and handles a brand
 * tapped in that list. loadData shows progress, fetches from the repository in a coroutine, then
 * on the main thread hides progress. It then builds the adapter on success, logs out on an auth
 * error, or otherwise shows the first error message. brandSelected stores the chosen brand in the
 * repository before it navigates to the brand details screen.
 */
package think.hudson.ui.main_activity.screen_benefits

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.R
import think.hudson.databinding.FragmentBenefitsBinding
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitBrandModel
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitCategory
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class BenefitsScreenPresenter(fragment: BenefitsScreenFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentBenefitsBinding>(fragment) {
    fun loadData(view: FragmentBenefitsBinding) {
        activityPresenter.showProgress()
        // GlobalScope.launch with no dispatcher runs the repository call on Dispatchers.Default,
        // off the main thread; the UI work that follows is moved back to Main.
        job = (GlobalScope.launch {
            val holder = repository.getDataForBenefits()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                when {
                    holder.isSucceed -> {
                        // categories without brands are not shown
                        val filteredBenefitsList = holder.payload!!.filter { it.brandsList.size != 0 }
                        // Because of this filter, the adapter's zero-brand branch is not reached
                        // for lists built here.
                        displayBenefits(view, ArrayList(filteredBenefitsList))
                    }
                    holder.isAuthError -> {
                        activityPresenter.performLogout()
                    }
                    else -> {
                        // errorMessages must hold at least one entry on this path, since the !!
                        // and [0] throw otherwise.
                        activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                    }
                }
            }
        })
    }

    /**
     * Switches to the main thread itself, so callers need not be on it; each call builds a new
     * layout manager and adapter, replacing any list shown before.
     */
    private suspend fun displayBenefits(view: FragmentBenefitsBinding, benefitsList: ArrayList<UiBenefitCategory>) {
        withContext(Dispatchers.Main) {
            val layoutManager = LinearLayoutManager(fragment.context)
            val adapter = BenefitsScreenAdapter(benefitsList, this@BenefitsScreenPresenter)
            val recycler = view.fragmentBenefitsRecycler
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter
            activityPresenter.hideProgress()
        }
    }

    fun brandSelected(brand: UiBenefitBrandModel) {
        // The brand is stored before the navigation call, so it is already set when the details
        // action runs.
        repository.setSelectedBenefitBrand(brand)
        navigator.navigate(R.id.action_benefitsScreenFragment_to_benefitBrandDetailsFragment)
    }
}
