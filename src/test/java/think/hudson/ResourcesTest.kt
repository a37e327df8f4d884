/*
 * Checks under Robolectric that the generated view bindings, resource ids, strings and the main
 * navigation graph all resolve from the app's resources. It builds a bare FragmentActivity,
 * applies the app theme, inflates two bindings and reads app_name, then inflates nav_graph_main
 * through a NavInflater whose provider holds graph, fragment and dialog navigators.
 */
package think.hudson

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavGraphNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import think.hudson.databinding.ActivityOfflineBinding
import think.hudson.databinding.FragmentSignInBinding

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun layoutsBindingsStringsAndNavigationGraphsComeFromTheResources() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // Set before the inflations below, so the layouts are inflated under the app's theme.
        activity.setTheme(R.style.AppTheme)
        val offline = ActivityOfflineBinding.inflate(activity.layoutInflater)
        assertNotNull(offline.root)
        // The FrameLayout parent gives the root its layout params, and false keeps the root
        // unattached.
        val signIn = FragmentSignInBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)
        assertEquals(R.id.fragment_signin_email, signIn.fragmentSigninEmail.id)
        assertEquals("Hudson", activity.getString(R.string.app_name))

        // NavInflater looks up a navigator for each destination type in the graph, and inflation
        // throws if one is missing.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.nav_graph_main)
        assertEquals(R.id.homeScreenFragment, graph.startDestination)
    }
}
