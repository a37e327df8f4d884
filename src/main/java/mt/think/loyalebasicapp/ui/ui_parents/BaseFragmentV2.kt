package mt.think.loyalebasicapp.ui.ui_parents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base: inflates the binding with the inflate function the subclass passes. Subclasses
 * set presenter in onViewCreated, after super.
 */
abstract class BaseFragmentV2<VB : ViewBinding, P : Any>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    lateinit var presenter: P

    lateinit var binding: VB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    /** Permissions asked by the fragment come back here; they go to the activity presenter's handler. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (activity as? BaseActivity<*>)?.presenter?.onPermissionResultHandler?.invoke(requestCode, permissions, grantResults)
    }
}
