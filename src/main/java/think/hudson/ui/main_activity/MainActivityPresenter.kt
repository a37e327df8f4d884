/*
 * Picks the screen to open when the main activity starts with notification extras. The extras'
 * "type" entry is matched against the NotificationsDestinations values. Alerts, coupons, rewards
 * and feedback each navigate to their own fragment, with the notification's id copied to the
 * "value" argument. Transactions only store the id in the repository.
 */
package think.hudson.ui.main_activity

import android.os.Bundle

import androidx.navigation.Navigation

import mt.think.loyalebasicapp.ui.ui_parents.MainActivityPresenterBase

import think.hudson.R
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.utils.NotificationsDestinations

class MainActivityPresenter(
        override val activity: MainActivity,
        repository: HudsonRepository
) : MainActivityPresenterBase(repository) {


    /**
     * This is set at construction, so the value is in place as soon as the presenter exists.
     */
    init {
        loginActivityClassName = LoginActivity::class.java
    }

    fun showProperScreen(extras: Bundle?) {
        // Null extras open nothing.
        extras?.let {
            val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
            // A type that is absent or matches no entry falls through every branch, and nothing is
            // navigated.
            when (it.get("type")) {

                NotificationsDestinations.ALERTS.textValue -> {
                    val bundle = Bundle()
                    // Missing keys become empty strings. For example, with id "42" and no
                    // schemeId, the alerts screen gets value "42" and schemeId "".
                    bundle.putString("value", it.getString("id") ?: "")
                    bundle.putString("type", it.getString("type") ?: "")
                    bundle.putString("schemeId", it.getString("schemeId") ?: "")
                    navController.navigate(R.id.alertsScreenFragment, bundle)
                }

                // There is no navigation in this branch; the id is only stored in the repository.
                NotificationsDestinations.TRANSACTIONS.textValue -> {
                    (repository as HudsonRepository).setNotificationSelectedTransactionId(it.getString("id") ?: "")

                }


                NotificationsDestinations.COUPONS.textValue -> {
                    val bundle = Bundle()
                    bundle.putString("value", it.getString("id") ?: "")
                    bundle.putString("schemeId", it.getString("schemeId") ?: "")
                    navController.navigate(R.id.couponScreenFragment, bundle)
                }

                NotificationsDestinations.REWARDS.textValue -> {
                    val bundle = Bundle()
                    bundle.putString("value", it.getString("id") ?: "")
                    navController.navigate(R.id.rewardScreenFragment, bundle)
                }


                NotificationsDestinations.FEEDBACK.textValue -> {
                    val bundle = Bundle()
                    bundle.putString("value", it.getString("id")?:"")
                    bundle.putString("schemeId",it.getString("schemeId") ?: "")
                    navController.navigate(R.id.feedbackFragment, bundle)
                }
            }
        }
    }

}
