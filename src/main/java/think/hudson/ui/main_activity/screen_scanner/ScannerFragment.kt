/*
 * Sets up the scanner screen: after the base setup it creates the presenter and passes the binding
 * straight to confirmScan, and it wires no buttons.
 */
package think.hudson.ui.main_activity.screen_scanner

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentScannerBinding

class ScannerFragment :
    BaseFragmentV2<FragmentScannerBinding, ScannerPresenter>(FragmentScannerBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ScannerPresenter(this)
        presenter.confirmScan(binding)
    }
}
