package mt.think.loyalebasicapp.utils.popup_window_managers

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

/** Shows a view in a focusable popup window over the activity. */
class PopupWindowCreator(activity: Activity) {

    val popupWindow: PopupWindow = PopupWindow(activity)

    val dismiss: () -> Unit = { popupWindow.dismiss() }

    /** gravity places the popup inside parent's window, e.g. Gravity.CENTER. */
    fun createAndShow(view: View, parent: View, width: Int, height: Int, gravity: Int) {
        popupWindow.contentView = view
        popupWindow.width = width
        popupWindow.height = height
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(parent, gravity, 0, 0)
    }
}
