/*
 * Builds an alert dialog entirely in code: a vertical layout holding an optional bold title, the
 * message and a right-aligned row of buttons. The AlertDialog is created before the layout is
 * filled so that each button can be given the dialog's dismiss. Callers get no handle to the
 * dialog and act only through the two callbacks.
 */
package mt.think.loyalebasicapp.utils.useful_classes

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A dialog with a title, a message and one or two buttons, built in code. */
class CustomAlertDialog(private val activity: Activity) {

    /** With a null negativeText only the positive button is shown. Each button closes the dialog first. */
    fun showDialogWith(
        title: String, message: String,
        positiveText: String, onPositive: () -> Unit,
        negativeText: String?, onNegative: () -> Unit
    ) {
        // 24 dp converted to pixels. At density 2.0 this is 48 px, and the bottom padding and the
        // message's vertical padding use half of it, 24 px.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
        }
        val dialog = AlertDialog.Builder(activity).setView(content).create()
        // An empty title string adds no title view at all, so the message becomes the first child.
        if (title.isNotEmpty()) content.addView(TextView(activity).apply {
            text = title
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
        })
        content.addView(TextView(activity).apply {
            text = message
            setPadding(0, padding / 2, 0, padding / 2)
        })
        val buttons = LinearLayout(activity).apply { gravity = Gravity.END }
        // The negative button is added before the positive one, so in the END-aligned row it sits
        // to the left of it.
        negativeText?.let { buttons.addView(button(it, dialog::dismiss, onNegative)) }
        buttons.addView(button(positiveText, dialog::dismiss, onPositive))
        content.addView(buttons)
        dialog.show()
    }

    /**
     * Each click dismisses first and then runs the action, so an action that opens another dialog
     * does so after this one is closing.
     */
    private fun button(text: String, dismiss: () -> Unit, action: () -> Unit) = Button(activity).apply {
        this.text = text
        setOnClickListener {
            dismiss()
            action()
        }
    }
}
