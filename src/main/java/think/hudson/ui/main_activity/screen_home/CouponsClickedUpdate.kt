/*
 * Renders a coupons response into the same home-screen list used for alerts, replacing its adapter
 * with a coupons one. A failed request shows the first error message instead, and progress is
 * hidden in both cases.
 */
package think.hudson.ui.main_activity.screen_home

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import think.hudson.databinding.FragmentHomeRecyclerContentBinding
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel

internal fun couponsClickedUpdate(
    presenter: HomeScreenRecyclerPresenter,
    response: ResponseHolder<ArrayList<UiCouponDataModel>>,
    binding: FragmentHomeRecyclerContentBinding
) {
    presenter.activityPresenter.hideProgress()
    if (response.isSucceed) {
        val layoutManager = LinearLayoutManager(presenter.activityPresenter.activity)
        binding.fragmentHomeRecyclerContentStatement.layoutManager = layoutManager
        // Because alerts and coupons share this list, whichever update runs last decides what it
        // displays.
        val recyclerAdapter = HomeCouponsRvAdapter(presenter)
        binding.fragmentHomeRecyclerContentStatement.adapter = recyclerAdapter
        response.payload?.let {
            recyclerAdapter.setData(it)
            // Zero coupons shows only the empty-state view; any coupons show only the view button.
            binding.fragmentHomeRecyclerContentViewBtn.isVisible = it.isNotEmpty()
            binding.fragmentHomeRecyclerContentNoTransactions.isVisible = it.isEmpty()
        }
    } else {
        presenter.activityPresenter.activity.showErrorCustom(response.errorMessages!![0])
    }
}
