/*
 * Loads the user's phone number, points balance and money amount on a background coroutine, then
 * shows the balance as text with the figure coloured. Four pick buttons each store an amount in
 * pointsToSend and rewrite that label. The confirm button sends the amount to one fixed contact.
 * userPhoneNumber and totalPointsNumber are filled only by a successful load, and
 * checkAndSendPointsTo reads them together with pointsToSend. So initViews must wire the
 * listeners, and loadData must finish, before a confirm can succeed.
 */
package think.hudson.ui.main_activity.screen_donations

import android.text.SpannableStringBuilder
import android.text.Spannable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.useful_classes.CustomAlertDialog

import think.hudson.R
import think.hudson.databinding.FragmentDonationsBinding
import think.hudson.utils.DONATION_TRANSFER_PHONE
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class DonationsPresenter(
    fragment: DonationsFragment
) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentDonationsBinding>(fragment) {

    var moneyAmount: Double = 0.0
    /**
     * Stays 0 until a pick button is clicked. A confirm before any pick therefore fails the range
     * check and shows the insufficient-amount dialog.
     */
    private var pointsToSend: Int = 0
    /**
     * Set only by a successful load. It is the upper bound for pointsToSend and is shown in every
     * label rebuild.
     */
    var totalPointsNumber = 0
    var userPhoneNumber = ""
    /**
     * Resolved once when the presenter is built, through requireContext, so the fragment must
     * already be attached then.
     */
    val donationCodeColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorAccentNew)
    fun loadData(view: FragmentDonationsBinding) {
        getAndDisplayPointsInfo(view)
    }

    private fun getAndDisplayPointsInfo(view: FragmentDonationsBinding) {
        // The progress indicator is hidden on the main thread before the result is checked, so it
        // disappears on success, auth error and failure alike.
        activityPresenter.showProgress()
        // The repository call runs on Dispatchers.Default, and the views are only touched inside
        // the withContext(Dispatchers.Main) block.
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.getUserDataForSendPoints()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    // On success the payload is assumed non-null, and the non-null assertions
                    // throw otherwise.
                    userPhoneNumber = holder.payload!!.phoneNumber
                    totalPointsNumber = holder.payload!!.pointsNumber
                    moneyAmount = holder.payload?.moneyAmount!!
                    val builder = SpannableStringBuilder()
                        .append("You currently have ")
                    // pos1 marks where the coloured part starts. "You currently have " is 19
                    // characters, so the span runs from index 19 to the end of the formatted
                    // figure plus " pts ".
                    val pos1 = builder.length
                    builder.append("${formatNumber(totalPointsNumber)} pts ")
                    builder.setSpan(
                        ForegroundColorSpan(donationCodeColor), pos1, builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view.fragmentDonationsQuantity.text = builder
                } else if (holder.isAuthError) {
                    // An auth error logs the user out instead of showing a message.
                    activityPresenter.performLogout()
                } else activityPresenter.activity.showError(holder.errorMessages!![0])
            }
        }
    }

    fun confirmationButtonClicked(contact: String) {
        checkAndSendPointsTo(contact)
    }

    private fun checkAndSendPointsTo(contact: String) {
        // userPhoneNumber is set only after a successful load. Before that it is empty, and the
        // user is asked to verify the phone number.
        if (userPhoneNumber.isEmpty()) activityPresenter.activity.showErrorCustom(getResString(R.string.verify_phone_number))
        else {
            // The upper bound is inclusive. With a balance of 1000, the 5 pts pick (1000) passes
            // and the 7 pts pick (1500) opens the dialog.
            if (pointsToSend > 0 && pointsToSend <= totalPointsNumber) {
                // Disabling confirm and making the pick buttons unclickable keeps a second request
                // or a change of amount from starting while this send is in flight.
                fragment.binding.fragmentDonationsBtn.isEnabled = false
                blockMoneyPickButtons(fragment.binding)
                job = CoroutineScope(Dispatchers.Default).launch {
                    val holder = repository.sendPoints(
                        userPhoneNumber,
                        contact,
                        pointsToSend,
                        "DONATION_ID_PLACEHOLDER"
                    )
                    withContext(Dispatchers.Main) {
                        if (holder.isSucceed) {
                            // On success the screen navigates away, so the buttons are not
                            // restored here.
                            navigator.navigate(R.id.action_donationsFragment_to_donationSuccessFragment)
                        } else {
                            // the user can pick and confirm again
                            fragment.binding.fragmentDonationsBtn.isEnabled = true
                            blockMoneyPickButtons(fragment.binding, false)
                            // Assumes the failed holder carries at least one error message.
                            activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                        }
                    }
                }
            } else {
                // Shown both when no amount was picked (0) and when the amount exceeds the
                // balance.
                CustomAlertDialog(activityPresenter.activity)
                    .showDialogWith(
                        getResString(R.string.insufficient_amount),
                        getResString(R.string.insufficient_amount_description),
                        getResString(android.R.string.ok), {}, null, {})
            }
        }
    }

    /**
     * Re-enables all four pick buttons. Each pick handler then disables its own button, so the
     * single disabled button marks the current choice.
     */
    private fun donationsEnableMoneyPickButtons(view: FragmentDonationsBinding) {
        view.fragmentDonations1pt.isEnabled = true
        view.fragmentDonations3pt.isEnabled = true
        view.fragmentDonations5pt.isEnabled = true
        view.fragmentDonations7pt.isEnabled = true
    }


    /**
     * Toggles isClickable rather than isEnabled. Clicks are ignored during a send, but the
     * disabled look that marks the chosen button stays. Passing false restores clicking.
     */
    private fun blockMoneyPickButtons(view: FragmentDonationsBinding, block: Boolean = true) {
        view.fragmentDonations1pt.isClickable = !block
        view.fragmentDonations3pt.isClickable = !block
        view.fragmentDonations5pt.isClickable = !block
        view.fragmentDonations7pt.isClickable = !block
    }


    /**
     * Rebuilds the whole label from totalPointsNumber rather than appending, so repeated picks
     * never stack text. It also enables confirm.
     */
    private fun onePtClicked(view: FragmentDonationsBinding) {
        donationsEnableMoneyPickButtons(view)
        view.fragmentDonations1pt.isEnabled = false
        view.fragmentDonationsBtn.isEnabled = true
        val builder = SpannableStringBuilder()
            .append("You currently have ")
        var pos1 = builder.length
        builder.append("${formatNumber(totalPointsNumber)} pts ")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("| You are ")
        // A second span colours only the "donating ..." phrase, which starts after "| You are ".
        pos1 = builder.length
        builder.append("donating 1 pt")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.fragmentDonationsQuantity.text = builder
        // Stores 300 as the amount checkAndSendPointsTo sends for this button.
        pointsToSend = 100 * 3
    }

    /**
     * Same steps as onePtClicked, applied to the 3 pts button.
     */
    private fun threePtClicked(view: FragmentDonationsBinding) {
        donationsEnableMoneyPickButtons(view)
        view.fragmentDonations3pt.isEnabled = false
        view.fragmentDonationsBtn.isEnabled = true
        val builder = SpannableStringBuilder()
            .append("You currently have ")
        var pos1 = builder.length
        builder.append("${formatNumber(totalPointsNumber)} pts ")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("| You are ")
        pos1 = builder.length
        builder.append("donating 3 pts")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.fragmentDonationsQuantity.text = builder
        // Stores 500 as the amount sent for this button.
        pointsToSend = 100 * 5
    }

    /**
     * Same steps as onePtClicked, applied to the 5 pts button.
     */
    private fun fivePtClicked(view: FragmentDonationsBinding) {
        donationsEnableMoneyPickButtons(view)
        view.fragmentDonations5pt.isEnabled = false
        view.fragmentDonationsBtn.isEnabled = true
        val builder = SpannableStringBuilder()
            .append("You currently have ")
        var pos1 = builder.length
        builder.append("${formatNumber(totalPointsNumber)} pts ")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("| You are ")
        pos1 = builder.length
        builder.append("donating 5 pts")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.fragmentDonationsQuantity.text = builder
        // Stores 1000 as the amount sent for this button.
        pointsToSend = 100 * 10
    }

    /**
     * Same steps as onePtClicked, applied to the 7 pts button.
     */
    private fun sevenPtClicked(view: FragmentDonationsBinding) {
        donationsEnableMoneyPickButtons(view)
        view.fragmentDonations7pt.isEnabled = false
        view.fragmentDonationsBtn.isEnabled = true
        val builder = SpannableStringBuilder()
            .append("You currently have ")
        var pos1 = builder.length
        builder.append("${formatNumber(totalPointsNumber)} pts ")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("| You are ")
        pos1 = builder.length
        builder.append("donating 7 pts")
        builder.setSpan(
            ForegroundColorSpan(donationCodeColor), pos1, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.fragmentDonationsQuantity.text = builder
        // Stores 1500 as the amount sent for this button.
        pointsToSend = 100 * 15
    }

    private fun updateStateOnDonateButton() {
        donationsEnableMoneyPickButtons(fragment.binding)
    }

    /**
     * Each listener captures this binding, so the pick handlers write to the views passed in here.
     * checkAndSendPointsTo uses fragment.binding instead.
     */
    fun initViews(view: FragmentDonationsBinding) {
        view.fragmentDonationsBack.setOnClickListener {
            backToPrevScreen()
        }
        view.fragmentDonations1pt.setOnClickListener {
            onePtClicked(view)
        }
        view.fragmentDonations3pt.setOnClickListener {
            threePtClicked(view)
        }
        view.fragmentDonations5pt.setOnClickListener {
            fivePtClicked(view)
        }
        view.fragmentDonations7pt.setOnClickListener {
            sevenPtClicked(view)
        }
        view.fragmentDonationsBtn.setOnClickListener {
            // The recipient is always the DONATION_TRANSFER_PHONE constant. Only the amount varies
            // with the user's pick.
            confirmationButtonClicked(DONATION_TRANSFER_PHONE)
        }
    }
}
