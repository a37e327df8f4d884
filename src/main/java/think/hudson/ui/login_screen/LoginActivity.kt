/*
 * Sets a bare FrameLayout as the content and places a NavHostFragment for the login graph into it.
 */
package think.hudson.ui.login_screen

import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import think.hudson.R
import think.hudson.repository.HudsonRepository

/** Hosts the login graph: welcome, sign in, password reset and registration. */
class LoginActivity : BaseActivity<LoginScreenPresenter>() {

    override val presenter: LoginScreenPresenter = LoginScreenPresenter(this, HudsonRepository(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets the nav_host_fragment id so that the transaction below can target it.
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
        // On recreation the fragment manager restores the host itself; adding it again would stack
        // a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.nav_graph_login)
            // commitNow installs the host before onCreate returns. Making it the primary
            // navigation fragment lets it take back presses.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
