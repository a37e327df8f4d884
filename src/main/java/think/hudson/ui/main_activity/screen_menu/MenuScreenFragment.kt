/*
 * Main menu screen: each row's click is forwarded to a matching presenter method, and the
 * presenter decides whether the benefits row is shown.
 */
package think.hudson.ui.main_activity.screen_menu

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.hudson.databinding.FragmentMenuMaxScreenBinding

class MenuScreenFragment : BaseFragmentV2<FragmentMenuMaxScreenBinding, MenuScreenPresenter>(
    FragmentMenuMaxScreenBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every listener below reads presenter when clicked. It is assigned before any listener is
        // registered, so no row can be tapped while it is unset.
        presenter = MenuScreenPresenter(this)
        // Benefits shows when Home has cached that the customer is in the discount scheme.
        presenter.showEmployeeBenefitsField(binding)

        // with(binding) lets the thirteen rows be named without the binding prefix. Each row maps
        // to exactly one presenter method, so a new row needs both a view in the layout and a
        // presenter method.
        with(binding) {
            fragmentMenuMaxScreenProfile.setOnClickListener { presenter.clickedMyProfile() }
            fragmentMenuMaxScreenInviteFriend.setOnClickListener { presenter.clickedInviteFriend() }
            fragmentMenuMaxScreenDonate.setOnClickListener { presenter.clickedDonations() }
            fragmentMenuMaxScreenOurBrands.setOnClickListener { presenter.clickedOurBrands() }
            // This listener is registered whatever the row's visibility, but a hidden row cannot
            // be tapped.
            fragmentMenuMaxScreenBenefits.setOnClickListener { presenter.clickedBenefits() }
            fragmentMenuMaxScreenVacancies.setOnClickListener { presenter.clickedVacancies() }
            fragmentMenuMaxScreenShopOnline.setOnClickListener { presenter.clickedShop() }
            fragmentMenuMaxScreenAboutUs.setOnClickListener { presenter.clickedAboutUs() }
            fragmentMenuMaxScreenContactUs.setOnClickListener { presenter.clickedContactUs() }
            fragmentMenuMaxScreenTerms.setOnClickListener { presenter.clickedTerms() }
            fragmentMenuMaxScreenFaq.setOnClickListener { presenter.clickedFaq() }
            fragmentMenuMaxScreenPrivacy.setOnClickListener { presenter.clickedPrivacy() }
            fragmentMenuMaxScreenLogout.setOnClickListener { presenter.clickedLogOut() }
        }
    }
}
