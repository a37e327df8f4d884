/*
 * Fetches the whole transaction list in one request and shows it in the statement fragment's
 * RecyclerView. loadData shows progress and fetches the list in a background coroutine. It then
 * switches to the main thread to hide progress and branch. On success it calls
 * displayTransactions, on an auth error it logs out, and otherwise it shows the first error
 * message.
 */
package think.hudson.ui.main_activity.screen_menu_statement

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import think.hudson.databinding.FragmentStatementBinding
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatementScreenPresenterWithoutPaging(
    fragment: StatementFragment
) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentStatementBinding>(fragment){

    fun loadData(view: FragmentStatementBinding){
        activityPresenter.showProgress()
        job = GlobalScope.launch {
            val responseTransactions = repository.getTransactionsList()
            // Views and progress may only be touched on the main thread, hence the switch before
            // handling the response.
            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                    if (responseTransactions.isSucceed){
                        // Assumes a succeeded response carries a payload; a null payload throws
                        // here.
                        displayTransactions(view, responseTransactions.payload!!)
                    }else{
                        if (responseTransactions.isAuthError){
                            activityPresenter.performLogout()
                        }else{
                        activityPresenter.activity.showError(responseTransactions.errorMessages!![0])
                        }
                    }
            }
        }
    }

    /**
     * The cast holds because the constructor only accepts a StatementFragment.
     */
    val statementFragment : StatementFragment
        get() = fragment as StatementFragment

    internal fun displayTransactions(view: FragmentStatementBinding, transactionsList: ArrayList<UiTransactionModel>){
        // The empty-list message is toggled both ways, so a later non-empty load hides it again.
        if (transactionsList.isEmpty()){
            view.fragmentStatementNoTransactions.visibility = View.VISIBLE
        }else{
            view.fragmentStatementNoTransactions.visibility = View.GONE
        }
        // Each call builds a new layout manager and adapter, replacing the whole list rather than
        // going through setData.
        val manager = LinearLayoutManager(fragment.context)
        val adapter = StatementListAdapter(transactionsList, this)
        view.fragmentStatementRecycler.apply {
            layoutManager = manager
            this.adapter = adapter
        }
    }
}
