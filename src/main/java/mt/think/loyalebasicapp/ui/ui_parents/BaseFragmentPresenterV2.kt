package mt.think.loyalebasicapp.ui.ui_parents

import android.content.Context
import android.view.View

import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository
import mt.think.loyalebasicapp.repository.models.ResponseHolder

/**
 * Presenter of one BaseFragmentV2. T is the payload type handled by doOnResult. Subclasses set
 * activityPresenter and repository in their own initializers, so nothing here reads them while
 * the base is being built.
 */
abstract class BaseFragmentPresenterV2<T, VB : ViewBinding>(open val fragment: BaseFragmentV2<VB, *>) {

    abstract val activityPresenter: BaseActivityPresenter
    abstract val repository: Repository<out DataCash>
    abstract var shouldShowErrorInCustomDialog: Boolean

    /** Country code for the towns list. */
    open val localeString: String = "MT"

    /** Item layout of the drop-down adapters. */
    open val spinnerLayout: Int = android.R.layout.simple_spinner_dropdown_item

    /** The last request started by the presenter. */
    var job: Job? = null

    val navigator: NavController
        get() = fragment.findNavController()

    val context: Context
        get() = fragment.requireContext()

    fun getResString(@StringRes id: Int): String = fragment.getString(id)

    fun backToPrevScreen() {
        navigator.popBackStack()
    }

    open fun handleSucceedResponse(payload: T, view: View) {}

    open fun hideNavBar() {}

    /** On the main thread: hides the progress, then handles the payload or shows the first error. */
    @Suppress("UNCHECKED_CAST")
    suspend fun doOnResult(holder: ResponseHolder<T>, view: View) = withContext(Dispatchers.Main) {
        activityPresenter.hideProgress()
        if (holder.isSucceed) handleSucceedResponse(holder.payload as T, view)
        else showErrorMessage(holder.errorMessages?.firstOrNull().orEmpty())
    }

    /** Hides the progress; goes back on success, otherwise shows the first error. */
    fun onRestorePassResult(holder: ResponseHolder<*>) {
        activityPresenter.hideProgress()
        if (holder.isSucceed) backToPrevScreen()
        else showErrorMessage(holder.errorMessages?.firstOrNull().orEmpty())
    }

    /** In the custom dialog or the plain one, as shouldShowErrorInCustomDialog says. */
    protected fun showErrorMessage(message: String) {
        if (shouldShowErrorInCustomDialog) activityPresenter.activity.showErrorCustom(message)
        else activityPresenter.activity.showError(message)
    }
}
