package think.hudson.utils

const val KEY_SCHEME_ID = "schemeId" // optional, if null or empty the default destination is used
/**
 * Keys are matched exactly against the message data map, including case.
 */
const val KEY_VALUE = "value"
const val KEY_ID = "id"
const val KEY_TYPE = "type" // notification destination type, see NotificationsDestinations; unknown types go to the default destination
