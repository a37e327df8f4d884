/*
 * Sets up the statement screen: after the view exists, it creates the presenter, passes it the
 * binding to load into, and forwards back-button taps to it.
 */
package think.hudson.ui.main_activity.screen_menu_statement

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.hudson.databinding.FragmentStatementBinding

class StatementFragment :
    BaseFragmentV2<FragmentStatementBinding, StatementScreenPresenterWithoutPaging>(FragmentStatementBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is assigned here, before loadData reads it.
        presenter = StatementScreenPresenterWithoutPaging(this)
        presenter.loadData(binding)
        binding.fragmentStatementBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
