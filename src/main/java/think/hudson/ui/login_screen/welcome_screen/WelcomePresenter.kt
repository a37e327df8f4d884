/*
 * Handles the welcome screen's two buttons by moving the navigator along one of two navigation
 * actions, one to sign-in and one to registration. It takes its activity presenter and repository
 * from the host LoginActivity when it is constructed.
 */
package think.hudson.ui.login_screen.welcome_screen

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2

import think.hudson.R
import think.hudson.databinding.FragmentWelcomeScreenBinding
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter

class WelcomePresenter(fragment: WelcomeFragment) :
    BaseFragmentPresenterV2<Any, FragmentWelcomeScreenBinding>(fragment) {
    override var shouldShowErrorInCustomDialog: Boolean = false
    /**
     * This is read once at construction. The cast throws unless the fragment is hosted by a
     * LoginActivity, and requireActivity() throws if the fragment is not yet attached.
     */
    override val activityPresenter: LoginScreenPresenter =
        (fragment.requireActivity() as LoginActivity).presenter
    /**
     * The cast throws a ClassCastException if that presenter's repository is not a
     * HudsonRepository.
     */
    override val repository: HudsonRepository =
        activityPresenter.repository as HudsonRepository

    fun loginClicked() {
        navigator.navigate(R.id.action_welcomeFragment_to_signInFragment)
    }

    fun registerClicked() {
        navigator.navigate(R.id.action_welcomeFragment_to_registrationFragmentScreen)
    }

}
