/*
 * Wires profile text views to pickers. Tapping the birth date view opens a date picker that starts
 * at the date already in the view. Tapping the gender view opens a single-choice list of Gender
 * labels. Each tap clears the view's error, and the choice is written back into the view.
 */
package mt.think.loyalebasicapp.ui

import android.app.DatePickerDialog
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenterV2
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import mt.think.loyalebasicapp.utils.Gender

/** Presenter of a screen with profile fields: towns list, birth date and gender pickers. */
abstract class BasicProfilePresenter<T, VB : ViewBinding>(fragment: BaseFragmentV2<VB, *>) :
    BaseFragmentPresenterV2<T, VB>(fragment) {

    /**
     * Holds town names for a spinner; this class only keeps the list and never fills it.
     */
    var townsListForSpinner: ArrayList<String> = arrayListOf()

    /** A tap opens a date picker; the date is written as "d/M/yyyy". */
    fun initDatePickerDialog(tvDateOfBirth: TextView) {
        tvDateOfBirth.setOnClickListener {
            tvDateOfBirth.error = null
            // 1 January 1990 is the starting date when the text is empty or does not parse. The
            // ParseException is swallowed so that this default stays.
            val calendar = Calendar.getInstance().apply { set(1990, Calendar.JANUARY, 1) }
            try {
                calendar.time = SimpleDateFormat("d/M/yyyy").parse(tvDateOfBirth.text.toString())!!
            } catch (ignored: ParseException) {
            }
            // The picker's month is zero-based, so picking 5 March 2000 writes "5/3/2000". That is
            // the same d/M/yyyy form parsed above, so reopening starts at the stored date.
            DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                tvDateOfBirth.text = "$day/${month + 1}/$year"
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /** A tap opens a single-choice dialog with the Gender texts. */
    fun initGenderDialog(tvGender: TextView) {
        tvGender.setOnClickListener {
            tvGender.error = null
            val choices = Gender.values().map { it.textValue }.toTypedArray()
            // When the text matches no label, indexOf gives -1 and no item starts checked.
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(getResString(R.string.set_gender))
                .setSingleChoiceItems(choices, choices.indexOf(tvGender.text.toString())) { dialog, which ->
                    tvGender.text = choices[which]
                    dialog.dismiss()
                }
                .show()
        }
    }
}
