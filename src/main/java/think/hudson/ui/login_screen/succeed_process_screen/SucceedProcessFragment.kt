/*
 * Shows the confirmation screen that ends a login-flow step. The title, the button label, the
 * description and the button's action are picked from the `prevScreenName` navigation argument.
 * The presenter is built in `onViewCreated`, and each button click is passed to one of its
 * navigation methods.
 */
package think.hudson.ui.login_screen.succeed_process_screen

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.R
import think.hudson.databinding.FragmentSucceedProcessBinding

class SucceedProcessFragment:
    BaseFragmentV2<FragmentSucceedProcessBinding, SucceedProcessPresenter>(
        FragmentSucceedProcessBinding::inflate)
{
    /**
     * Read from the navigation arguments through the `navArgs` delegate, so it is only resolved
     * when `onViewCreated` first touches it.
     */
    private val args : SucceedProcessFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SucceedProcessPresenter(this)
        binding.fragmentSucceedProcessAnimation.setAnimation(R.raw.arrow_animation)

        // Only these two exact strings are matched. Any other value keeps the layout's default
        // texts and sets no click listener, so the button does nothing.
        when(args.prevScreenName) {
            "registration" -> {
                binding.fragmentSucceedProcessTitle.text = "Sign Up Successful"
                binding.fragmentSucceedProcessBackButton.text = "OK Got it"
                // Registration hides the description, while "forgot password" fills it in and
                // leaves its visibility as the layout sets it.
                binding.fragmentSucceedProcessDescr.isVisible = false
                binding.fragmentSucceedProcessBackButton.setOnClickListener {
                    presenter.okClicked()
                }
            }
            "forgot password" -> {
                binding.fragmentSucceedProcessTitle.text = "Email Submitted"
                binding.fragmentSucceedProcessBackButton.text = "Back"
                binding.fragmentSucceedProcessDescr.text = "Please check your emails and follow the link to reset your password"
                binding.fragmentSucceedProcessBackButton.setOnClickListener {
                    presenter.backClicked()
                }
            }
        }

    }
}
