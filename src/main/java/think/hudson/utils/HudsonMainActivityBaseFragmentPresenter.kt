/*
 * Gives every fragment presenter under MainActivity that activity's presenter and repository,
 * taken once when the presenter is built.
 */
package think.hudson.utils

import androidx.viewbinding.ViewBinding

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.repository.HudsonRepository
import think.hudson.ui.main_activity.MainActivity
import think.hudson.ui.main_activity.MainActivityPresenter

abstract class HudsonMainActivityBaseFragmentPresenter<T, V : ViewBinding>(
    fragment: BaseFragmentV2<V, *>
) : BaseFragmentPresenterV2<T, V>(fragment) {
    final override val activityPresenter: MainActivityPresenter
    final override val repository: HudsonRepository
    override var shouldShowErrorInCustomDialog: Boolean = true

    /**
     * The fragment must be attached to a MainActivity whose repository is a HudsonRepository, or
     * else requireActivity or one of the casts throws while the presenter is built.
     */
    init {
        activityPresenter = (fragment.requireActivity() as MainActivity).presenter
        repository = activityPresenter.repository as HudsonRepository
    }
}
