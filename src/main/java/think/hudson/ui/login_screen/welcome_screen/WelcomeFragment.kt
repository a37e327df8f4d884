/*
 * Shows the welcome screen and hands its login and register button taps to a WelcomePresenter,
 * which is built once the view exists. The fragment itself only swaps the animation when it is
 * tapped.
 */
package think.hudson.ui.login_screen.welcome_screen

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.R
import think.hudson.databinding.FragmentWelcomeScreenBinding

class WelcomeFragment : BaseFragmentV2<FragmentWelcomeScreenBinding,WelcomePresenter>(FragmentWelcomeScreenBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built here, not earlier, because its constructor calls
        // requireActivity() on this fragment. The click handlers below call it, so it must be
        // assigned first.
        presenter = WelcomePresenter(this)

        binding.fragmentWelcomeAnimation.setOnClickListener {
            binding.fragmentWelcomeAnimation.setAnimation(R.raw.arrow_animation)
        }

        binding.fragmentWelcomeLoginButton.setOnClickListener {
            presenter.loginClicked()
        }
        binding.fragmentWelcomeRegisterButton.setOnClickListener {
            presenter.registerClicked()
        }
    }

}
