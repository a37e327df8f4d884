/*
 * Sets up the coupon screen once its view exists. It creates the presenter, reads a coupon id from
 * the raw "value" argument and the scheme id from the typed navigation args, then asks the
 * presenter to load and show the data. The back, active and expired buttons each forward to the
 * presenter, and the two tab buttons also pass the scheme id.
 */
package think.hudson.ui.main_activity.screen_coupon

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.hudson.databinding.FragmentCouponsScreenNewBinding

class CouponScreenFragment : BaseFragmentV2<FragmentCouponsScreenNewBinding, CouponScreenPresenter>(FragmentCouponsScreenNewBinding::inflate) {
    private val args: CouponScreenFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is assigned here, ahead of every presenter call below, because the click
        // listeners read it only when tapped.
        presenter = CouponScreenPresenter(this)

        // If the argument is absent, the presenter receives an empty coupon id rather than null.
        val couponId = arguments?.getString("value") ?: ""
        val schemeId = args.schemeId
        presenter.loadAndShowData(binding,couponId,schemeId)

        binding.fragmentCouponsBack.setOnClickListener { presenter.backToPrevScreen() }
        binding.fragmentCouponsButtonActive.setOnClickListener { presenter.activeButtonClicked(binding,args.schemeId) }
        binding.fragmentCouponsButtonExpired.setOnClickListener { presenter.expiredButtonClicked(binding,args.schemeId) }
    }
}
