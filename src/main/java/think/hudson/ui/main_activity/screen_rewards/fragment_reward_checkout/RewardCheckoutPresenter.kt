/*
 * Runs the reward checkout screen: it loads the chosen reward and the user's profile in the
 * background, shows the reward, and then lets the user switch between a delivery form and a
 * pick-up note before redeeming. loadAndDisplayProperData must run first, because it fills the
 * profile, reward and state fields that every later handler reads. setState swaps one of the two
 * sub-layouts into the holder, and the delivery form also fills countryNameToId from the area-code
 * list. redeemClicked validates the form, builds a checkout model from the current state and
 * fields, sends it to the repository, and then shows a success dialog, logs out or shows an error.
 */
package think.hudson.ui.main_activity.screen_rewards.fragment_reward_checkout

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.getDateStringFromMillis

import think.hudson.R
import think.hudson.databinding.FragmentRewardCheckoutBinding
import think.hudson.databinding.LayoutRewardCheckoutDeliveryBinding
import think.hudson.databinding.LayoutRewardCheckoutPickupBinding
import think.hudson.ui.main_activity.screen_menu_my_profile.UiProfileDataModel
import think.hudson.ui.main_activity.screen_rewards.UiRewardDataModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class RewardCheckoutPresenter(fragment: RewardCheckoutFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentRewardCheckoutBinding>(fragment) {
    private lateinit var layoutDelivery: LayoutRewardCheckoutDeliveryBinding
    private lateinit var layoutPickup: LayoutRewardCheckoutPickupBinding
    private lateinit var profile: UiProfileDataModel
    private lateinit var reward: UiRewardDataModel
    /**
     * Assigned only by setState; redeemClicked and getCheckoutModel read it, so calling them
     * before any setState throws.
     */
    private lateinit var state: State
    private lateinit var view: View
    /**
     * Maps a country name shown in the dropdown to its iso code; initAreaCode fills it and
     * getCheckoutModel reads it.
     */
    internal val countryNameToId = hashMapOf<String, String>()

    // initialize fragment's data and display
    fun loadAndDisplayProperData(view: FragmentRewardCheckoutBinding) {
        this.view = view.root
        // Both sub-layouts are inflated once, with no parent, and are reused each time setState
        // moves one of them into the holder.
        layoutPickup = LayoutRewardCheckoutPickupBinding.inflate(fragment.layoutInflater, null, false)
        layoutDelivery = LayoutRewardCheckoutDeliveryBinding.inflate(fragment.layoutInflater, null, false)
        fragment.layoutInflater.inflate(R.layout.layout_reward_checkout_delivery, null)

        job = (GlobalScope.launch {
            val chosenReward = repository.getChosenReward()
            if (chosenReward == null) {
                backToPrevScreen()
                return@launch
            }

            val profile = repository.getProfileDataConvertable()
            if (profile.isSucceed) {
                // Qualified with this@ because the local profile result shadows the field.
                this@RewardCheckoutPresenter.profile = profile.payload!!
            } else {
                // Returning to the previous screen touches views, so it is switched to the main
                // thread here.
                withContext(Dispatchers.Main) { backToPrevScreen() }
                return@launch
            }
            // the pick-up state reads the reward while it is displayed
            reward = chosenReward

            // Only reached when both the reward and the profile loaded, so the delivery listener
            // can read profile without failing.
            displayReward(view, chosenReward)
        })
    }

    private suspend fun displayReward(view: FragmentRewardCheckoutBinding, reward: UiRewardDataModel) {
        withContext(Dispatchers.Main) {
            view.fragmentRewardCheckoutTitle.text = reward.title
            // A zero timestamp means no expiry; INVISIBLE hides the subtitle but keeps its space
            // in the layout.
            if (reward.expireDateTimestamp == 0L) {
                view.fragmentRewardCheckoutSubtitle.visibility = View.INVISIBLE
            } else {
                view.fragmentRewardCheckoutSubtitle.visibility = View.VISIBLE
                view.fragmentRewardCheckoutSubtitle.text = "Exp. ${getDateStringFromMillis(reward.expireDateTimestamp)}"
            }

            view.fragmentRewardCheckoutPts.text = "${formatNumber(reward.pointsNumber)} pts"

            // With two entries, both toggle buttons keep their layout visibility and delivery is
            // preselected.
            if (reward.availableStates.size == 2) {
                setState(State.DELIVERY)
            } else if (reward.availableStates.contains(State.DELIVERY)) {
                setState(State.DELIVERY)

                view.fragmentRewardCheckoutDeliveryBtn.visibility = View.VISIBLE
                view.fragmentRewardCheckoutPickupBtn.visibility = View.INVISIBLE
            } else {
                setState(State.PICK_UP)

                view.fragmentRewardCheckoutPickupBtn.visibility = View.VISIBLE
                view.fragmentRewardCheckoutDeliveryBtn.visibility = View.GONE
            }
        }
    }

    //region redeeming
    fun redeemClicked() {
        // Pick-up needs no address, so only delivery validates the address fields.
        if (state == State.DELIVERY) {
            if (!fieldsValid()) return
        }

        if (!checkIsTermsAccepted()) return

        // check out the chosen reward
        job = (CoroutineScope(Dispatchers.Default).launch {
            val apiResult = repository.checkoutReward(getCheckoutModel())

            withContext(Dispatchers.Main) {
                // The progress indicator is hidden before the result is handled, whichever branch
                // follows.
                activityPresenter.hideProgress()

                if (apiResult.isSucceed) {
                    activityPresenter.activity.showOkToActionDialog(
                        getResString(R.string.congratulations),
                        getResString(R.string.checkout_reward_succeed_message)
                    ) {
                        backToPrevScreen()
                    }
                } else if (apiResult.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    // Only the first returned error message is shown.
                    activityPresenter.activity.showError(apiResult.errorMessages!![0])
                }
            }
        })
    }

    private fun checkIsTermsAccepted(): Boolean {
        var isValid = true
        val view = (fragment.binding.fragmentRewardCheckoutTermsConditions)
        // Clearing first removes an earlier error once the box has been ticked.
        view.error = null

        if (!view.isChecked) {
            isValid = false
            view.error = getResString(R.string.error_should_be_confirmed)
        }
        return isValid
    }

    private fun fieldsValid(): Boolean {
        // Every field is checked even after one fails, so all empty fields show their errors at
        // once; house name is not required.
        var isValid = checkIsTermsAccepted()

        layoutDelivery.layoutCheckoutDeiveryCountry.let { view ->
            if (view.text.toString().isEmpty()) {
                view.error = getResString(R.string.error_select_title)
                isValid = false
            }
        }
        layoutDelivery.layoutCheckoutDeiveryTown.let { view ->
            if (view.text.toString().isEmpty()) {
                view.error = getResString(R.string.error_select_title)
                isValid = false
            }
        }
        layoutDelivery.layoutCheckoutDeiveryStreet.let { view ->
            if (view.text.toString().isEmpty()) {
                view.error = getResString(R.string.error_select_title)
                isValid = false
            }
        }
        layoutDelivery.layoutCheckoutDeiveryPostCode.let { view ->
            if (view.text.toString().isEmpty()) {
                view.error = getResString(R.string.error_select_title)
                isValid = false
            }
        }

        return isValid
    }

    private fun getCheckoutModel(): UiCheckoutDataModel {
        val deliveryAddress = if (state == State.DELIVERY) {
            // A name picked from the dropdown becomes its iso code; text that is not in the map,
            // for example typed before the area codes loaded, is sent as typed.
            val countryCode = countryNameToId[layoutDelivery.layoutCheckoutDeiveryCountry.text.toString()] ?: layoutDelivery.layoutCheckoutDeiveryCountry.text.toString()
            // Arguments are positional: house name, town, street, post code, country.
            UiCheckoutAddressDataModel(layoutDelivery.layoutCheckoutDeiveryHouseName.text.toString(),
                layoutDelivery.layoutCheckoutDeiveryTown.text.toString(),
                layoutDelivery.layoutCheckoutDeiveryStreet.text.toString(),
                layoutDelivery.layoutCheckoutDeiveryPostCode.text.toString(),
                countryCode)
        } else {
            // Pick-up checkouts carry no address.
            null
        }

        return UiCheckoutDataModel(reward.id, deliveryAddress, state)
    }
    //endregion

    //region state
    enum class State(val apiValue: Int) {
        /**
         * apiValue gives each state a fixed integer: 0 for delivery and 1 for pick-up.
         */
        DELIVERY(0), PICK_UP(1)
    }

    internal fun setState(state: State) {
        // The views are switched before the field is stored, and clicking the state that is
        // already active runs the switch again.
        when (state) {
            State.DELIVERY -> showDeliveryState()
            State.PICK_UP -> showPickUpState()
        }

        this.state = state
    }

    fun deliveryClicked() {
        setState(State.DELIVERY)
    }

    fun pickUpClicked() {
        setState(State.PICK_UP)
    }

    private fun showDeliveryState() {
        setButtonIsActive(fragment.binding.fragmentRewardCheckoutDeliveryBtn, true)
        setButtonIsActive(fragment.binding.fragmentRewardCheckoutPickupBtn, false)
        // Removing all views first keeps exactly one sub-layout in the holder and detaches the
        // reused root before it is added again.
        fragment.binding.fragmentRewardCheckoutHolder.removeAllViews()
        fragment.binding.fragmentRewardCheckoutHolder.addView(layoutDelivery.root)
        // Every switch to delivery fetches the area codes again; put overwrites entries that
        // repeat.
        initAreaCode(layoutDelivery.layoutCheckoutDeiveryCountry)
        // Setting a new listener replaces the previous one, so repeated switches do not stack
        // handlers.
        layoutDelivery.layoutCheckoutDeiveryAddDefaultAddress.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // When ticked, the profile's address is copied in; unticking clears all five
                // fields, including any text typed by hand.
                layoutDelivery.layoutCheckoutDeiveryCountry.setText(profile.country)
                layoutDelivery.layoutCheckoutDeiveryTown.setText(profile.town)
                layoutDelivery.layoutCheckoutDeiveryStreet.setText(profile.street)
                layoutDelivery.layoutCheckoutDeiveryPostCode.setText(profile.postCode)
                layoutDelivery.layoutCheckoutDeiveryHouseName.setText(profile.houseName)
            } else {
                layoutDelivery.layoutCheckoutDeiveryCountry.setText("")
                layoutDelivery.layoutCheckoutDeiveryTown.setText("")
                layoutDelivery.layoutCheckoutDeiveryStreet.setText("")
                layoutDelivery.layoutCheckoutDeiveryPostCode.setText("")
                layoutDelivery.layoutCheckoutDeiveryHouseName.setText("")
            }
        }
    }

    private fun showPickUpState() {
        setButtonIsActive(fragment.binding.fragmentRewardCheckoutDeliveryBtn, false)
        setButtonIsActive(fragment.binding.fragmentRewardCheckoutPickupBtn, true)
        fragment.binding.fragmentRewardCheckoutHolder.removeAllViews()
        fragment.binding.fragmentRewardCheckoutHolder.addView(layoutPickup.root)
        // The collection note comes from reward, which must already be assigned before the first
        // setState.
        layoutPickup.layoutRewardCheckoutPickupCollection.text = reward.collectionNote
    }

    private fun setButtonIsActive(button: Button, isActive: Boolean) {
        // Active buttons get white text on the primary background, inactive ones primary text on a
        // white background.
        val textColor = if (isActive) fragment.requireContext().resources.getColor(android.R.color.white) else fragment.requireContext().resources.getColor(R.color.text_color_primary)
        val backRes = if (isActive) R.drawable.bg_button_primary else R.drawable.bg_button_white
        button.setTextColor(textColor)
        button.setBackgroundResource(backRes)
    }
    //endregion

    //region area code
    private fun initAreaCode(countryField: AutoCompleteTextView) {
        // Each call replaces the job reference with this new coroutine.
        job = (CoroutineScope(Dispatchers.Default).launch {
            val areaCodes = repository.getAreasCodes()
            withContext(Dispatchers.Main) {
                if (areaCodes.isSucceed) {
                    areaCodes.payload!!.forEach { areaCode ->
                        countryNameToId.put(areaCode.country, areaCode.iso)
                    }

                    // The suggestions come from the HashMap keys, so their order is not defined.
                    countryField.setAdapter(ArrayAdapter(fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, ArrayList(countryNameToId.keys)))
                } else {
                    // On failure the first error message is shown, and the map and adapter keep
                    // whatever they held before.
                    activityPresenter.activity.showError(areaCodes.errorMessages!![0])
                }
            }
        })
    }
    //endregion
}
