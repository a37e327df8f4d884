/*
 * Loads a scheme's alerts page by page and shows them in a RecyclerView inside a scroll layout.
 * loadAndShowScreenData fetches page 1 of 20 off the main thread, then displayAlerts builds the
 * adapter and registers a scroll listener that asks for further pages when the scroll view reaches
 * its bottom. The fields offset, listSize, pageNumber and isLoading are shared between the first
 * load and that listener to decide when another page may be requested. Selecting an alert, by a
 * click or by a matching alertId, stores it in the repository and navigates to the details screen.
 */
package think.hudson.ui.main_activity.screen_menu_alerts

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import think.hudson.R
import think.hudson.databinding.FragmentAlertsScreenBinding
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

class AlertsScreenPresenter(fragment: AlertsScreenFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentAlertsScreenBinding>(fragment) {

    private lateinit var alertsViewManager: RecyclerView.LayoutManager
    lateinit var alertsViewAdapter: AlertsRvAdapter
    var isLoading=false
    /**
     * Number of items requested so far, raised by 20 per successful page; it equals listSize only
     * while every page has come back full.
     */
    var offset=0
    var listSize=0
    var schemeId= "YOUR_SCHEME_ID"
    /**
     * Starts at 2 because the first load always fetches page 1.
     */
    var pageNumber=2
    fun loadAndShowScreenData(view: FragmentAlertsScreenBinding, alertId: String,schemeId:String) {
        activityPresenter.showProgress()
        this.schemeId=schemeId
        job = GlobalScope.launch {
            val responseHolder =
                repository.loadLinkedAlertsList(schemeId,1,20,"0|1")
            withContext(Dispatchers.Main) {
               activityPresenter.hideProgress()
                if (responseHolder.isSucceed)
                {
                    // Example: if page 1 returns 20 items, offset and listSize are both 20 and
                    // paging stays open; if it returns 15, offset 20 never equals 15, so no
                    // further page is requested.
                    offset += 20
                    listSize=responseHolder.payload?.size!!
                    displayAlerts(view, responseHolder.payload!!,alertId)
                }
                else if (responseHolder.isAuthError)
                activityPresenter.performLogout()
                else
                {
                   activityPresenter.activity.showErrorCustom(responseHolder.errorMessages!![0])
                }
            }
        }
    }

    private fun displayAlerts(
        view: FragmentAlertsScreenBinding,
        messages: ArrayList<UiAlertsDataModel>,
        alertId: String
    ) {
        if (messages.isEmpty())
            view.fragmentAlertsNoAlerts.visibility = View.VISIBLE
        else
            view.fragmentAlertsNoAlerts.visibility = View.GONE
        // Each call builds a new layout manager and adapter, replacing any earlier ones.
        alertsViewManager = LinearLayoutManager(fragment.context)
        alertsViewAdapter = AlertsRvAdapter(messages,this)
        alertsViewAdapter.newAddedData(messages)
        view.fragmentAlertsRecycler.apply {
            // use a linear layout manager
            layoutManager = alertsViewManager
            // specify an viewAdapter
            adapter = alertsViewAdapter
        }
        // load the next page once the scroll view reaches its bottom
        view.fragmentAlertsScrollLayout.viewTreeObserver.addOnScrollChangedListener {
            val childView = view.fragmentAlertsScrollLayout.getChildAt(view.fragmentAlertsScrollLayout.childCount - 1)
            // diff is 0 exactly when the bottom of the last child lines up with the visible height
            // plus the scroll offset, meaning the view is scrolled to the bottom.
            val diff =
                childView.bottom - (view.fragmentAlertsScrollLayout.height + view.fragmentAlertsScrollLayout.scrollY)
            if (diff == 0) {
                // Example: after page 2 returns 20 items, offset is 40 and listSize is 40, so page
                // 3 may load. isLoading blocks the repeated scroll events that fire while a fetch
                // is still running.
                if (offset==listSize && !isLoading) {
                    activityPresenter.showProgress()
                    // isLoading goes from false to true here and is flipped back on success or
                    // reset on failure.
                    isLoading = !isLoading
                    CoroutineScope(Dispatchers.IO).launch {
                        val responseHolder =
                            repository.loadLinkedAlertsList(schemeId,pageNumber,20,"0|1")
                        withContext(Dispatchers.Main) {
                            activityPresenter.hideProgress()
                            if (responseHolder.isSucceed) {
                                val payload = responseHolder.payload
                                if (payload != null) {
                                    alertsViewAdapter.newAddedData(payload)
                                    listSize+=payload.size
                                }
                                isLoading = !isLoading
                                pageNumber++
                                offset += 20
                            } else {
                                // A failed page can be asked for again on the next scroll.
                                isLoading = false
                                if (responseHolder.isAuthError)
                                    activityPresenter.performLogout()
                                else {
                                    // All error messages are joined, each followed by a newline,
                                    // whereas the first load shows only the first message.
                                    val builder = StringBuilder()
                                    for (message in responseHolder.errorMessages!!)
                                        builder.append("$message\n")
                                    activityPresenter.activity.showErrorCustom(builder.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
        // When an alertId is given, each alert in the first page whose id matches it is opened.
        if (alertId.isNotEmpty())
        {
            for(alert in messages)
            {
                Log.e("QWNDKQOWNDOQD",alertId+"\n"+alert.id)
                if (alert.id == alertId) {
                    alertOpen(alert)
                }
            }
        }
    }

    fun alertClicked(alert: UiAlertsDataModel) {
        alertOpen(alert)

    }


    private fun alertOpen(alert:UiAlertsDataModel)
    {
        // The selection is stored in the repository before navigating to the details screen.
        repository.setSelectedAlert(alert)
        navigator.navigate(R.id.action_alertsScreenFragment_to_alertsDetailsFragment)
    }
}
