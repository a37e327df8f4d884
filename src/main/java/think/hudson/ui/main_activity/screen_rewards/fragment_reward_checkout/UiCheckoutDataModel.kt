/*
 * Bundles a product id, an optional address and the checkout presenter's receive-by state.
 */
package think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout

class UiCheckoutDataModel(
    val productId: String,
    val address: UiCheckoutAddressDataModel?,
    val receiveByState: RewardCheckoutPresenter.State
)
