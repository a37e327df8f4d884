/*
 * Loads a user's coupons from the repository on background coroutines, then switches to the main
 * thread to hide progress, fill the coupons RecyclerView, and log out or show an error on failure.
 * The paginated loads fetch a first page of 20 and reset the shared paging counters (pageNumber,
 * offset, listSize, isLoading). A scroll listener reads those counters to request further pages at
 * the bottom of the scroll layout. The Active and Expired buttons build a filter from today's date
 * and the saved user id, restyle both buttons, and start a filtered load. Toggling a favourite
 * reloads the short unpaginated list.
 */
package think.hudson.ui.main_activity.screen_coupon

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import think.hudson.R
import think.hudson.databinding.FragmentCouponsScreenNewBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter
import think.hudson.utils.couponSelected

class CouponScreenPresenter(fragment: CouponScreenFragment) : HudsonMainActivityBaseFragmentPresenter<Nothing, FragmentCouponsScreenNewBinding>(fragment) {
    private var couponsViewAdapter: CouponsBaseRvAdapter? = null

    /**
     * The next page to request; it starts at 2 because every paginated load has already fetched
     * page 1.
     */
    var pageNumber = 2
    /**
     * Items requested so far, in steps of 20, compared with listSize to tell whether the last page
     * came back full. For example, a first page of 20 gives offset 20 and listSize 20, so paging
     * continues; a first page of 13 gives 20 and 13, and paging stops.
     */
    var offset = 0
    var listSize = 0
    /**
     * Keeps scroll events that fire while a page is in flight from starting a second request.
     */
    var isLoading = false
    /**
     * Held so the next paginated list can unregister it from the scroll layout's view tree
     * observer.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Fetches page 1 with 5 items through the two-argument repository call and shows it without
     * paging; it leaves the paging counters and scroll listener alone.
     */
    fun loadAndDisplayData(view: FragmentCouponsScreenNewBinding, couponId: String = "") {
        activityPresenter.showProgress()
        job = (GlobalScope.launch {
            val holder = repository.getCouponsList(1, 5)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    val coupons = holder.payload!!
                    initCouponsList(view, coupons, false)
                    if (couponId.isNotEmpty()) {
                        for (coupon in coupons) {
                            if (coupon.id == couponId) {
                                // Only the first coupon whose id matches is selected.
                                couponSelected(coupon, this@CouponScreenPresenter)
                                break
                            }
                        }
                    }
                } else {
                    // An auth error logs the user out; any other failure shows just the first
                    // error message.
                    if (holder.isAuthError) {
                        activityPresenter.performLogout()
                    } else
                        activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                }
            }
        })
    }


    /**
     * First unfiltered page of 20 for the scheme; the counters are reset before the list is built
     * so the scroll listener starts from fresh values.
     */
    fun loadAndShowData(view: FragmentCouponsScreenNewBinding, couponId: String, schemeId: String) {

        activityPresenter.showProgress()
        job = (GlobalScope.launch {
            val holder = repository.getCouponsList(schemeId, 1, 20)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    val coupons = holder.payload!!
                    offset = 20
                    listSize = holder.payload!!.size
                    pageNumber = 2
                    // No filter is passed, so later pages are fetched unfiltered too.
                    initCouponsListPagination(view, coupons, false, schemeId)
                    if (couponId.isNotEmpty()) {
                        for (coupon in coupons) {
                            if (coupon.id == couponId) {
                                couponSelected(coupon, this@CouponScreenPresenter)
                                break
                            }
                        }
                    }
                } else {
                    if (holder.isAuthError) {
                        activityPresenter.performLogout()
                    } else
                        activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                }
            }
        })
    }

    /**
     * Same as loadAndShowData but filtered; expired goes to the adapter and decides whether the
     * empty-state text is overwritten.
     */
    fun loadCouponsWithFilter(view: FragmentCouponsScreenNewBinding, schemeId: String, couponsFilter: String,expired:Boolean) {
        activityPresenter.showProgress()
        job = (GlobalScope.launch {
            val holder = repository.getCouponsListWithFilter(schemeId, couponsFilter, 1, 20)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (holder.isSucceed) {
                    val coupons = holder.payload!!
                    offset = 20
                    listSize = coupons.size
                    pageNumber = 2
                    initCouponsListPagination(view, coupons, expired, schemeId, couponsFilter)
                } else {
                    if (holder.isAuthError) {
                        activityPresenter.performLogout()
                    } else
                        activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                }
            }
        })
    }

    /**
     * Builds a fresh layout manager and an unpaginated adapter, and always sets the default
     * empty-state text.
     */
    internal fun initCouponsList(view: FragmentCouponsScreenNewBinding, coupons: ArrayList<UiCouponDataModel>, expired: Boolean) {
        val layoutManager = LinearLayoutManager(fragment.context)
        couponsViewAdapter = CouponsBaseRvAdapter(coupons, this)
        view.fragmentCouponsRecycler.layoutManager = layoutManager
        view.fragmentCouponsRecycler.adapter = CouponsRvAdapter(coupons, this,expired)
        view.fragmentCouponsNoCoupons.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
        view.fragmentCouponsNoCouponsText.text = getResString(R.string.no_coupons_message)

    }

    /**
     * Creates a new adapter on each call, so earlier pages are dropped when the list is reloaded.
     */
    internal fun initCouponsListPagination(view: FragmentCouponsScreenNewBinding, coupons: ArrayList<UiCouponDataModel>, expired:Boolean, schemeId: String,
                                           couponsFilter: String? = null
    ) {
        val layoutManager = LinearLayoutManager(fragment.context)
        var adapter = CouponsRvAdapter(coupons, this,expired)
        adapter.newAddedData(coupons)
        view.fragmentCouponsRecycler.layoutManager = layoutManager
        view.fragmentCouponsRecycler.adapter = adapter

        view.fragmentCouponsNoCoupons.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
        // For expired lists the text set by expiredButtonClicked before the load is kept.
        if (!expired) view.fragmentCouponsNoCouponsText.text = getResString(R.string.no_coupons_message)


        // The listener of the list shown before is replaced, so only this list pages.
        scrollListener?.let { view.fragmentCouponsScrollLayout.viewTreeObserver.removeOnScrollChangedListener(it) }
        // The listener captures this adapter, schemeId and couponsFilter, so appended pages go to
        // the list it was made for.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Load the next page once scrolled to the bottom and the previous page has arrived
            var lastItem: View = view.fragmentCouponsScrollLayout.getChildAt(view.fragmentCouponsScrollLayout.childCount - 1)
            // Zero only when the last child's bottom edge meets the viewport's bottom, e.g. child
            // bottom 2400, height 1800 and scrollY 600.
            val diff: Int = lastItem.bottom - (view.fragmentCouponsScrollLayout.height + view.fragmentCouponsScrollLayout.scrollY)

            // Paging needs all three: the view is at the bottom, the last page was full (offset ==
            // listSize), and no request is running.
            if (diff == 0 && offset == listSize && !isLoading) {
                activityPresenter.showProgress()
                // The condition above guarantees isLoading was false, so this sets it to true.
                isLoading = !isLoading
                // This request runs in its own IO scope and is not stored in job.
                CoroutineScope(Dispatchers.IO).launch {
                    // The next page keeps the filter of the tab shown.
                    var holder = if (couponsFilter == null) repository.getCouponsList(schemeId, pageNumber, 20)
                    else repository.getCouponsListWithFilter(schemeId, couponsFilter, pageNumber, 20)
                    withContext(Dispatchers.Main){
                        activityPresenter.hideProgress()
                        if (holder.isSucceed) {
                            holder.payload?.let {
                                adapter.newAddedData(it)
                                // A null payload leaves listSize unchanged, so offset runs ahead
                                // of it and later scrolls load nothing.
                                listSize += it.size
                            }
                            // Flips back to false, re-enabling the listener.
                            isLoading = !isLoading
                            pageNumber += 1
                            // Advances by 20 even for a short page. For example, a third page of 7
                            // gives listSize 47 against offset 60, which ends paging.
                            offset += 20
                        } else {
                            // A failed page can be asked for again on the next scroll.
                            isLoading = false
                            if (holder.isAuthError) {
                                activityPresenter.performLogout()
                            } else {
                                // Unlike the first-page loads, this shows every error message, one
                                // per line.
                                val errors = StringBuilder()
                                holder.errorMessages!!.forEach { msg ->
                                    errors.append(msg + "\n")
                                }
                                activityPresenter.activity.showErrorCustom(errors.toString())
                            }
                        }
                    }
                }

            }

        }
        // Registered on the scroll layout's view tree observer, not on the RecyclerView.
        view.fragmentCouponsScrollLayout.viewTreeObserver.addOnScrollChangedListener(scrollListener)

    }

    /**
     * On success it reloads the 5-item unpaginated list, which replaces any paginated or filtered
     * list on screen.
     */
    fun changeFavoriteStatus(coupon: UiCouponDataModel) {
        job = (GlobalScope.launch {
            val holder = repository.updateIsFavoriteStatusOfCoupon(coupon.id)
            withContext(Dispatchers.Main) {
                if (holder.isSucceed)
                    loadAndDisplayData(fragment.binding)
                else {
                    if (holder.isAuthError) {
                        activityPresenter.performLogout()
                    } else
                        activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                }
            }
        })
    }

    fun getCouponScreenFragment(): CouponScreenFragment {
        // The constructor only accepts a CouponScreenFragment, so this cast restores the narrower
        // type.
        return fragment as CouponScreenFragment
    }

    fun addJob(newJob: Job) {
        // Replaces the tracked job with one launched elsewhere.
        job = (newJob)
    }

    fun useCoupon(coupon: UiCouponDataModel) {
        // The repository result is not checked and nothing on screen changes here.
        CoroutineScope(Dispatchers.Default).launch {
            repository.useCoupon(coupon)
        }
    }

    fun showNotificationAfterCouponUsed() {
        // Skipped when the fragment has no activity, since the dialog needs one.
        if (fragment.activity != null)
            AlertDialog.Builder(fragment.activity!!).setMessage(fragment.activity!!.getString(R.string.coupon_used)).setPositiveButton(fragment.requireActivity().getString(android.R.string.ok))
            { dialog, _ -> dialog.dismiss() }.create().show()
    }

    fun activeButtonClicked(view: FragmentCouponsScreenNewBinding, schemeId: String) {
        val userId = repository.locallySavedUserId ?: ""
        // The clauses are comma-separated: uses left not zero, end date on or after today, and
        // this customer. Locale.US keeps the yyyy-MM-dd digits the same on every device locale,
        // and a missing user id leaves "customerId==" with nothing after it.
        val couponsFilter = "usesLeft!=0" + ",to>=" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis())) +",customerId==" + userId
        // The Active button gets the highlighted style and the Expired button gets the disabled
        // one.
        view.fragmentCouponsButtonActive.setTextColor(fragment.resources.getColor(R.color.colorPrimaryDarkNew))
        view.fragmentCouponsButtonActive.background = (fragment.resources.getDrawable(R.drawable.active_button_rounded_corners))
        view.fragmentCouponsButtonExpired.setTextColor(fragment.resources.getColor(R.color.colorPrimaryNew))
        view.fragmentCouponsButtonExpired.background = fragment.resources.getDrawable(R.drawable.disable_button_rounded_corners)
        // expired is false, so the default empty-state text is shown.
        loadCouponsWithFilter(view, schemeId, couponsFilter,false)
    }
    fun expiredButtonClicked(view: FragmentCouponsScreenNewBinding, schemeId: String) {
        val userId = repository.locallySavedUserId ?: ""
        // Only coupons whose end date is before today; unlike the active filter there is no
        // usesLeft clause.
        val couponsFilter = "to<" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis()))+ ",customerId=="+userId
        // Set before loading because initCouponsListPagination leaves this text alone for expired
        // lists.
        view.fragmentCouponsNoCouponsText.setText("No expired coupons found.")
        // The styles are the reverse of activeButtonClicked, so exactly one tab looks selected.
        view.fragmentCouponsButtonActive.setTextColor(fragment.resources.getColor(R.color.colorPrimaryNew))
        view.fragmentCouponsButtonActive.background = (fragment.resources.getDrawable(R.drawable.disable_button_rounded_corners))
        view.fragmentCouponsButtonExpired.setTextColor(fragment.resources.getColor(R.color.colorPrimaryDarkNew))
        view.fragmentCouponsButtonExpired.background = fragment.resources.getDrawable(R.drawable.active_button_rounded_corners)
        loadCouponsWithFilter(view, schemeId, couponsFilter,true)

    }

}
