package think.hudson.utils.network_utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import think.hudson.ui.offline_screen.OfflineActivity

/**
 * On a lost connection opens OfflineActivity over [activity]; on the offline screen, a returning
 * connection finishes it, which shows the screen below again.
 */
class NetworkStateChangesReceiver(private val activity: Activity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val online = NetworkUtils.isOnline(activity)
        if (activity is OfflineActivity) {
            if (online) activity.finish()
        } else if (!online) {
            activity.startActivity(Intent(activity, OfflineActivity::class.java))
        }
    }
}
