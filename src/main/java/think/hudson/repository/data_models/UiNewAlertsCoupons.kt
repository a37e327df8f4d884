/*
 * Two flags for whether there are new alerts and new coupons.
 */
package think.hudson.repository.data_models

data class UiNewAlertsCoupons(val alerts: Boolean, val coupons: Boolean)
