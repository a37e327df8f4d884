/*
 * Fetches linked alerts in a background coroutine, then on the main thread hides the progress
 * indicator and does one of three things: shows the list, logs out on an auth error, or shows the
 * first error message. displayCoupons builds a new layout manager and adapter on every call and
 * shows or hides the empty-list view. When it is given a coupon id, it can open that coupon at
 * once. Opening a coupon stores it as the repository's selected alert before navigating to the
 * details screen, so that screen can read it.
 */
package think.hudson.ui.main_activity.screen_menu_coupons

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import think.hudson.R
import think.hudson.databinding.FragmentAlertsScreenBinding
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class CouponsScreenPresenter (fragment: CouponsScreenFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentAlertsScreenBinding>(fragment) {
    private lateinit var couponsViewAdapter: CouponsRvAdapter
    private lateinit var couponsViewManager: RecyclerView.LayoutManager

    fun loadAndShowScreenData(view: FragmentAlertsScreenBinding, couponId: String, schemeId: String) {
        activityPresenter.showProgress()
        // The coroutine is kept in the inherited job field, and the repository call runs off the
        // main thread.
        job = GlobalScope.launch {
            val response = repository.loadLinkedAlertsList(schemeId, 1, 5, "0|1")
            // Views may only be changed on the main thread, and hiding progress before the branch
            // clears the indicator in all three outcomes.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    displayCoupons(view, response.payload!!, couponId)
                } else {
                    if (response.isAuthError) {
                        activityPresenter.performLogout()
                    } else
                        activityPresenter.activity.showError(response.errorMessages!![0])
                }
            }
        }
    }

    fun displayCoupons(view: FragmentAlertsScreenBinding, couponList: ArrayList<UiAlertsDataModel>, couponId: String) {
        if (couponList.isEmpty()) {
            view.fragmentAlertsNoAlerts.visibility = View.VISIBLE
        } else
            view.fragmentAlertsNoAlerts.visibility = View.GONE

        // A new adapter is made on each call and replaces any earlier one on the RecyclerView.
        couponsViewManager = LinearLayoutManager(fragment.context)
        couponsViewAdapter = CouponsRvAdapter(couponList, this)

        view.fragmentAlertsRecycler.apply {
            layoutManager = couponsViewManager
            adapter = couponsViewAdapter
        }

        // Only the first coupon in the list is checked against the requested id
        if (couponId.isNotEmpty()) {
            // For example, with couponId "7", a list whose first id is "7" opens at once, but a
            // match in second place does not, and an empty list opens nothing.
            couponList.firstOrNull()?.let {
                if (it.id == couponId) {
                    couponOpen(it)
                }
            }
        }

    }

    fun couponClicked(coupon: UiAlertsDataModel) {
        couponOpen(coupon)
    }

    private fun couponOpen(coupon: UiAlertsDataModel) {
        // The selection must be stored before navigate, because the details destination gets the
        // coupon only through the repository.
        repository.setSelectedAlert(coupon)
        navigator.navigate(
            R.id.action_alertsScreenFragment_to_alertsDetailsFragment
        )
    }
}
