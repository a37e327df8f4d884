package think.hudson.ui.splash_screen

import android.os.Bundle
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import think.hudson.repository.HudsonRepository

/** Launcher: opens the main screen when a user token is stored, else the login screens. */
class SplashActivity : BaseActivity<SplashPresenter>() {

    override val presenter: SplashPresenter = SplashPresenter(this, HudsonRepository(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Push extras are passed on to MainActivity.
        presenter.loadProperScreen(intent.extras)
    }
}
