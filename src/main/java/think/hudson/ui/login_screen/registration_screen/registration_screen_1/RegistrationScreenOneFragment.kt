/*
 * Wires the first registration screen. The presenter puts input filters and picker dialogs on the
 * form fields, then the buttons call its navigation and validation methods.
 */
package think.hudson.ui.login_screen.registration_screen.registration_screen_1

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentRegistrationScreenOneBinding

class RegistrationScreenOneFragment :
    BaseFragmentV2<FragmentRegistrationScreenOneBinding, RegistrationScreenOnePresenter>(
        FragmentRegistrationScreenOneBinding::inflate
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created right after super.onViewCreated and before any setup call,
        // since every call that follows uses it.
        presenter = RegistrationScreenOnePresenter(this)

        presenter.setFilterForFields(binding)
        presenter.initTitleDialog(binding.regScreenTitle)
        presenter.initDatePickerDialog(binding.regScreenBirthDate)
        presenter.initGenderDialog(binding.regScreenGender)
        presenter.initWhereHearDialog(binding, binding.regScreen2SourceHear)
        presenter.initAreaCodeNew(binding.regScreen2MobAreacode)
        presenter.initTownsList(binding.fragmentRegistrationCardTown)
        presenter.addressClicked(binding)

        binding.fragmentRegistration1Back.setOnClickListener { presenter.backToPrevScreen() }
        // The next arrow and its wider click area run the same check, so both behave identically.
        binding.regScreenNextClickArea.setOnClickListener { presenter.checkAndShowNextRegistrationPage() }
        binding.regScreenNext.setOnClickListener { presenter.checkAndShowNextRegistrationPage() }
        // This screen also carries the register button, which validates the fields before
        // registering.
        binding.regScreen2RegistrationBtn.setOnClickListener { presenter.validateFieldsAndPerformRegistration() }
    }
}
