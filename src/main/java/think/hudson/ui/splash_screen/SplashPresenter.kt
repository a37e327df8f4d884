/*
 * Decides which screen follows the splash. The presenter reads the stored user token off the main
 * thread and waits one second. Then, on the main thread, it opens either the main screen, passing
 * the launch bundle along, or the login screen.
 */
package think.hudson.ui.splash_screen

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.main_activity.MainActivity

class SplashPresenter(
    override val activity: SplashActivity,
    repository: HudsonRepository
) : BaseActivityPresenter(repository) {

    init {
        loginActivityClassName = LoginActivity::class.java
        mainActivityClassName = MainActivity::class.java
    }

    // A stored user token means the user is already logged in
    fun loadProperScreen(bundle: Bundle?) {
        GlobalScope.launch(Dispatchers.Default) {
            val result = repository.getUserToken()
            // Runs after the token read, so the splash stays up at least one second beyond however
            // long that read takes.
            delay(1000)
            withContext(Dispatchers.Main) {
                if (result != null) {
                    showMainActivity(bundle)
                } else {
                    showLoginScreen()
                }
            }
        }
    }
}
