/*
 * Hosts the main screens. It inflates the layout, marks the window secure, ties the bottom
 * navigation to the navigation host and asks for notification permission on newer Android
 * versions. It then lets the presenter open the screen named by the launching intent's extras. A
 * network-state receiver is registered on every resume and unregistered on every pause, so the two
 * calls stay paired across the lifecycle.
 */
package think.hudson.ui.main_activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity

import think.hudson.R
import think.hudson.databinding.ActivityMainBinding
import think.hudson.repository.HudsonRepository
import think.hudson.utils.HudsonCustomNavigationUI
import think.hudson.utils.network_utils.NetworkStateChangesReceiver
import think.hudson.utils.network_utils.NetworkUtils

class MainActivity : BaseActivity<MainActivityPresenter>() {

    /**
     * This is built along with the activity object, before onCreate runs, so the repository gets
     * the activity before any layout exists.
     */
    override val presenter: MainActivityPresenter =
        MainActivityPresenter(this, HudsonRepository(this))
    var binding: ActivityMainBinding? = null
    private lateinit var receiver: NetworkStateChangesReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The methods below force-unwrap binding, so calling them before this line would throw. A screen that a
        // notification's deep link opens while this layout inflates asks for the progress before then: it is skipped.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // list.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)

        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val customNavigationUI = HudsonCustomNavigationUI(presenter)
        customNavigationUI.setupWithNavController(binding!!.activityMainBottomNavigation,navController)
        // A null tint lets the menu icons show their own colours instead of a single tint.
        binding!!.activityMainBottomNavigation.itemIconTintList = null

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Check if the permission has already been granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
        // Request the permission
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                101)
        }
        }

        // This runs last because it looks up the nav controller, which needs the content view set
        // above.
        presenter.showProperScreen(intent.extras)
    }

    override fun hideProgress() {
        binding?.activityMainProgress?.visibility = View.GONE
    }

    override fun showProgress() {
        binding?.activityMainProgress?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The receiver is reassigned on each resume. onPause unregisters the instance from the
        // latest resume, and the lifecycle runs onResume before onPause, so the lateinit field is
        // set by then.
        receiver = NetworkUtils.listenNetworkStateChanges(this)
    }

    override fun onPause() {
        super.onPause()
        NetworkUtils.unregisterReceiver(this, receiver)
    }
}
