/*
 * Inflates the password reset form and forwards its two buttons to ForgotPassPresenter.
 */
package think.hudson.ui.login_screen.forgot_pass_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragment

import think.hudson.databinding.FragmentForgotPassBinding

class ForgotPassFragment : BaseFragment<ForgotPassPresenter>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForgotPassBinding.inflate(inflater, container, false)
        // The presenter is created before the listeners are set, because the listeners read it
        // when clicked.
        presenter = ForgotPassPresenter(this)
        binding.fragmentForgotPassSigninButton.setOnClickListener {
            // The email is read at click time, so an empty field reaches the presenter as an empty
            // string.
            presenter.performRestorePass(binding.fragmentForgotPassEmail.text.toString())
        }
        binding.fragmentForgotPassBack.setOnClickListener { presenter.backToPrevScreen() }
        return binding.root
    }
}
