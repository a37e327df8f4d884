/*
 * Immutable value holding five address strings, with data-class equality and copy.
 */
package think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout

data class UiCheckoutAddressDataModel(
    val houseName: String,
    val town: String,
    val street: String,
    val postCode: String,
    val country: String
)
