/*
 * Lists the notification destinations, each with the string that a message's type field carries
 * for it.
 */
package think.hudson.utils

enum class NotificationsDestinations(val textValue: String) {
    ALERTS("alerts"),
    TRANSACTIONS("transactions"),
    REWARDS("rewards"),
    COUPONS("coupons"),
    WELCOME_BONUS("welcomeBonus"),
    FEEDBACK("feedback"),
    DEFAULT("default");
}
