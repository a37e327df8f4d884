/*
 * Sets up the final registration screen by inflating its layout and handing its views to a
 * presenter that does all the work. The fragment creates the presenter, passes it the date,
 * gender, title and where-heard fields to attach pickers, and then lets it restore data saved from
 * the previous screen. It then wires the back, register and return-to-login buttons.
 */
package think.hudson.ui.login_screen.registration_screen.registration_complete_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragment

import think.hudson.R

class RegistrationCompleteFragment : BaseFragment<RegistrationCompletePresenter>() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false lets the fragment manager attach the returned view; attaching it here as
        // well would add it twice.
        val view: View = inflater.inflate(R.layout.fragment_registration_complete, container, false)

        // Assigned before any presenter call below, since each of them goes through this field.
        presenter = RegistrationCompletePresenter(this)


        val datePickerTextEdit = view.findViewById<TextView>(R.id.reg_complete_screen_birth_date)
        presenter.initDatePickerDialog(datePickerTextEdit)


        val genderTextEdit = view.findViewById<TextView>(R.id.reg_complete_screen_gender)
        presenter.initGenderDialog(genderTextEdit)

        val titleTextEdit = view.findViewById<TextView>(R.id.reg_complete_screen_title)
        presenter.initTitleDialog(titleTextEdit)

        presenter.initViews(view)

        presenter.checkIsHaveSavedDataFromPrevScreen()

        val whereHearTextEdit = view.findViewById<TextView>(R.id.reg_complete_screen_2_source_hear)
        presenter.initWhereHearDialog(view, whereHearTextEdit)

        presenter.addressClicked(view)

        val backButton = view.findViewById<ImageView>(R.id.reg_complete_screen_2_back)
        backButton.setOnClickListener {
            presenter.backToPrevScreen()
        }

        val regBtn = view.findViewById<Button>(R.id.reg_complete_screen_2_registration_btn)
        regBtn.setOnClickListener {
            // Passes the whole root view so the presenter can find and read every field itself.
            presenter.validateFieldsAndPerformRegistration(view)
        }

        val backToLoginPage = view.findViewById<Button>(R.id.fragment_after_reg_success_button)
        backToLoginPage.setOnClickListener { presenter.backToLoginScreen() }

        return view
    }
}
