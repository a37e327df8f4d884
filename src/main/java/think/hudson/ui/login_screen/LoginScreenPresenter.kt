/*
 * Presenter for LoginActivity: it sets the base presenter's main activity class to MainActivity
 * and can switch over to that activity.
 */
package think.hudson.ui.login_screen

import android.app.Activity
import android.content.Intent
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter
import think.hudson.repository.HudsonRepository
import think.hudson.ui.main_activity.MainActivity

class LoginScreenPresenter(
    override val activity: LoginActivity,
    repository: HudsonRepository
) : BaseActivityPresenter(repository) {

    init {
        mainActivityClassName = MainActivity::class.java
    }

    /** Opens the main activity from the given one and finishes it. */
    fun showMainActivity(activity: Activity) {
        // Finishing the source activity after starting MainActivity removes it from the back
        // stack, so back does not return to it.
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
