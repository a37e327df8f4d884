/*
 * Sets up the profile screen by creating its presenter and handing it the bound views. These cover
 * loading the data, the gender, title and town pickers, and street selection. It also wires the
 * back, update, new-card and unsubscribe taps to the presenter.
 */
package think.hudson.ui.main_activity.screen_menu_my_profile

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentMyProfileBinding

class MyProfileFragment : BaseFragmentV2<FragmentMyProfileBinding, MyProfilePresenter>(FragmentMyProfileBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is created each time the view is created. It must be assigned before any
        // of the calls below, since all of them go through it.
        presenter = MyProfilePresenter(this)

        presenter.loadData(binding)
        presenter.initGenderDialog(binding.profileGender)
        presenter.initTitleDialog(binding.profileTitle)
        presenter.initTownsList(binding.profileTown)
        // This runs once during setup and receives the whole binding, rather than being called
        // from a click listener.
        presenter.streetChoiceClicked(binding)

        binding.fragmentProfileBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        binding.profileUpdateText.setOnClickListener {
            presenter.updateButtonPressed()
        }

        binding.profileRequestCard.setOnClickListener {
            presenter.requestNewCardBtnPressed()
        }

        binding.profileUnsubscribe.setOnClickListener {
            presenter.unsubscribePressed()
        }

    }
}
