/*
 * Runs the home screen's data loading and tab switching. Each load shows progress where needed,
 * calls the repository on an IO or Default coroutine, then hands the result on the main thread to
 * a handler such as handleScreenDataResponse, handleCardDataResponse or alertsClickedUpdate. The
 * field schemeId picks the scheme for every list load and every "view all" navigation. The field
 * barcodeData is filled by setBarcodeData, usually through checkBarcodePresence, and
 * barcodeClicked reads it, so one of those must run first. The activity, alerts and coupons tabs
 * share one "view all" button, and selecting a tab rebinds that button's click listener.
 */
package think.hudson.ui.main_activity.screen_home

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseSchemeModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer
import think.hudson.R
import think.hudson.databinding.FragmentHomeRecyclerContentBinding
import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.ui.main_activity.screen_coupon.UiCouponDataModel
import think.hudson.ui.main_activity.screen_home.barcode_bottom_sheet.UiBarcodeDataModel
import think.hudson.ui.main_activity.screen_home.models.UiBasicUserData
import think.hudson.ui.main_activity.screen_home.models.UiCardDataModel
import think.hudson.ui.offline_screen.OfflineActivityDataModel
import think.hudson.utils.CREDIT_SCHEME_ID
import think.hudson.utils.DISCOUNT_SCHEME_ID
import think.hudson.utils.HUDSON_ONE_SCHEME_ID
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter
import think.hudson.utils.KIABI_SCHEME_ID
import think.hudson.utils.formatMoney
import think.hudson.utils.backendUrl

