/*
 * Switches the pulsating alerts and coupons indicators on or off from a flags response, checking
 * each flag independently.
 */
package think.hudson.ui.main_activity.screen_home

import androidx.core.view.isVisible
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import think.hudson.R
import think.hudson.databinding.FragmentHomeRecyclerContentBinding
import think.hudson.repository.data_models.UiNewAlertsCoupons

internal fun checkNewAlertsCouponsUpdate(
    response: ResponseHolder<UiNewAlertsCoupons>,
    binding: FragmentHomeRecyclerContentBinding
) {
    if (response.isSucceed) {
        // A null payload or flag counts as false, so the indicator is hidden; a failed response
        // leaves both indicators as they were.
        if (response.payload?.alerts == true) {
            binding.fragmentHomeRecyclerContentAlertsMaxIconLt.setAnimation(R.raw.pulsating_animation)
            binding.fragmentHomeRecyclerContentAlertsMaxIconLt.isVisible = true
        } else binding.fragmentHomeRecyclerContentAlertsMaxIconLt.isVisible = false
        // Follows the same rule as alerts, except that the animation is assigned after the view is
        // shown rather than before.
        if (response.payload?.coupons == true) {
            binding.fragmentHomeRecyclerContentCouponsMaxIconLt.isVisible = true
            binding.fragmentHomeRecyclerContentCouponsMaxIconLt.setAnimation(R.raw.pulsating_animation)
        } else binding.fragmentHomeRecyclerContentCouponsMaxIconLt.isVisible = false
    }
}
