/*
 * Loads the rewards list and the user's basic data on a background coroutine, then switches to the
 * main thread to fill the recycler and show the point balance. Progress is shown before loading
 * and hidden once results arrive. A tapped reward is saved in the repository before navigating, so
 * the details screen can read it from there.
 */
package think.hudson.ui.main_activity.screen_rewards

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.formatNumber
import think.hudson.R
import think.hudson.databinding.FragmentRedeemGiftBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class RewardsScreenPresenter(fragment: RewardsFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentRedeemGiftBinding>(fragment) {

    fun loadData(
        view: FragmentRedeemGiftBinding
    ) {

        activityPresenter.showProgress()

        // Both repository calls run one after the other in this coroutine, and the handle is kept
        // in the shared job field.
        job = (GlobalScope.launch {
            val redeemGiftsResults = repository.getRewardsList()
            val basicUserDataResults = repository.loadBasicUserData()
            withContext(Dispatchers.Main) {

                activityPresenter.hideProgress()
                // If the rewards load fails with an auth error, the user is logged out; any other
                // failure shows only the first error message.
                when {
                    redeemGiftsResults.isSucceed -> {
                        displayRedeemGifts(view, redeemGiftsResults.payload!!)
                    }
                    redeemGiftsResults.isAuthError -> {
                        activityPresenter.performLogout()
                    }
                    else -> {
                        activityPresenter.activity.showError(redeemGiftsResults.errorMessages!![0])
                    }
                }



                // The points text changes only on success; a null payload or null points shows 0.
                if (basicUserDataResults.isSucceed) {
                    view.fragmentRedeemGiftPointsHolder.text = formatNumber(basicUserDataResults.payload?.points ?: 0)
                }

            }
        })
    }


    private suspend fun displayRedeemGifts(
        view: FragmentRedeemGiftBinding,
        redeemGifts: ArrayList<UiRewardDataModel>
    ) {
        withContext(Dispatchers.Main) {
            val layoutManager = LinearLayoutManager(fragment.context)
            // The adapter gets this presenter so that item taps can call
            // redeemGiftSelectedSelected.
            val adapter = RewardsAdapter(redeemGifts, this@RewardsScreenPresenter)
            view.fragmentRedeemGiftRecycler.apply {
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
            activityPresenter.hideProgress()
        }
    }


    fun redeemGiftSelectedSelected(reward: UiRewardDataModel) {
        // The reward must be stored before navigating, because the details screen takes it from
        // the repository.
        repository.setChosenReward(reward)
        navigator.navigate(R.id.action_rewardScreenFragment_to_redeemGiftDetailsFragment)
    }

}
