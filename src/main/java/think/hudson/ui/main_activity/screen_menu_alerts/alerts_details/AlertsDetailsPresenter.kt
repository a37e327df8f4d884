/*
 * Shows the alert that the repository holds as selected, then asks the repository to mark it read.
 * loadData reads repository.selectedAlertInfo and goes back to the previous screen if none is set.
 * Otherwise, displayAlert fills the binding's logo, date, title and text, and starts the read
 * request on an IO coroutine.
 */
package think.hudson.ui.main_activity.screen_menu_alerts.alerts_details

import com.squareup.picasso.Picasso

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAlertStatusBody

import think.hudson.databinding.FragmentAlertsDetailsBinding
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class AlertsDetailsPresenter(fragment : AlertsDetailsFragment):
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentAlertsDetailsBinding>(fragment)
{


    fun loadData(view: FragmentAlertsDetailsBinding) {

        val selectedAlertInfo = repository.selectedAlertInfo
        // When no alert is selected, nothing is drawn and no read request is made.
        if(selectedAlertInfo == null) { backToPrevScreen() }
        else displayAlert(view, selectedAlertInfo)
    }

    private fun displayAlert(view: FragmentAlertsDetailsBinding, alertInfo: UiAlertsDataModel) {

        // Picasso loads the image asynchronously, so the text fields are filled before the logo
        // appears.
        Picasso.get().load(alertInfo.imgUri).into(view.fragmentAlertDetailsLogo)
        view.fragmentAlertDetailsSubtitle.text = alertInfo.date
        view.fragmentAlertDetailsTitle.text = alertInfo.title
        view.fragmentAlertDetailsText.text = alertInfo.text

        // This runs every time the details are displayed, so reopening the same alert sends the
        // request again.
        readAlert(alertInfo.schemeId, alertInfo.id)
    }

    // Marks the alert as read in the background; the result is not shown to the user
    private fun readAlert(schemeId: String, alertId: String)
    {
        // A new scope is created on each call and is not tied to the fragment, so closing the
        // screen does not cancel the request.
        CoroutineScope(Dispatchers.IO).launch {

            val readAlertHolder = repository.readAlertLinked(
                schemeId = schemeId,
                alertId = alertId,
                status = ApiAlertStatusBody(status = 1)
            )

            // Switches back to the main thread before looking at the result.
            withContext(Dispatchers.Main) {
                when(readAlertHolder.isSucceed) {

                    true -> {}
                    false -> {}
                }
            }

        }
    }
}
