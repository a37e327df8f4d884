/*
 * Shows the sign-in screen. It creates its presenter when the view is made and sends each button
 * click to it, passing the email and password views or the whole binding. The one exception is the
 * forgot-password dialog's close button, which hides the dialog here.
 */
package think.hudson.ui.login_screen.sign_in_screen

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentSignInBinding

class SignInFragment :
    BaseFragmentV2<FragmentSignInBinding, SignInPresenter>(FragmentSignInBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SignInPresenter(this)


        //Логин
        binding.fragmentSigninSigninButton.setOnClickListener {
            // The field views are passed rather than their text, so the presenter reads their
            // values when the click happens.
            presenter.signInClicked(binding.fragmentSigninEmail, binding.fragmentSigninPassword)
        }
        //Создать акк
        binding.fragmentSigninCreateAcc.setOnClickListener {
            presenter.onToSignUpClicked()
        }
        //Забыл пароль
        binding.fragmentSigninForgotPassTv.setOnClickListener {
            presenter.onToForgotPassClicked(binding)
        }
        //Клик на кнопку назад
        binding.fragmentSigninBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
        //Клик на кнопку в диалоге Забыл пароль
        binding.fragmentSigninForgotPassDialogClose.setOnClickListener {
            // GONE hides the dialog and frees its layout space; this handler resets nothing else.
            binding.fragmentSigninForgotPassDialog.visibility = View.GONE
        }


    }
}
