/*
 * Coupons screen that reuses the alerts screen layout; the presenter loads its data from two
 * navigation arguments.
 */
package think.hudson.ui.main_activity.screen_menu_coupons

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentAlertsScreenBinding

class CouponsScreenFragment :
    BaseFragmentV2<FragmentAlertsScreenBinding, CouponsScreenPresenter>(FragmentAlertsScreenBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CouponsScreenPresenter(this)
        // Missing arguments or missing keys become empty strings, so the presenter always receives
        // non-null "value" and "schemeId" strings.
        presenter.loadAndShowScreenData(binding, arguments?.getString("value") ?: "", arguments?.getString("schemeId") ?: "")
        binding.fragmentAlertsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
