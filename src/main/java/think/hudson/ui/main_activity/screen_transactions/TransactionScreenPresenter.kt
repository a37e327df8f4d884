/*
 * Loads a scheme's transactions through the repository, shows them in a RecyclerView, and fetches
 * further pages when the enclosing scroll layout reaches its bottom. loadAndShowScreenData
 * requests page 1 of 20 items on a background coroutine, then on the main thread either passes the
 * list to displayTransactions or sends the failure to logout or an error message.
 * displayTransactions builds the layout manager and adapter and registers a scroll listener. That
 * listener reads and updates the shared paging fields isLoading, listSize, offset and pageNumber.
 */
package think.hudson.ui.main_activity.screen_transactions

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import think.hudson.databinding.FragmentAlertsScreenBinding
import think.hudson.repository.data_models.UiTransactionModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class TransactionScreenPresenter(fragment: TransactionsScreenFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentAlertsScreenBinding>(fragment) {
    private lateinit var transactionsViewAdapter: TransactionScreenRvAdapter
    private lateinit var transactionsViewManager: RecyclerView.LayoutManager
    /**
     * Set to true when a next-page request starts and cleared when it ends, so scroll events
     * during a request start no second one.
     */
    private var isLoading = false
    /**
     * Counts items actually received, while offset grows by 20 per successful page. They stay
     * equal only while every page comes back full. For example, a 13-item first page leaves offset
     * 20 and listSize 13, so no further page is asked for.
     */
    private var listSize = 0
    private var offset = 0
    private var schemeId = "YOUR_SCHEME_ID"
    /**
     * Page 1 comes from loadAndShowScreenData, so scroll loading starts at 2. It advances only
     * after a successful page, so a failed page is requested again.
     */
    private var pageNumber = 2

    fun loadAndShowScreenData(
        view: FragmentAlertsScreenBinding,
        alertId: String,
        schemeId: String
    ) {
        activityPresenter.showProgress()
        // Not used by the request just below, which takes the parameter directly. It is read later
        // when the scroll listener fetches further pages.
        this.schemeId = schemeId
        job = (
            GlobalScope.launch {
                val responseHolder =
                    repository.loadFirstPageOfTransactionsList(schemeId, 1, 20)
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (responseHolder.isSucceed) {
                        offset += 20
                        // A successful response is taken to carry a non-null payload here, unlike
                        // the null check used for later pages.
                        listSize = responseHolder.payload!!.size
                        displayTransactions(view, responseHolder.payload!!, alertId)
                    } else {
                        if (responseHolder.isAuthError) {
                            activityPresenter.performLogout()
                        } else {
                            // Only the first error message is shown here, while failures on later
                            // pages show every message.
                            activityPresenter.activity.showError(responseHolder.errorMessages!![0])
                        }
                    }
                }
            }
        )
    }

    private fun displayTransactions(
        view: FragmentAlertsScreenBinding,
        transactionsList: ArrayList<UiTransactionModel>,
        alertId: String
    ) {
        // The no-alerts view is shown only when the first page is empty.
        if (transactionsList.isEmpty()) {
            view.fragmentAlertsNoAlerts.visibility = View.VISIBLE
        } else {
            view.fragmentAlertsNoAlerts.visibility = View.GONE
        }

        // use a linear layout manager
        transactionsViewManager = LinearLayoutManager(fragment.context)
        // specify an viewAdapter
        transactionsViewAdapter =
            TransactionScreenRvAdapter(
                transactionsList,
                this
            )
        transactionsViewAdapter.newAddedData(transactionsList)

        view.fragmentAlertsRecycler.apply {
            // set the custom layout manager
            layoutManager = transactionsViewManager
            // set the custom viewAdapter
            adapter = transactionsViewAdapter
        }
        // load the next page once the scroll view reaches its bottom
        view.fragmentAlertsScrollLayout.viewTreeObserver.addOnScrollChangedListener {

            // Takes the scroll layout's last child. Its bottom minus the visible height plus
            // scrollY is the distance left to scroll. For example, bottom 1500, height 800 and
            // scrollY 700 give 0, which means the bottom has been reached.
            val childView: View = view.fragmentAlertsScrollLayout.getChildAt(
                view.fragmentAlertsScrollLayout.childCount - 1
            )
            val diff =
                childView.bottom - (view.fragmentAlertsScrollLayout.height + view.fragmentAlertsScrollLayout.scrollY)
            if (diff == 0) {
                if (offset == listSize) {
                    if (!isLoading) {
                        activityPresenter.showProgress()
                        // Flips false to true, since this line is reached only when isLoading was
                        // false.
                        isLoading = !isLoading
                        CoroutineScope(Dispatchers.IO).launch {
                            val responseHolder =
                                repository.loadFirstPageOfTransactionsList(
                                    schemeId,
                                    pageNumber,
                                    20
                                )
                            withContext(Dispatchers.Main) {
                                activityPresenter.hideProgress()
                                if (responseHolder.isSucceed) {
                                    val subList = responseHolder.payload
                                    if (subList != null) {
                                        transactionsViewAdapter.newAddedData(subList)
                                        // Adding the real item count while offset adds 20 means a
                                        // page shorter than 20 ends further loading.
                                        listSize += subList.size
                                    }
                                    // Flips the flag back to false, allowing the next page to
                                    // load.
                                    isLoading = !isLoading
                                    pageNumber++
                                    offset += 20
                                } else {
                                    // A failed page can be asked for again on the next scroll.
                                    isLoading = false
                                    if (responseHolder.isAuthError) {
                                        activityPresenter.performLogout()
                                    } else {
                                        // Joins all error messages, each followed by a newline,
                                        // into a single message.
                                        val sb = StringBuilder()
                                        for (message in responseHolder.errorMessages!!) {
                                            sb.append(message + "\n")
                                        }
                                        activityPresenter.activity.showErrorCustom(sb.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getTransactionsScreenFragment(): TransactionsScreenFragment {
        // The constructor accepts only a TransactionsScreenFragment and passes it to the base
        // class, which is what this cast relies on.
        return fragment as TransactionsScreenFragment
    }
}
