/*
 * Turns a customer response into the home screen's horizontal card pager. On success it builds one
 * card per customer and lets the presenter sort them. It then saves the cards for the offline
 * screen and shows the first card's barcode and transactions. A scroll listener then moves the
 * presenter's scheme and tier ids, barcode and transaction list to each card that snaps into
 * place. On failure it logs out after an auth error and otherwise shows the first error message.
 */
package think.hudson.ui.main_activity.screen_home

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import think.hudson.databinding.FragmentHomeRecyclerContentBinding
import think.hudson.ui.main_activity.screen_home.models.UiCardDataModel

fun handleCardDataResponse(
    presenter: HomeScreenRecyclerPresenter,
    responseHomeModel: ResponseHolder<ArrayList<ApiCustomer>>,
    view: FragmentHomeRecyclerContentBinding
) {
    presenter.activityPresenter.hideProgress()
    if (responseHomeModel.isSucceed) {

        val cardsList = ArrayList<UiCardDataModel>()
        // A null payload leaves the list empty, so the pager shows no cards and the first-card
        // steps below are skipped.
        responseHomeModel.payload?.forEach { customer ->
            var barcode: String? = null
            // If several fields have the barcode key, the last one wins; with none, the card's
            // barcode stays null.
            customer.additionalCustomerFields?.forEach { additionalCustomerFields ->
                if (additionalCustomerFields.key == "CustomerBarcode") {
                    barcode = additionalCustomerFields.value
                }
            }
            // Each card takes its scheme and tier ids from the customer's first level, so every
            // customer needs at least one level.
            cardsList.add(
                UiCardDataModel(
                    customer.levels[0].schemeId, presenter.getCardValue(customer),

                    barcode, customer.levels[0].tierId

                )
            )
        }


        Log.e("VQVSACZXCZ", cardsList.toString())
        // The sorted list's order is the adapter's order, so a pager position indexes straight
        // into it later.
        val sortedCardsList = presenter.sortCardsList(cardsList)

        responseHomeModel.payload?.let { payload ->
            presenter.saveDataForOfflineScreen(payload, sortedCardsList)
            payload.forEach { customer ->
                if (customer.levels[0].schemeId == sortedCardsList[0].schemeId) {
                    customer.additionalCustomerFields?.forEach { additionalCustomerFields ->
                        additionalCustomerFields.key == "CustomerBarcode"
                    }
                }
            }
            // The barcode shown first belongs to the first sorted card, matching the card the
            // pager opens on; with no cards there is none.
            sortedCardsList.firstOrNull()?.let { presenter.setBarcodeData(payload, it.schemeId, view) }
        }

        val linearLayoutManager =
            LinearLayoutManager(presenter.fragment.context, RecyclerView.HORIZONTAL, false)
        view.fragmentHomeRecyclerContentCard.apply {
            layoutManager = linearLayoutManager
            adapter = HomeCardRecyclerNew(sortedCardsList, presenter)
            isNestedScrollingEnabled = false
            // Opens on the first card, whose data loads below, not on a card restored from before.
            scrollToPosition(0)
        }

        // Snap the card list to one card per page
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(view.fragmentHomeRecyclerContentCard)


        view.fragmentHomeRecyclerContentCard.onFlingListener = pagerSnapHelper

        view.fragmentHomeRecyclerContentNavBar.visibility = View.VISIBLE

        // The same switch gates transaction loading here and on every later snap.
        if (presenter.loadTransactionSwitcher && sortedCardsList.isNotEmpty()) {
            presenter.schemeId = sortedCardsList[0].schemeId
            presenter.updateTransactionsList(view)
        }

        view.fragmentHomeRecyclerContentCard.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acting only when scrolling stops gives one update per settled card rather than
                // one per drag or fling frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The card snapped into place: switch data to the selected card
                    val centerView = pagerSnapHelper.findSnapView(linearLayoutManager)
                    val pos = centerView?.let { linearLayoutManager.getPosition(it) }
                    val snappedView =
                        pos?.let { linearLayoutManager.findViewByPosition(it) }


                    if (presenter.loadTransactionSwitcher) {
                        // The scheme id is the part of the card view's tag before the first "|": a
                        // tag "abc|x" gives "abc", and a tag without "|" is used whole.
                        presenter.schemeId = snappedView?.tag.toString().substringBefore("|")
                        // The tier comes from the sorted list at the snapped position, which
                        // matches the card because the adapter was built from that list.
                        presenter.tierId = sortedCardsList[pos!!].tierId
                        responseHomeModel.payload?.let { payload ->
                            presenter.setBarcodeData(
                                payload, snappedView?.tag.toString().substringBefore("|"), view
                            )
                        }
                        presenter.updateTransactionsList(view)
                    }

                }
            }
        })

    } else {
        if (responseHomeModel.isAuthError) {
            presenter.activityPresenter.performLogout()
        } else {
            // With no error messages the user sees an empty string.
            presenter.activityPresenter.activity.showErrorCustom(
                responseHomeModel.errorMessages?.firstOrNull().orEmpty()
            )
        }
    }

}
