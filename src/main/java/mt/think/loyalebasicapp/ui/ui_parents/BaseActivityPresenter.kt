package mt.think.loyalebasicapp.ui.ui_parents

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository

/**
 * Presenter of one activity. Subclasses register the login and main activity classes that
 * showLoginScreen and showMainActivity open.
 */
abstract class BaseActivityPresenter(val repository: Repository<out DataCash>) {

    abstract val activity: BaseActivity<*>

    var loginActivityClassName: Class<out Activity>? = null
    var mainActivityClassName: Class<out Activity>? = null

    /** Called by the activity (or a BaseFragmentV2) with every permission result. */
    var onPermissionResultHandler: ((requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit)? = null

    /** Called by the activity with every activity result. */
    var onActivityResultHandler: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

    fun showProgress() {
        activity.showProgress()
    }

    fun hideProgress() {
        activity.hideProgress()
    }

    fun showLoginScreen() {
        openAndFinish(loginActivityClassName, null)
    }

    /** Opens the main activity with the given extras (e.g. a push notification's) and finishes this one. */
    fun showMainActivity(bundle: Bundle? = null) {
        openAndFinish(mainActivityClassName, bundle)
    }

    private fun openAndFinish(activityClass: Class<out Activity>?, extras: Bundle?) {
        val intent = Intent(activity, activityClass ?: return)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
        activity.finish()
    }
}
