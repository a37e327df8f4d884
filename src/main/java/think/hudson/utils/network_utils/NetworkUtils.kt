/*
 * Watches connectivity for an activity. listenNetworkStateChanges registers a receiver for
 * connectivity broadcasts on that activity and returns it, so the caller can later pass it to
 * unregisterReceiver. isOnline is the check that receiver makes.
 */
package think.hudson.utils.network_utils

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

object NetworkUtils {

    /** Registers a receiver that swaps the offline screen in and out; unregister it with [unregisterReceiver]. */
    fun listenNetworkStateChanges(activity: Activity): NetworkStateChangesReceiver {
        val receiver = NetworkStateChangesReceiver(activity)
        activity.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return receiver
    }

    fun unregisterReceiver(context: Context, receiver: NetworkStateChangesReceiver) {
        // Pass the same activity the receiver was registered on.
        context.unregisterReceiver(receiver)
    }

    internal fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, and null == true is false, so that case counts
        // as offline.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
