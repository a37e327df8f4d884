/*
 * Connects the send-receipt screen to its presenter. After the presenter is created and given the
 * binding, the send button passes that same binding to sendPressed on each press, and the back
 * button returns to the previous screen.
 */
package think.hudson.ui.main_activity.screen_send_receipt

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentSendReceiptBinding

class SendReceiptFragment :
    BaseFragmentV2<FragmentSendReceiptBinding, SendReceiptPresenter>(FragmentSendReceiptBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SendReceiptPresenter(this)
        presenter.loadData(binding)
        binding.fragmentSendReceiptDetailsSend.setOnClickListener { presenter.sendPressed(binding) }
        binding.fragmentSendReceiptBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
