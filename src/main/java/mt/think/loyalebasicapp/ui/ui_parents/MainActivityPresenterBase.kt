package mt.think.loyalebasicapp.ui.ui_parents

import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository

/** Presenter of the main (logged-in) activity: adds the logout. */
abstract class MainActivityPresenterBase(repository: Repository<out DataCash>) : BaseActivityPresenter(repository) {

    /** Forgets the session (cache, token, customer id) and opens the login activity. */
    fun performLogout() {
        repository.clearSavedUserData()
        showLoginScreen()
    }

    /** Asks for confirmation, then logs out. */
    fun showCustomLogout() {
        activity.showCustomDialog(
            "Log out", "Are you sure you want to log out?",
            "Log out", { performLogout() },
            activity.getString(android.R.string.cancel), {}
        )
    }
}