class HomeScreenRecyclerPresenter(fragment: HomeScreenFragment) :
    HudsonMainActivityBaseFragmentPresenter<Any, FragmentHomeRecyclerContentBinding>(
        fragment
    ) {

    /**
     * Set to false when a transactions reload starts in updateTransactionsList; nothing in this
     * class sets it back to true.
     */
    internal var loadTransactionSwitcher = true
    /**
     * Starts as the Hudson One scheme and is passed to every list load and to each "view all"
     * navigation action.
     */
    internal var schemeId = HUDSON_ONE_SCHEME_ID

    /**
     * Must be assigned by setBarcodeData before barcodeClicked reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var barcodeData: UiBarcodeDataModel
    private var transactionsViewAdapter: TransactionsRvAdapter? = null
    private var transactionsViewManager: RecyclerView.LayoutManager? = null

    private var userData: UiBasicUserData? = null
    private var userTierLevelName: String? = null

    var tierId: String = ""

    fun loadAndShowScreenData(
        view: FragmentHomeRecyclerContentBinding,
        itemIdFromBundle: String,
        itemTypeFromBundle: String,
        schemeIdFromBundle: String
    ) {
        // Fetches customer schemes only when no item type came in the bundle; otherwise this call
        // does nothing.
        if (itemTypeFromBundle.isEmpty()) {
            job = (CoroutineScope(Dispatchers.IO).launch {
                val data = repository.getCustomersSchemes()
                withContext(Dispatchers.Main) {
                    handleScreenDataResponse(this@HomeScreenRecyclerPresenter, data, view)
                }
            })
        }
    }

    internal fun loadCardData(
        view: FragmentHomeRecyclerContentBinding,
        schemes: ArrayList<ApiResponseSchemeModel>
    ) {
        activityPresenter.showProgress()

        // Collects every scheme id for one card-data request; when the discount scheme is among
        // them, a flag is saved in the repository as a side effect.
        val listOfSchemes = ArrayList<String>()
        schemes.forEach {
            listOfSchemes.add(it.id)
            if (it.id == DISCOUNT_SCHEME_ID)
                repository.saveInfoAboutDiscountScheme(true)
        }

        job = (CoroutineScope(Dispatchers.IO).launch {
            val data = repository.getCardDataForHomeScreen(listOfSchemes)
            withContext(Dispatchers.Main) {
                handleCardDataResponse(this@HomeScreenRecyclerPresenter, data, view)
            }
        })
    }

    /**
     * Highlights the activity tab, hides the alerts and coupons indicator icons, then loads only
     * page 1 with 5 transactions for the current schemeId.
     */
    fun updateTransactionsList(view: FragmentHomeRecyclerContentBinding) {
        selectActivity(view)
        view.fragmentHomeRecyclerContentAlertsMaxIconLt.visibility = View.GONE
        view.fragmentHomeRecyclerContentCouponsMaxIconLt.visibility = View.GONE

        activityPresenter.showProgress()
        loadTransactionSwitcher = false
        job = (CoroutineScope(Dispatchers.IO).launch {
            val transactionsList =
                repository.loadFirstPageOfTransactionsList(schemeId, 1, 5)

            withContext(Dispatchers.Main) {
                updateTransactionsList(this@HomeScreenRecyclerPresenter, transactionsList, view)
            }
        })
    }

    /**
     * Moves the first card with the Hudson One scheme to the end and keeps the others in order,
     * e.g. [A, H, B] becomes [A, B, H]. It also removes that card from the list passed in, which
     * becomes [A, B].
     */
    internal fun sortCardsList(dataList: ArrayList<UiCardDataModel>): ArrayList<UiCardDataModel> {
        val newList = ArrayList<UiCardDataModel>()
        val hudsonMaxCard =
            dataList.find { it.schemeId == HUDSON_ONE_SCHEME_ID }
        if (hudsonMaxCard != null)
            dataList.remove(hudsonMaxCard)

        newList.addAll(dataList)
        if (hudsonMaxCard != null)
            newList.add(hudsonMaxCard)

        return newList
    }

    internal fun checkNewAlertsCoupons(view: FragmentHomeRecyclerContentBinding) {
        // The handle for this coroutine is not stored in job, unlike most other loads here.
        CoroutineScope(Dispatchers.IO).launch {
            val data = repository.getNewAlertsAndCoupons(schemeId)
            withContext(Dispatchers.Main){
                checkNewAlertsCouponsUpdate(data, view)
            }
        }
    }

    fun checkAppVersion(view: FragmentHomeRecyclerContentBinding) {
        job = (CoroutineScope(Dispatchers.Default).launch {
            // Asks the repository for the additional scheme field keyed "Android:RequiredVersion";
            // checkAppVersionUpdate decides what to do with the result.
            val data = repository.getAdditionalSchemeFields("Android:RequiredVersion")
            withContext(Dispatchers.Main) {
                checkAppVersionUpdate(data, this@HomeScreenRecyclerPresenter)
            }
        })
    }

    /**
     * When no date has been saved, or the saved value is 0, it only stores the current date.
     * Otherwise it refreshes the push token once the current time in milliseconds passes the saved
     * time plus 1209000000.
     */
    fun checkTimeForTokenRefresh() {
        val currentDate = Calendar.getInstance().time
        val dateFromSharedPrefs = repository.getSavedDate()
        if (dateFromSharedPrefs != null && dateFromSharedPrefs != 0L) {
            val convertedDate: Long = dateFromSharedPrefs + 1209000000
            if (currentDate.time > convertedDate)
                updateToken()
        } else {
            repository.saveDate(currentDate)
        }
    }

    /**
     * Deletes the Firebase Messaging token, and only after that succeeds fetches a new one. A
     * failed fetch returns silently. A successful one passes the token to replacePushToken on a
     * Default coroutine. The try block covers only registering the listeners, which run later and
     * outside it.
     */
    private fun updateToken() {
        try {
            FirebaseMessaging.getInstance().deleteToken()
                .addOnSuccessListener {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(
                        OnCompleteListener { task ->
                            if (!task.isSuccessful) return@OnCompleteListener
                            CoroutineScope(Dispatchers.Default).launch {
                                replacePushToken(this@HomeScreenRecyclerPresenter, task.result)
                            }
                        }
                    )
                }
        } catch (e: Exception) {
            Log.e("error: ", e.message!!)
        }
    }

    /**
     * Highlights the alerts tab and loads page 1 with 5 linked alerts for schemeId, using the
     * filter string "0|1" as given.
     */
    fun alertsClicked(view: FragmentHomeRecyclerContentBinding) {
        selectAlerts(view)
        activityPresenter.showProgress()

        CoroutineScope(Dispatchers.IO).launch {
            val alertsList =
                repository.loadLinkedAlertsList(schemeId, 1, 5, "0|1")
            withContext(Dispatchers.Main) {
                alertsClickedUpdate(this@HomeScreenRecyclerPresenter, alertsList, view)
            }
        }
    }

    private fun viewAllAlertsClicked() {
        navigator.navigate(
            HomeScreenFragmentDirections.actionHomeScreenFragmentToAlertsScreenFragment(schemeId)
        )
    }

    /**
     * Highlights the coupons tab and loads page 1 with 5 coupons for schemeId.
     */
    fun couponsClicked(view: FragmentHomeRecyclerContentBinding) {
        selectCoupons(view)
        activityPresenter.showProgress()

        CoroutineScope(Dispatchers.IO).launch {
            val couponsList =
                repository.getCouponsList(schemeId, 1, 5)
            withContext(Dispatchers.Main) {
                couponsClickedUpdate(this@HomeScreenRecyclerPresenter, couponsList, view)
            }
        }
    }

    private fun viewAllCouponsClicked() {
        navigator.navigate(
            HomeScreenFragmentDirections.actionHomeScreenFragmentToCouponScreenFragment(schemeId)
        )
    }

    private fun viewAllTransactionsClicked() {
        navigator.navigate(
            HomeScreenFragmentDirections.actionHomeScreenFragmentToTransactionsScreenFragment(schemeId)
        )
    }


    /**
     * Passes the barcode model built by setBarcodeData to the barcode bottom sheet as a navigation
     * argument.
     */
    fun barcodeClicked() {
        navigator.navigate(
            HomeScreenFragmentDirections.actionHomeScreenFragmentToBarcodeBottomSheetFragment(
                barcodeData
            )
        )
    }

    /**
     * Stores the tapped alert in the repository, then navigates by action id without passing any
     * argument.
     */
    fun concreteAlertClicked(alert: UiAlertsDataModel) {
        repository.setSelectedAlert(alert)
        navigator.navigate(R.id.action_homeScreenFragment_to_alertsDetailsFragment)
    }

    /**
     * Scans each customer's additional fields for this schemeId. A "CustomerBarcode" field builds
     * a full model with the barcode image URI and shows the nav bar. Any other matching field
     * builds a fallback with no URI or value, but only before a barcode is found. Nothing here
     * hides the nav bar again.
     */
    internal fun setBarcodeData(
        data: ArrayList<ApiCustomer>,
        schemeId: String,
        view: FragmentHomeRecyclerContentBinding
    ) {
        var hasBarcode = false
        for (customer in data) {
            if (customer.additionalCustomerFields != null && customer.additionalCustomerFields!!.isNotEmpty()) {
                val fields = customer.additionalCustomerFields
                if (fields != null) {
                    for (field in fields) {
                        if (field.key == "CustomerBarcode" && field.schemeId == schemeId) {
                            barcodeData = UiBarcodeDataModel(
                                customer.profileImageUrl ?: "",
                                Uri.parse(backendUrl("https://api.loyale.io/api/BarCode/barcode?barcode=${field.value}")),
                                field.value,
                                "${customer.firstName} ${customer.lastName}",
                                field.schemeId ?: ""
                            )
                            view.fragmentHomeRecyclerContentNavBar.visibility = View.VISIBLE
                            Log.e("MQVQVPMQVMPQVMP", field.value.toString())
                            hasBarcode = true
                            // Skips the break below, so scanning moves on to the next field. That
                            // field is overwritten if it is another matching barcode, and
                            // otherwise ends the inner loop at the break.
                            continue
                        }

                        // The fallback can be replaced by a later barcode field, but never
                        // replaces one that was already set, because hasBarcode stays true across
                        // customers.
                        if (field.schemeId == schemeId && !hasBarcode) {
                            barcodeData = UiBarcodeDataModel(
                                customer.profileImageUrl ?: "",
                                null,
                                null,
                                "${customer.firstName} ${customer.lastName}",
                                field.schemeId ?: ""
                            )
                        }

                        if (hasBarcode) break
                    }
                }
            }
        }
    }

    /**
     * Pairs each card with every customer whose first level has the card's scheme, so levels must
     * not be empty. If two cards share a scheme, the same customer is added twice.
     */
    internal fun saveDataForOfflineScreen(
        data: ArrayList<ApiCustomer>,
        cards: ArrayList<UiCardDataModel>
    ) {
        val listOfCustomers = ArrayList<OfflineActivityDataModel>()
        cards.forEach { uiCard ->
            data.forEach { customer ->
                if (customer.levels[0].schemeId == uiCard.schemeId) {
                    var value = ""
                    val card = backendUrl("https://api.loyale.io/api/BarCode/barcode?barcode=")
                    // Takes the value of the last "CustomerBarcode" field of any scheme; with
                    // none, the URL ends at "barcode=" and the value is empty.
                    customer.additionalCustomerFields?.forEach {
                        if (it.key == "CustomerBarcode") {
                            value = it.value ?: ""
                        }
                    }
                    listOfCustomers.add(
                        OfflineActivityDataModel(
                            customer.name,
                            customer.profileImageUrl,
                            "$card${value}",
                            uiCard.tierId,
                            value
                        )
                    )
                }
            }
            // Runs once per card with the list built so far, so the last call saves every match.
            repository.saveDataForOfflineActivity(listOfCustomers)
        }
    }

    /**
     * Chooses the display text from the scheme of the customer's first level. Points and discount
     * are truncated by toInt, e.g. 120.7 points gives "120 pts" and 10.0 gives "10%". Credit shows
     * € with formatMoney, and any other scheme gives an empty string.
     */
    internal fun getCardValue(customer: ApiCustomer): String {
        return when (customer.levels[0].schemeId) {
            KIABI_SCHEME_ID -> "${customer.balance.pointsValue.toInt()} pts"
            DISCOUNT_SCHEME_ID -> "${customer.levels[0].percentageDiscount.toInt()}%"
            CREDIT_SCHEME_ID -> "\u20ac" + formatMoney(customer.balance.monetaryValue)
            HUDSON_ONE_SCHEME_ID -> "${customer.balance.pointsValue.toInt()} pts"
            else -> ""
        }
    }

    private fun getCardSchemeName(customer: ApiCustomer): String {
        return when (customer.levels[0].schemeId) {
            KIABI_SCHEME_ID -> "Kiabi"
            DISCOUNT_SCHEME_ID -> "Discount"
            CREDIT_SCHEME_ID -> "Credit"
            HUDSON_ONE_SCHEME_ID -> "Hudson MAX"
            else -> ""
        }
    }

    /**
     * Any scheme id not listed, empty ones included, falls back to the Hudson One gradient.
     */
    fun getCardBackground(schemeId: String): Int {
        return when (schemeId) {
            KIABI_SCHEME_ID -> R.drawable.bg_kiabi_linear_gradient
            DISCOUNT_SCHEME_ID -> R.drawable.bg_discount_linear_gradient
            CREDIT_SCHEME_ID -> R.drawable.bg_credit_linear_gradient
            else -> R.drawable.bg_hudson_one_linear_gradient
        }
    }

    /**
     * Each select method makes one tab active and the other two inactive, so exactly one tab icon
     * shows as selected.
     */
    private fun selectActivity(view: FragmentHomeRecyclerContentBinding) {
        setActivityActive(view)
        setAlertsInactive(view)
        setCouponsInactive(view)
    }

    private fun selectAlerts(view: FragmentHomeRecyclerContentBinding) {
        setAlertsActive(view)
        setActivityInactive(view)
        setCouponsInactive(view)
    }

    private fun selectCoupons(view: FragmentHomeRecyclerContentBinding) {
        setCouponsActive(view)
        setActivityInactive(view)
        setAlertsInactive(view)
    }

    private fun setActivityInactive(view: FragmentHomeRecyclerContentBinding) {
        view.fragmentHomeRecyclerContentActivityMaxIcon.setImageResource(R.drawable.ic_home_activity)
    }

    private fun setActivityActive(view: FragmentHomeRecyclerContentBinding) {
        view.fragmentHomeRecyclerContentTopStatementText.visibility = View.VISIBLE
        view.fragmentHomeRecyclerContentTopStatementText.text = "Recent Statement"
        view.fragmentHomeRecyclerContentNoTransactionsText.text =
            "You currently have no Transactions."
        view.fragmentHomeRecyclerContentActivityMaxIcon.setImageResource(R.drawable.ic_home_activity_selected)
        view.fragmentHomeRecyclerContentViewBtn.text = "View all activity"
        // Replaces the shared button's listener each time the activity tab is selected, so the
        // button always opens the current tab's full list.
        view.fragmentHomeRecyclerContentViewBtn.setOnClickListener {
            viewAllTransactionsClicked()
        }
    }

    private fun setAlertsInactive(view: FragmentHomeRecyclerContentBinding) {
        view.fragmentHomeRecyclerContentAlertsMaxIcon.setImageResource(R.drawable.ic_black_base)
    }

    private fun setAlertsActive(view: FragmentHomeRecyclerContentBinding) {
        // Unlike the activity tab, the alerts tab hides the top statement text.
        view.fragmentHomeRecyclerContentTopStatementText.visibility = View.GONE
        view.fragmentHomeRecyclerContentNoTransactionsText.text =
            "You currently have no Alerts."
        view.fragmentHomeRecyclerContentAlertsMaxIcon.setImageResource(R.drawable.ic_orange_hover)
        view.fragmentHomeRecyclerContentViewBtn.text = "View all alerts"
        // Points the shared "view all" button at the full alerts screen for the current schemeId.
        view.fragmentHomeRecyclerContentViewBtn.setOnClickListener {
            viewAllAlertsClicked()
        }
    }

    private fun setCouponsInactive(view: FragmentHomeRecyclerContentBinding) {
        view.fragmentHomeRecyclerContentCouponsMaxIcon.setImageResource(R.drawable.ic_black_base)
    }

    private fun setCouponsActive(view: FragmentHomeRecyclerContentBinding) {
        view.fragmentHomeRecyclerContentTopStatementText.visibility = View.GONE
        view.fragmentHomeRecyclerContentNoTransactionsText.text =
            "You currently have no Coupons."
        view.fragmentHomeRecyclerContentCouponsMaxIcon.setImageResource(R.drawable.ic_orange_hover)
        view.fragmentHomeRecyclerContentViewBtn.text = "View all coupons"
        // Points the shared "view all" button at the full coupons screen for the current schemeId.
        view.fragmentHomeRecyclerContentViewBtn.setOnClickListener {
            viewAllCouponsClicked()
        }
    }

    /**
     * Reads the view tag as "schemeId|rest" and uses the part before "|" as the scheme. A tag
     * "abc|123" gives "abc". A tag "abc|null" or a null view is skipped, because both yield the
     * string "null". A tag without "|" is used whole, e.g. "abc" gives "abc".
     */
    fun checkBarcodePresence(
        view: FragmentHomeRecyclerContentBinding,
        currentView: View?,
        data: ArrayList<ApiCustomer>?
    ) {
        if ((currentView?.tag).toString().substringAfter("|") != "null" && data != null) {
            val currentSchemeId = (currentView?.tag).toString().substringBefore("|")
            setBarcodeData(data, currentSchemeId, view)
        }
    }

    /**
     * Casts the base presenter's fragment, which holds because the constructor only accepts a
     * HomeScreenFragment.
     */
    override val fragment: HomeScreenFragment get() {
        return super.fragment as HomeScreenFragment
    }

    /** The home fragment, as the card and coupon adapters name it. */
    val homeScreenFragment: HomeScreenFragment
        get() = fragment

    /**
     * Replaces the stored job with one started elsewhere, such as by an adapter.
     */
    fun addJob(newJob: Job) {
        job = (newJob)
    }

    /**
     * Starts the coupon use without waiting for it and does not show the confirmation dialog; that
     * is left to showNotificationAfterCouponUsed.
     */
    fun useCoupon(coupon: UiCouponDataModel) {
        CoroutineScope(Dispatchers.Default).launch { repository.useCoupon(coupon) }
    }

    fun showNotificationAfterCouponUsed() {
        // Returns without showing anything when the fragment is no longer attached to an activity.
        val context: Context = fragment.activity ?: return
        AlertDialog.Builder(context)
            .setMessage(fragment.activity!!.getString(R.string.coupon_used))
            .setPositiveButton(fragment.requireActivity().getString(android.R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create().show()
    }
}
