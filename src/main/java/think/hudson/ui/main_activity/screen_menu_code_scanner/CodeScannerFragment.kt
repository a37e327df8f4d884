/*
 * Hosts the code scanner: the presenter sets up the scanner on the binding and receives the
 * fragment's resume and pause events.
 */
package think.hudson.ui.main_activity.screen_menu_code_scanner

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentCodeScannerBinding

class CodeScannerFragment :
    BaseFragmentV2<FragmentCodeScannerBinding, CodeScannerPresenter>(FragmentCodeScannerBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = CodeScannerPresenter(this)
        presenter.initScanner(binding)
        binding.fragmentscannersBack.setOnClickListener { presenter.backToPrevScreen() }
    }

    override fun onResume() {
        super.onResume()
        // onResume always comes after onViewCreated, so presenter is set here. Forwarding resume
        // and pause lets the presenter follow the span in which the fragment is visible.
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }
}
