/*
 * Base activity that owns its presenter and gives it UI services. It shows a full-screen progress
 * overlay, offers plain AlertDialog and CustomAlertDialog variants for errors and confirmations,
 * and forwards permission and activity results to handlers the presenter sets. Presenters bracket
 * requests with showProgress and hideProgress. The overlay view is built once and then attached
 * and detached as needed.
 */
package mt.think.loyalebasicapp.ui.ui_parents

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.utils.useful_classes.CustomAlertDialog

/**
 * Activity base: the presenter, a progress overlay, the error and confirmation dialogs, and the
 * forwarding of permission and activity results to the presenter's handlers.
 */
abstract class BaseActivity<P : BaseActivityPresenter> : AppCompatActivity() {

    abstract val presenter: P

    /**
     * Built on the first showProgress and reused afterwards; it has a parent only while progress
     * is showing.
     */
    private var progressOverlay: View? = null

    open fun showProgress() {
        val overlay = progressOverlay ?: FrameLayout(this).apply {
            // Clickable so that taps do not reach the screen below while a request runs.
            isClickable = true
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }.also { progressOverlay = it }
        // A second showProgress while the overlay is attached adds nothing, so overlays never
        // stack and one hideProgress removes it.
        if (overlay.parent == null) {
            findViewById<ViewGroup>(android.R.id.content).addView(overlay,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    open fun hideProgress() {
        // Does nothing when the overlay was never built or is already detached.
        progressOverlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    fun showError(message: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showErrorCustom(message: String) {
        // Passes no negative text and no-op callbacks, so the only action is dismissing with OK.
        showCustomDialog(getString(R.string.error), message, getString(android.R.string.ok), {}, null, {})
    }

    fun showOkToActionDialog(title: String, message: String, onOk: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            // dismissed with back or an outside tap, it acts as OK
            .setOnCancelListener { onOk() }
            .show()
    }

    fun showOkToActionDialogCustom(title: String, message: String, onOk: () -> Unit) {
        // Only an OK button is given, with a null negative text; onOk runs on that button.
        showCustomDialog(title, message, getString(android.R.string.ok), onOk, null, {})
    }

    /**
     * Back presses and outside taps are ignored, so the dialog closes only through its button,
     * which runs onClick.
     */
    fun showNotCancelableDialogWith(title: String, message: String, buttonText: String, onClick: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> onClick() }
            .show()
    }

    fun showCustomDialog(
        title: String, message: String,
        positiveText: String, onPositive: () -> Unit,
        negativeText: String?, onNegative: () -> Unit
    ) {
        CustomAlertDialog(this).showDialogWith(title, message, positiveText, onPositive, negativeText, onNegative)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // super runs first; when the presenter has set no handler, the result is not acted on
        // here.
        presenter.onPermissionResultHandler?.invoke(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same pattern as above: the presenter's handler, if set, gets every result after super.
        presenter.onActivityResultHandler?.invoke(requestCode, resultCode, data)
    }
}
