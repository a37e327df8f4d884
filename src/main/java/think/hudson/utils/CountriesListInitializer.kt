/*
 * Fills a country autocomplete field from the repository. The fetch runs on a background
 * dispatcher inside the fragment's lifecycle scope. Then, on the main thread, the names are sorted
 * and bound through an ArrayAdapter that uses the item layout given at construction, or an error
 * is shown through the presenter's activity.
 */
package think.hudson.utils

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivityPresenter
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

class CountriesListInitializer<T : BaseFragmentV2<*, *>>(
    val activityPresenter: BaseActivityPresenter,
    val fragment: T,
    val spinnerLayout: Int,
) {
    fun initCountriesList(countriesView: AutoCompleteTextView) {
        // Tied to the fragment: once it is destroyed the request is cancelled and nothing below runs.
        fragment.lifecycleScope.launch(Dispatchers.Default) {
            val countriesResponse = activityPresenter.repository.getCountriesList()
            withContext(Dispatchers.Main) {
                // On failure, only the first error message is shown.
                if (countriesResponse.isSucceed) {
                    val countriesList = ArrayList<String>()
                    countriesResponse.payload!!.forEach {
                        countriesList.add(it.name)
                    }
                    // Uses natural String order, which is case-sensitive: "Zambia" sorts before
                    // "albania".
                    countriesList.sort()
                    initCountryViewWithArray(countriesList, countriesView)
                } else
                    activityPresenter.activity.showError(countriesResponse.errorMessages!![0])
            }
        }
    }

    private fun initCountryViewWithArray(
        countriesList: ArrayList<String>,
        countriesView: AutoCompleteTextView,
    ) {
        fragment.requireContext().apply {
            val adapter =
                ArrayAdapter(this, spinnerLayout, countriesList)
            countriesView.setAdapter(adapter)
            // Opens the full suggestion list as soon as the field gains focus, so users can pick a
            // country without typing first.
            countriesView.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val autocompleteTextView = view as AutoCompleteTextView
                    autocompleteTextView.showDropDown()
                }
            }

        }
    }
}
