/*
 * Shows a single alert's details, which the presenter loads into the binding, with a back button.
 */
package think.hudson.ui.main_activity.screen_menu_alerts.alerts_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentAlertsDetailsBinding

class AlertsDetailsFragment :
    BaseFragmentV2<FragmentAlertsDetailsBinding, AlertsDetailsPresenter>(FragmentAlertsDetailsBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = AlertsDetailsPresenter(this)
        // The presenter fills the screen once per view creation; the back listener only navigates.
        presenter.loadData(binding)
        binding.fragmentAlertDetailsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
