/*
 * Decides whether the menu's benefits entry is shown, and turns each menu tap into a navigation
 * action, an external page, an email app or a logout prompt. Visibility comes from three paths: a
 * tier lookup through the interactor, a repository flag, and a scan of the customer's schemes. All
 * three write the same view, so when several run, the last to finish decides, except that the
 * scheme scan can only show the entry.
 */
package think.hudson.ui.main_activity.screen_menu

import android.net.Uri
import android.util.Log
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.R
import think.hudson.databinding.FragmentMenuMaxScreenBinding
import think.hudson.utils.DISCOUNT_SCHEME_ID
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter
import think.hudson.utils.openEmailApp
import think.hudson.utils.openLink

class MenuScreenPresenter(fragment: MenuScreenFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentMenuMaxScreenBinding>(fragment) {

    /**
     * Holds the id from the last successful menu load. It stays an empty string before that or
     * when the payload or its id is null, and an empty string falls to the hide branch.
     */
    var userTierLevelName = ""

    var interactor: MenuScreenInteractor = MenuScreenInteractor(repository)

    /**
     * Shows progress and fetches in the background, then does all view and presenter work on Main,
     * where views must be touched. On success, visibility follows the tier id; an auth error logs
     * out; any other failure shows the first error message.
     */
    fun loadAndShowScreenData(view: FragmentMenuMaxScreenBinding) {
        activityPresenter.showProgress()
        job = (GlobalScope.launch {
            val result = interactor.getDataForMenuScreen()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (result.isSucceed) {
                    userTierLevelName = result.payload?.id ?: ""
                    Log.i("TIER_LEVEL", userTierLevelName)
                    // Only these tier levels get the benefits entry
                    when (userTierLevelName) {
                        "14d7f46c-cfbd-4444-8af8-ca8bf7de466b" -> view.fragmentMenuMaxScreenBenefits.visibility = View.VISIBLE
                        "db9927d2-b12b-4eb3-8f43-a064860cf756" -> view.fragmentMenuMaxScreenBenefits.visibility = View.VISIBLE
                        "8e214edd-e0e4-4490-a280-b872cb6d2394" -> view.fragmentMenuMaxScreenBenefits.visibility = View.VISIBLE
                        "2e3cde61-cb8d-4590-b381-d3657b00e5e5" -> view.fragmentMenuMaxScreenBenefits.visibility = View.VISIBLE
                        "9b08de67-00bd-41ed-b994-7f9617530262" -> view.fragmentMenuMaxScreenBenefits.visibility = View.VISIBLE
                        else -> view.fragmentMenuMaxScreenBenefits.visibility = View.GONE
                    }
                } else if (result.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(result.errorMessages!![0])
                }
            }
        })
    }

    /**
     * Runs synchronously: only a result of exactly true shows the entry, while false or null hides
     * it.
     */
    fun showEmployeeBenefitsField(view: FragmentMenuMaxScreenBinding) {
        if (repository.getInfoAboutDiscountScheme() == true) {
            view.fragmentMenuMaxScreenBenefits.visibility = View.VISIBLE
        } else {
            view.fragmentMenuMaxScreenBenefits.visibility = View.GONE
        }
    }

     /**
      * Looks up schemes on the IO dispatcher and applies the result on Main. It shows the entry if
      * any scheme id equals DISCOUNT_SCHEME_ID but never hides it, so an earlier setting stays
      * when nothing matches or the payload is null. Errors are handled as in
      * loadAndShowScreenData.
      */
     fun loadBenefitsOption(view: FragmentMenuMaxScreenBinding) {
        job = (CoroutineScope(Dispatchers.IO).launch {
            val schemes = repository.getCustomersSchemes()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (schemes.isSucceed) {
                    val employeeSchemeId = DISCOUNT_SCHEME_ID
                    schemes.payload?.forEach {
                    if (it.id == employeeSchemeId) {
                            view.fragmentMenuMaxScreenBenefits.visibility = View.VISIBLE
                        }
                    }
                } else if (schemes.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity
                        .showError(schemes.errorMessages!![0])
                }
            }
        })
    }



    /**
     * Each of these handlers maps one menu row to a navigation action that starts from this
     * fragment.
     */
    fun clickedMyProfile() {
        navigator.navigate(R.id.action_menuScreenFragment_to_myProfileFragment)
    }

    fun clickedInviteFriend() {
        navigator.navigate(R.id.action_menuScreenFragment_to_inviteFriendFragment)
    }

    fun clickedCodeScanner() {
        navigator.navigate(R.id.action_menuScreenFragment_to_codeScannerFragment)
    }

    fun clickedStatement() {
        navigator.navigate(R.id.action_menuScreenFragment_to_statementFragment)
    }

    fun clickedDonations() {
        navigator.navigate(R.id.action_menuScreenFragment_to_donationsFragment)
    }

    fun clickedOurBrands() {
        navigator.navigate(R.id.action_menuScreenFragment_to_ourBrandsFragment)
    }

    fun clickedBenefits() {
        navigator.navigate(R.id.action_menuScreenFragment_to_benefitsScreenFragment)
    }

    fun clickedAlerts() {
        navigator.navigate(R.id.action_menuScreenFragment_to_alertsScreenFragment)
    }

    fun clickedNews() {
        navigator.navigate(R.id.action_menuScreenFragment_to_newsFragment2)
    }

    /**
     * Uses requireActivity, so it must only be called while the fragment is attached to an
     * activity.
     */
    fun clickedVacancies() {
        openLink(Uri.parse("https://careers.example/"), fragment.requireActivity())
    }

    fun clickedShop() {
        openLink(Uri.parse("https://www.shop.example/"), fragment.requireActivity())
    }

    fun clickedAboutUs() {
        navigator.navigate(R.id.action_menuScreenFragment_to_aboutUsFragment)
    }

    /**
     * Addresses the email to the about_us_email string resource.
     */
    fun clickedContactUs() {
        fragment.requireActivity().openEmailApp(getResString(R.string.about_us_email))
    }

    fun clickedTerms() {
        navigator.navigate(R.id.action_menuScreenFragment_to_termsFragment)
    }

    fun clickedFaq() {
        navigator.navigate(R.id.action_menuScreenFragment_to_faqFragment)
    }

    fun clickedPrivacy() {
        navigator.navigate(R.id.action_menuScreenFragment_to_policyFragment)
    }

    /**
     * Shows a logout prompt instead of logging out at once, as the auth-error paths above do.
     */
    fun clickedLogOut() {
        activityPresenter.showCustomLogout()
    }

    /**
     * Pops this screen off the navigation back stack.
     */
    fun navigateBack() {
       navigator.popBackStack()
    }

}
