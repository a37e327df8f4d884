/*
 * Drives a camera barcode scanner screen. It checks or requests camera permission, then starts
 * continuous decoding on the binding's scanner view. Each decoded text is sent to the repository
 * to check whether a coupon exists. A found coupon opens a dialog whose OK button asks the
 * repository to add it. The callback and every dialog share the shouldReadBarcode flag. The flag
 * is cleared when a scan is accepted and set again only on cancel or after an error is
 * acknowledged, so one code is handled at a time.
 */
package think.hudson.ui.main_activity.screen_menu_code_scanner

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.showSnackbar
import think.hudson.R
import think.hudson.databinding.FragmentCodeScannerBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter

// Request code used for the camera permission request
private const val RC_HANDLE_CAMERA_PERM = 8

class CodeScannerPresenter(fragment: CodeScannerFragment) : HudsonMainActivityBaseFragmentPresenter<Any, FragmentCodeScannerBinding>(fragment) {
    /**
     * The scanner calls this for each decode while decodeContinuous is active, so the same code
     * can arrive many times in a row.
     */
    private val callback = object: BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            if (result.text != null && shouldReadBarcode) {
                // Clearing the flag before launching stops repeated decodes of the same code from
                // starting overlapping requests.
                shouldReadBarcode = false

                activityPresenter.showProgress()
                // The lookup runs in a background coroutine, and its UI updates switch back to
                // Dispatchers.Main; the coroutine is kept in job.
                job = GlobalScope.launch {
                    val response = repository.checkIsCouponExists(result.text)
                    withContext(Dispatchers.Main) {
                        activityPresenter.hideProgress()

                        if (response.isSucceed) {
                            showSucceedDialog(response.payload!!.name, result.text)
                        } else if (response.isAuthError) {
                            // On an auth error the flag stays false, so scanning is not re-enabled
                            // before logout.
                            activityPresenter.performLogout()
                        } else {
                            // Other failures show the first error message, and scanning resumes
                            // only when the user presses OK.
                            activityPresenter.activity.showOkToActionDialog(
                                getResourseString(R.string.error),
                                response.errorMessages!![0]) {
                                shouldReadBarcode = true
                            }
                        }
                    }
                }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
    }

    private var barcodeView: DecoratedBarcodeView? = null

    fun initScanner(view: FragmentCodeScannerBinding) {
        // Registered before any request is made, so the activity's permission result is routed to
        // this presenter.
        activityPresenter.onPermissionResultHandler = fun(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            startInitialization(view)
        } else {
            requestPermissionCamera(view)
        }
    }

    private fun startInitialization(view: FragmentCodeScannerBinding) {
        // This is only reached with permission granted, and it is the only place barcodeView is
        // assigned.
        barcodeView = view.fragmentScannerItself
        barcodeView!!.setStatusText("")

        barcodeView!!.decodeContinuous(callback)
    }

    internal var shouldReadBarcode = true
    internal fun showSucceedDialog(couponName: String, couponId: String) {
        // For a coupon named Summer, the message reads "Add Summer Coupon to your Rewards?" with
        // only the name in bold.
        val message = SpannableStringBuilder()
        message
            .append("Add ")
            .append(couponName, StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            .append(" Coupon to your Rewards?")

        AlertDialog.Builder(fragment.context!!)
            .setTitle(getResourseString(R.string.code_scanner_valid_qr))
            .setMessage(message)
            .setPositiveButton(getResourseString(android.R.string.ok)) { di, i ->
                job = GlobalScope.launch {
                    val response = repository.addCouponToUserById(couponId)
                    withContext(Dispatchers.Main) {
                        activityPresenter.hideProgress()

                        if (response.isSucceed) {
                            // Pops the back stack to homeScreenFragment with inclusive set to
                            // true.
                            navigator.popBackStack(R.id.homeScreenFragment, true)
                        } else if (response.isAuthError) {
                            activityPresenter.performLogout()
                        } else {
                            activityPresenter.activity.showOkToActionDialog(
                                getResourseString(R.string.error),
                                response.errorMessages!![0]) {
                                shouldReadBarcode = true
                            }
                        }
                    }
                }
            }
            .setNegativeButton(getResourseString(android.R.string.cancel)) { di, i ->
                shouldReadBarcode = true
                di.dismiss()
            }
            .setOnCancelListener { shouldReadBarcode = true }
            .create()
            .show()
    }

    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored here.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            return;
        }

        // Only the camera was requested, so exactly one granted entry means success; an empty
        // result from an interrupted request counts as denial.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSnackbar(fragment.view!!, think.hudson.R.string.camera_permission_granted, Snackbar.LENGTH_SHORT)
            startInitialization(fragment.binding)
        } else {
            showSnackbar(fragment.view!!, think.hudson.R.string.camera_permission_denied, Snackbar.LENGTH_SHORT)
            // Without camera access the screen is closed.
            backToPrevScreen()
        }
    }

    private fun requestPermissionCamera(view: FragmentCodeScannerBinding) {
        // When a rationale is due, the request waits until the user taps OK on the indefinite
        // snackbar; otherwise it is made at once.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showSnackbar(view.root, think.hudson.R.string.camera_access_required,
                         Snackbar.LENGTH_INDEFINITE, android.R.string.ok, { fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM) })
        } else {
            showSnackbar(view.root, think.hudson.R.string.camera_permission_not_available, Snackbar.LENGTH_SHORT)
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM)
        }
    }

    /**
     * fragment.context must be non-null here, so this must only be called while the fragment is
     * attached.
     */
    internal fun getResourseString(resStringId: Int) = fragment.context!!.getString(resStringId)

    fun onResume() {
        // Before permission is granted, barcodeView is null and this does nothing.
        barcodeView?.resume()
    }

    fun onPause() {
        barcodeView?.pause()
    }
}
