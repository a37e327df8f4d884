/*
 * Builds a spinner whose list mixes header rows that cannot be picked with outlet rows that can,
 * all behind a prompt row. initSpinnerWithAdapter wraps the caller's rows in a private adapter,
 * which uses each row's type to decide whether the row can be picked and which layout draws it. An
 * image laid over the spinner can pass its taps on to open it.
 */
package think.hudson.ui.main_activity.screen_send_receipt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatSpinner

import think.hudson.R
import think.hudson.databinding.ItemSpinnerReceiptOutletBinding
import think.hudson.databinding.ItemSpinnerReceiptOutletTitleBinding
import think.hudson.databinding.ItemSpinnerReceiptSpinnerTitleBinding

/** Spinner of brands (title rows) and their outlets; position 0 is the prompt row. */
class OutletsSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    fun initSpinnerWithAdapter(context: Context, items: ArrayList<OutletSelectorDataModel>) {
        // The prompt goes first, so the caller's rows shift down by one: for items [title, outlet]
        // the rows become [prompt, title, outlet], and only position 2 can be picked.
        val rows = arrayListOf(OutletSelectorDataModel(context.getString(R.string.select), SpinnerItemType.TITLE))
        rows.addAll(items)
        adapter = OutletsAdapter(context, rows)
    }

    /** A tap on the view laid over the spinner opens the spinner. */
    fun initOverlayingView(view: ImageView) {
        view.setOnClickListener { performClick() }
    }

    private class OutletsAdapter(context: Context, val rows: List<OutletSelectorDataModel>) :
        ArrayAdapter<OutletSelectorDataModel>(context, 0, rows) {

        /**
         * Only ELEMENT rows can be chosen; the prompt is typed TITLE, so it is disabled like the
         * headers.
         */
        override fun isEnabled(position: Int) = rows[position].type == SpinnerItemType.ELEMENT

        override fun areAllItemsEnabled() = false

        /**
         * The closed spinner always uses the prompt layout and shows the selected row's name,
         * which is the prompt at position 0 until something else is picked.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            ItemSpinnerReceiptSpinnerTitleBinding.inflate(LayoutInflater.from(context), parent, false)
                .apply { outletText.text = rows[position].name }.root

        /**
         * convertView is ignored, so every drop-down row is inflated fresh. Position 0 is checked
         * before the type, which gives the prompt its own layout even though it is a TITLE row.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(context)
            val row = rows[position]
            val text = when {
                position == 0 -> ItemSpinnerReceiptSpinnerTitleBinding.inflate(inflater, parent, false).outletText
                row.type == SpinnerItemType.TITLE -> ItemSpinnerReceiptOutletTitleBinding.inflate(inflater, parent, false).outletText
                else -> ItemSpinnerReceiptOutletBinding.inflate(inflater, parent, false).outletText
            }
            text.text = row.name
            return text
        }
    }
}
