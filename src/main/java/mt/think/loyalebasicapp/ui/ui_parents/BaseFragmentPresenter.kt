/*
 * Gives a presenter of a plain Fragment its shared pieces. The subclass supplies the activity
 * presenter and repository. This base adds a slot for the running job, navigation through the
 * fragment's NavController and string lookup.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.Job

import mt.think.loyalebasicapp.repository.DataCash
import mt.think.loyalebasicapp.repository.Repository

/** Presenter of an old BaseFragment. */
abstract class BaseFragmentPresenter(val fragment: Fragment) {

    abstract val activityPresenter: BaseActivityPresenter
    abstract val repository: Repository<out DataCash>

    var job: Job? = null

    /**
     * Looked up on each access, so the fragment must be attached to a navigation host when it is
     * read.
     */
    val navigator: NavController
        get() = fragment.findNavController()

    fun getResString(@StringRes id: Int): String = fragment.getString(id)

    fun backToPrevScreen() {
        navigator.popBackStack()
    }
}
