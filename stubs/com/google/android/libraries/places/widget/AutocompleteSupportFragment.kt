// Stand-in for the Google Places SDK's AutocompleteSupportFragment (not the real SDK): a text field; when the user
// enters an address (IME action "done" or Enter), it is parsed into a Place and handed to the selection listener.
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

class AutocompleteSupportFragment : Fragment() {
    private var fields: List<Place.Field> = emptyList()
    private var typeFilter: TypeFilter? = null
    private var listener: PlaceSelectionListener? = null
    private var presetText: CharSequence? = null
    private var input: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val edit = EditText(context).apply {
            id = resources.getIdentifier("places_autocomplete_search_input", "id", context.packageName)
                .takeIf { it != 0 } ?: View.NO_ID
            hint = "Search"
            setSingleLine()
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            imeOptions = EditorInfo.IME_ACTION_DONE
            setText(presetText)
            setOnEditorActionListener { view, actionId, event ->
                val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER
                if (actionId == EditorInfo.IME_ACTION_DONE || enter && event?.action == KeyEvent.ACTION_DOWN) {
                    select(view.text.toString())
                    true
                } else enter
            }
        }
        input = edit
        // the EditText is not the root: a <fragment> tag gives the root view the tag's id
        return FrameLayout(context).apply { addView(edit) }
    }

    override fun onDestroyView() {
        presetText = input?.text?.toString()
        input = null
        super.onDestroyView()
    }

    fun setPlaceFields(placeFields: List<Place.Field>) {
        fields = placeFields.toList()
    }

    fun setTypeFilter(filter: TypeFilter?) {
        typeFilter = filter
    }

    fun setText(text: CharSequence?) {
        presetText = text
        input?.setText(text)
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener?) {
        this.listener = listener
    }

    private fun select(text: String) {
        val listener = listener ?: return
        val parsed = AddressParser.parse(text)
        when {
            // Empty or comma-only text gives RESULT_CANCELED in this stub, while the real widget
            // reports RESULT_CANCELED when the user closes the search without picking a place.
            parsed == null -> listener.onError(Status.RESULT_CANCELED)
            typeFilter == TypeFilter.ADDRESS && !parsed.isAddress ->
                listener.onError(Status(CommonStatusCodes.ERROR, "No address found for \"$text\""))
            else -> {
                setText(parsed.name)
                // Of the requested fields only ADDRESS and ADDRESS_COMPONENTS are filled here;
                // NAME, LAT_LNG and TYPES are never returned, whereas the real SDK fills every
                // requested field.
                listener.onPlaceSelected(Place(
                    parsed.formatted.takeIf { Place.Field.ADDRESS in fields },
                    AddressComponents(if (Place.Field.ADDRESS_COMPONENTS in fields) parsed.components else emptyList())
                ))
            }
        }
    }
}
