/*
 * Renders an alerts response into the home screen's list, or shows its first error message if the
 * request failed. The progress indicator is hidden before either branch.
 */
package think.hudson.ui.main_activity.screen_home

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import think.hudson.databinding.FragmentHomeRecyclerContentBinding
import think.hudson.repository.data_models.UiAlertsDataModel

internal fun alertsClickedUpdate(
    presenter: HomeScreenRecyclerPresenter,
    response: ResponseHolder<ArrayList<UiAlertsDataModel>>,
    binding: FragmentHomeRecyclerContentBinding
) {
    presenter.activityPresenter.hideProgress()
    if (response.isSucceed) {
        val layoutManager = LinearLayoutManager(presenter.activityPresenter.activity)
        binding.fragmentHomeRecyclerContentStatement.layoutManager = layoutManager
        // A new adapter is built on every call, so the list's earlier contents are replaced rather
        // than merged.
        val recyclerAdapter = HomeAlertsRvAdapter(presenter)
        binding.fragmentHomeRecyclerContentStatement.adapter = recyclerAdapter
        response.payload?.let {
            recyclerAdapter.setData(it)
            // The two views are exclusive: zero alerts shows only the empty-state view, and one or
            // more shows only the view button.
            binding.fragmentHomeRecyclerContentViewBtn.isVisible = it.isNotEmpty()
            binding.fragmentHomeRecyclerContentNoTransactions.isVisible = it.isEmpty()
        }
    } else {
        presenter.activityPresenter.activity.showErrorCustom(response.errorMessages!![0])
    }
}
