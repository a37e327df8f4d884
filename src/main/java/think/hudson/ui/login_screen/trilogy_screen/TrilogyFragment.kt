/*
 * Password-reset request screen that forwards the send and back buttons to its presenter. The
 * presenter is assigned before either listener is set.
 */
package think.hudson.ui.login_screen.trilogy_screen

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentTrilogyScreenBinding

class TrilogyFragment:
    BaseFragmentV2<FragmentTrilogyScreenBinding, TrilogyPresenter>(FragmentTrilogyScreenBinding::inflate)
{
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = TrilogyPresenter(this)
        binding.fragmentTrilogySendButton.setOnClickListener {
            // The text is passed untrimmed, so an email made only of spaces gets past the
            // presenter's empty check.
            presenter.performRestorePass(binding.fragmentTrilogyEmail.text.toString())
        }
        binding.fragmentTrilogyBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }
}
