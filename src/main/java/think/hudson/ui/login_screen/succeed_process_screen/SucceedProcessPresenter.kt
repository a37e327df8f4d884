/*
 * Sends the success screen's button to its next destination. It reuses the login activity's
 * presenter and repository, which it picks up once at construction.
 */
package think.hudson.ui.login_screen.succeed_process_screen

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2

import think.hudson.R
import think.hudson.databinding.FragmentSucceedProcessBinding
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter

class SucceedProcessPresenter(fragment: SucceedProcessFragment):
    BaseFragmentPresenterV2<Any, FragmentSucceedProcessBinding>(fragment)
{
    override val repository: HudsonRepository
    override val activityPresenter: LoginScreenPresenter

    init {
        // Throws if the fragment is not attached or its host is not a `LoginActivity`, so this
        // presenter must be created in `onViewCreated` or later.
        activityPresenter = (fragment.requireActivity() as LoginActivity).presenter
        repository = activityPresenter.repository as HudsonRepository
    }

    override var shouldShowErrorInCustomDialog: Boolean = false

    fun backClicked()
    {
        // Reached from the "forgot password" variant of the screen.
        navigator.navigate(R.id.action_succeedProcessFragment_to_welcomeFragment)
    }

    fun okClicked()
    {
        // Reached from the "registration" variant of the screen.
        navigator.navigate(R.id.action_succeedProcessFragment_to_signInFragment)
    }
}
