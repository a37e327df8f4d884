/*
 * About screen: the presenter fills in the description and the app version, and each contact or
 * policy link calls a presenter handler.
 */
package think.hudson.ui.main_activity.screen_menu_about_us

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentAboutUsBinding

class AboutUsFragment : BaseFragmentV2<FragmentAboutUsBinding, AboutUsPresenter>(FragmentAboutUsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = AboutUsPresenter(this)
        // The description and the version are written once, in this order, before any listener is
        // attached.
        presenter.getDescriptionData(binding)
        presenter.displayVersionCode(binding)

        // The phone, email, build-on, privacy, terms and back views each map to one handler; the
        // handlers decide what gets opened.
        binding.fragmentAboutUsPhone.setOnClickListener { presenter.phoneClicked() }
        binding.fragmentAboutUsEmail.setOnClickListener { presenter.emailClicked() }
        binding.screenAboutUsBuildOn.setOnClickListener { presenter.buildOnClicked() }
        binding.fragmentAboutUsPrivacy.setOnClickListener { presenter.privacyClicked() }
        binding.fragmentAboutUsTerms.setOnClickListener { presenter.termsClicked() }
        binding.fragmentAboutUsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
