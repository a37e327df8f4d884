package mt.think.loyalebasicapp.ui.ui_parents

import androidx.fragment.app.Fragment

/** Old fragment base: the subclass inflates its own view in onCreateView and sets presenter. */
abstract class BaseFragment<P : Any> : Fragment() {

    lateinit var presenter: P

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (activity as? BaseActivity<*>)?.presenter?.onPermissionResultHandler?.invoke(requestCode, permissions, grantResults)
    }
}
