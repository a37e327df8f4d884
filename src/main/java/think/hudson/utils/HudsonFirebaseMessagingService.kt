/*
 * Gives a shared Firebase messaging service the activity, notification icon and navigation graph
 * to use, and picks the screen in that graph that a push message leads to, based on the message's
 * data map.
 */
package think.hudson.utils

import mt.think.loyalebasicapp.utils.AbstractLoyaleFirebaseMessagingService

import think.hudson.R
import think.hudson.ui.main_activity.MainActivity

class HudsonFirebaseMessagingService : AbstractLoyaleFirebaseMessagingService() {
    override val activityClass = MainActivity::class.java
    override val smallNotificationIcon = R.drawable.ic_hudson_max_notification
    override val graphName = R.navigation.nav_graph_main

    /**
     * A missing or empty scheme id always means home; otherwise type "coupons", "alerts" or
     * "feedback" picks its own screen, and any other type, such as "rewards", also goes home.
     */
    override fun getDestinationId(remoteMessageData: Map<String, String>): Int {
        if (remoteMessageData[KEY_SCHEME_ID].isNullOrEmpty()) {
            return R.id.homeScreenFragment
        } else {
            when (remoteMessageData[KEY_TYPE]) {
                NotificationsDestinations.COUPONS.textValue -> {
                    return R.id.couponScreenFragment
                }
                NotificationsDestinations.ALERTS.textValue -> {
                    return R.id.alertsScreenFragment
                }
                NotificationsDestinations.FEEDBACK.textValue -> {
                    return R.id.feedbackFragment
                }
                else -> {
                    return R.id.homeScreenFragment
                }
            }
        }
    }
}
