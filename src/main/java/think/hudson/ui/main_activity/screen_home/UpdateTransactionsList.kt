/*
 * Handles a finished transactions request for the home screen content. The progress indicator is
 * hidden first, whatever the outcome. On success it installs a fresh TransactionsUpdatedRvAdapter,
 * fills it from the payload, toggles the view button against the empty-state view and then checks
 * for new alerts and coupons. On failure an auth error logs the user out; any other error shows
 * the first error message.
 */
package think.hudson.ui.main_activity.screen_home

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import think.hudson.databinding.FragmentHomeRecyclerContentBinding
import think.hudson.repository.data_models.UiTransactionModel

internal fun updateTransactionsList(
    presenter: HomeScreenRecyclerPresenter,
    responseHomeModel: ResponseHolder<ArrayList<UiTransactionModel>>,
    binding: FragmentHomeRecyclerContentBinding
) {

    // Hidden before branching so the indicator clears on success and on failure alike.
    presenter.activityPresenter.hideProgress()

    if (responseHomeModel.isSucceed) {

        presenter.loadTransactionSwitcher = true

        // A new adapter and layout manager are attached on every call, so rows from any earlier
        // adapter are dropped rather than merged.
        var transactionsUpdatedRvAdapter = TransactionsUpdatedRvAdapter(presenter)

        binding.fragmentHomeRecyclerContentStatement.layoutManager = LinearLayoutManager(
            presenter.activityPresenter.activity
        )
        binding.fragmentHomeRecyclerContentStatement.adapter = transactionsUpdatedRvAdapter

        // With a null payload the adapter stays empty and the button and empty-state views keep
        // whatever visibility they had before.
        responseHomeModel.payload?.let {
            transactionsUpdatedRvAdapter.setData(it)
            // A non-empty list shows the view button and hides the empty-state view, and an empty
            // list does the reverse.
            binding.fragmentHomeRecyclerContentViewBtn.isVisible = it.isNotEmpty()
            binding.fragmentHomeRecyclerContentNoTransactions.isVisible = !it.isNotEmpty()
        }

        presenter.checkNewAlertsCoupons(binding)


    } else {

        if (responseHomeModel.isAuthError) {
            presenter.activityPresenter.performLogout()
        } else {
            // errorMessages must be non-null and hold at least one entry here, or the !! or [0]
            // throws.
            presenter.activityPresenter.activity.showErrorCustom(
                responseHomeModel.errorMessages!![0]
            )
        }
    }

}
