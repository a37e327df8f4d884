/*
 * Drives the send-receipt screen. loadData fetches the outlet list on a background coroutine and
 * then fills the brand spinner on the main thread, while sendPressed uploads the saved receipt
 * photo labelled with the chosen outlet and an optional note. Both paths show progress before
 * launching and hide it on the main thread. They then branch the same way: on success they
 * continue, on an auth error they log out, and otherwise they show the first error message. The
 * spinner listener enables the send button only once a non-title entry is selected. Each launched
 * coroutine is stored in the inherited job field.
 */
package think.hudson.ui.main_activity.screen_send_receipt

import android.view.View
import android.widget.AdapterView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.R
import think.hudson.databinding.FragmentSendReceiptBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class SendReceiptPresenter(fragment: SendReceiptFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentSendReceiptBinding>(fragment) {
    fun loadData(view: FragmentSendReceiptBinding) {
        activityPresenter.showProgress()
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so all UI work is
        // moved to Dispatchers.Main below.
        job = (GlobalScope.launch {
            val holder = repository.getOutletsListForReceiptScanner()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    displayData(holder.payload!!, view)
                } else {
                    if (holder.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        // A failed, non-auth result must carry a non-null error list with at least
                        // one entry, or the !! and [0] will throw.
                        activityPresenter.activity.showError(holder.errorMessages!![0])
                    }
                }
            }
        })
    }

    private fun displayData(
        outletsList: ArrayList<OutletSelectorDataModel>,
        view: FragmentSendReceiptBinding
    ) {
        view.fragmentSendReceiptDetailsBrandSelection.initSpinnerWithAdapter(
            fragment.requireContext(),
            outletsList
        )
        view.fragmentSendReceiptDetailsBrandSelection.initOverlayingView(view.fragmentSendReceiptDetailsBrandSelectionImage)
        view.fragmentSendReceiptDetailsBrandSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the title entry, so sending stays disabled until an outlet is picked
                    fragment.binding.fragmentSendReceiptDetailsSend.isEnabled = position != 0
                }
            }
    }

    fun sendPressed(view: FragmentSendReceiptBinding) {
        val photoUri = repository.returnSavedReceiptUriStringToSend()
        // With no saved photo nothing is uploaded; the user sees an error and is sent back to the
        // previous screen.
        if (photoUri == null) {
            activityPresenter.activity.showErrorCustom("Something went wrong with fetching picture. Try again, please.")
            backToPrevScreen()
        } else {
            val note = view.fragmentSendReceiptDetailsNote?.text.toString()
            val outletName =
                view.fragmentSendReceiptDetailsBrandSelection?.selectedItem.toString()
            // For example, outlet "Cafe" with note "table 4" gives "Cafe — table 4", while an
            // empty note leaves just "Cafe".
            val outletSelected = StringBuilder(outletName).append(
                if (note.isNotEmpty()) {
                    " — $note"
                } else {
                    ""
                }
            ).toString()
            activityPresenter.showProgress()
            // The upload runs on an IO-dispatcher scope, and its result returns to Main before
            // touching the UI.
            job = (CoroutineScope(Dispatchers.IO).launch {
                val holder = repository.sendReceiptPhoto(photoUri, outletSelected)
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (holder.isSucceed) {
                        showSucceedReceiptSent()
                    } else {
                        if (holder.isAuthError) {
                            activityPresenter.performLogout()

                        } else {
                            activityPresenter.activity.showError(holder.errorMessages!![0])
                        }
                    }
                }
            })
        }
    }

    private fun showSucceedReceiptSent() {
        activityPresenter.activity.showCustomDialog(
            "Thank You!",
            "Your receipt will be linked within 5 working days.",
            "Close",
            { navigator.navigate(R.id.action_sendReceiptFragment_to_homeScreenFragment) },
            null,
            {}
        )
    }
}
