/*
 * Runs the second registration step. When the view is created it builds its presenter, has it set
 * up the views and restore data kept from the previous step, and then routes the source dropdown,
 * the address field and the back, register and go-to-sign-in buttons to it.
 */
package think.hudson.ui.login_screen.registration_screen.registration_screen_2

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentRegistrationScreenTwoBinding

class RegistrationScreenTwoFragment :
    BaseFragmentV2<FragmentRegistrationScreenTwoBinding, RegistrationScreenTwoPresenter>(
        FragmentRegistrationScreenTwoBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is assigned before any call below, because every setup call and listener
        // reaches it through this field.
        presenter = RegistrationScreenTwoPresenter(this)

        presenter.initViews(binding)

        //Подцепляет дату из сохранёнки
        presenter.checkIsHaveSavedDataFromPrevScreen()

        //Дропдаун
        presenter.initWhereHearDialog(binding, binding.regScreen2SourceHear)

        //Клик на Address
        presenter.addressClicked(binding)


        //Клик на кнопку назад
        binding.regScreen2Back.setOnClickListener {
            presenter.backToPrevScreen()
        }

        //Клик на Register
        binding.regScreen2RegistrationBtn.setOnClickListener {
            // The fragment does no input checks itself; registration starts only through the
            // presenter's validation.
            presenter.validateFieldsAndPerformRegistration()
        }

        //Клик на То SignIn
        binding.fragmentAfterRegSuccessButton.setOnClickListener {
            // This button belongs to the after-success view in the same layout, yet its listener
            // is wired up front with the others.
            presenter.backToLoginScreen()
        }
    }
}
