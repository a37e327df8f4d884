package think.hudson.utils

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import think.hudson.ui.main_activity.MainActivityPresenter

/**
 * Joins the main screen's bottom navigation to its nav controller: menu item ids are nav_graph_main
 * destination ids.
 */
class HudsonCustomNavigationUI(val presenter: MainActivityPresenter) {

    fun setupWithNavController(view: BottomNavigationView, navController: NavController) {
        NavigationUI.setupWithNavController(view, navController)
    }
}
