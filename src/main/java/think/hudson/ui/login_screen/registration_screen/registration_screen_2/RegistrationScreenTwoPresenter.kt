/*
 * Drives the second registration step: it takes the profile saved by the previous step from the
 * repository, checks this screen's fields, copies them into that profile and registers the user in
 * a background coroutine. It then returns to the main thread to go to the success screen or to
 * show the joined error messages. The address comes from a Places autocomplete fragment, whose
 * selection callback fills private fields (country, town, address lines) that both validateFields
 * and getDataFromFields read, so an address must be picked before registration can pass. Dialog
 * helpers bind single-choice lists to text views for the "where did you hear" source and for area
 * codes loaded from the repository. checkIsHaveSavedDataFromPrevScreen has to run before
 * validateFieldsAndPerformRegistration, which dereferences profileData with !!.
 */
package think.hudson.ui.login_screen.registration_screen.registration_screen_2

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.regex.Pattern
import mt.think.loyalebasicapp.ui.BasicProfilePresenter
import mt.think.loyalebasicapp.utils.getCapitalizeInCamelCaseString
import think.hudson.R
import think.hudson.databinding.FragmentRegistrationScreenTwoBinding
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.utils.WHERE_HAVE_YOU_HEAR_ABOUT

class RegistrationScreenTwoPresenter(fragment: RegistrationScreenTwoFragment) :
    BasicProfilePresenter<Any, FragmentRegistrationScreenTwoBinding>(fragment) {
    /**
     * Read from the hosting activity during construction, so the fragment must already be attached
     * to a LoginActivity or the cast throws.
     */
    override val activityPresenter: LoginScreenPresenter =
        (fragment.requireActivity() as LoginActivity).presenter
    /**
     * The cast throws ClassCastException if the activity presenter holds any other repository
     * type.
     */
    override val repository: HudsonRepository = activityPresenter.repository as HudsonRepository

    override var shouldShowErrorInCustomDialog = false

    override val spinnerLayout: Int = 0

    /**
     * Null until checkIsHaveSavedDataFromPrevScreen loads it; getDataFromFields later writes this
     * screen's values into the same object.
     */
    var profileData: UiRegisterUserDataModel? = null

    /**
     * With nothing saved from the first step, the user is sent back, so this screen never
     * registers without the base profile.
     */
    fun checkIsHaveSavedDataFromPrevScreen() {
        profileData = repository.getSaveRegistrationProfileData()
        if (profileData == null) {
            backToPrevScreen()
        }
    }

    fun validateFieldsAndPerformRegistration() {
        // Validation runs first so that every field error shows at once; fields are copied and the
        // request sent only when all checks pass.
        if (validateFields()) {

            profileData = getDataFromFields(profileData!!)
            activityPresenter.showProgress()
             // The returned handle is kept in job; the request itself runs on GlobalScope rather
             // than a scope owned by the fragment.
             job = (GlobalScope.launch {

                val response = repository.registerUser(profileData!!)
                // Hiding progress, navigating and showing dialogs touch views, so they run on the
                // main dispatcher.
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (response.isSucceed) {
                        // The success screen receives the string argument "registration".
                        val action =
                            RegistrationScreenTwoFragmentDirections.actionRegistrationScreenTwoFragmentToSucceedProcessFragment("registration")
                        fragment.findNavController()
                            .navigate(action)

                    } else {
                        activityPresenter.hideProgress()
                        // Each message is followed by a newline, so ["a", "b"] becomes "a\nb\n" in
                        // a single dialog; errorMessages is dereferenced with !! on failure.
                        with(StringBuilder()) {
                            for (m in response.errorMessages!!)
                                append(m + "\n")
                            activityPresenter.activity.showErrorCustom(toString())
                        }
                    }
                }
            })
        }
    }

    /**
     * Logs in with the given credentials, then uploads the image named by the URI string; a
     * missing credential or a failed login sends the user back to sign-in. A failed upload is only
     * logged, and the main activity opens either way.
     */
    private fun uploadPhoto(email: String?, pass: String?, imageUriString: String) {
        if (email==null || pass==null) {
            backToLoginScreen()
        } else {
            job = (CoroutineScope(Dispatchers.Default).launch {
                val loginResponse = repository.performLogin(
                    email,
                    pass
                )
                if (!loginResponse.isSucceed) {
                    backToLoginScreen()
                    return@launch
                }
                val uploadPhotoResponse = repository.uploadProfileImage(imageUriString)
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (!uploadPhotoResponse.isSucceed) {
                        //account created, but some error with image upload
                        Log.d("piing1", uploadPhotoResponse.errorMessages!![0])
                    }
                    activityPresenter.showMainActivity(activityPresenter.activity)
                }
            })
        }
    }

    /**
     * Passing true pops signInFragment itself as well as every destination above it.
     */
    fun backToLoginScreen() {
        navigator.popBackStack(R.id.signInFragment, true)
    }

    /**
     * Mutates the passed object and returns that same instance; receiveMktMaterials is set to true
     * whatever the screen shows.
     */
    private fun getDataFromFields(profileData: UiRegisterUserDataModel): UiRegisterUserDataModel {
        with(fragment.binding) {
            profileData.apply {
                areaCode = regScreen2MobAreacode.text.toString()
                email = regScreen2Email.text.toString()
                password = regScreen2Pass.text.toString()
                mobileNumber = regScreen2MobNumber.text.toString()
                idNumber = regScreen2IdNumber.text.toString()
                receiveMktMaterials = true
                // The free-text field is visible only after the last "where did you hear" choice
                // was picked in initWhereHearDialog; otherwise the selected option text is stored.
                whereDidYouHearAboutUs = if (regScreen2SourceHearOther.isVisible) {
                    regScreen2SourceHearOther.text.toString()
                } else {
                    regScreen2SourceHear.text.toString()
                }
                // The card fields are empty unless a card is requested; then the address picked
                // through Places gives the country and town.
                country =
                    fragmentRegistrationCardCountry.text.toString().ifEmpty { this@RegistrationScreenTwoPresenter.country }
                town =
                    fragmentRegistrationCardTown.text.toString().ifEmpty { this@RegistrationScreenTwoPresenter.town }
                houseName =
                    fragmentRegistrationCardHouseName.getCapitalizeInCamelCaseString()
                street =
                    fragmentRegistrationCardStreet.getCapitalizeInCamelCaseString()
                // Post code is upper-cased with the default locale, e.g. "abc 123" becomes "ABC
                // 123".
                postCode =
                    fragmentRegistrationCardPostCode.text.toString().uppercase(Locale.getDefault())
                referralCode = regScreen2Referral.text.toString()
            }
        }
        return profileData
    }

    /**
     * Runs every check without stopping at the first failure, so each invalid field gets its own
     * error, and returns true only if none failed.
     */
    private fun validateFields(): Boolean {

        var allValid = true
        with(fragment.binding) {
            with(regScreen2Email) {
                // Only emptiness and the presence of '@' are checked, so "a@" passes.
                if (text.toString().isEmpty() || !text.toString().contains("@")) {
                    error = getResString(R.string.error_email_invalid)
                    allValid = false
                }
            }
            val passString = regScreen2Pass.text.toString()
            val confirmPassString = regScreen2ConfirmPass.text.toString()
            // Lengths 0 to 6 get the too-short message and anything longer must match
            // isValidPassword. The confirmation is compared only once the password passes, and the
            // mismatch error is set on the password field, not the confirmation field.
            if (regScreen2Pass.text.toString().length == 0 || (( regScreen2Pass.text!= null && regScreen2Pass.text.toString().length < 7))
            ) {
                regScreen2PassLayout.error = getResString(R.string.password_is_too_short)
                allValid = false
            } else if (!isValidPassword(regScreen2Pass.text.toString())) {
                regScreen2PassLayout.error = getResString(R.string.error_password_contains)
                allValid = false
            }else if (passString.isEmpty()) {
                with(regScreen2Pass) {
                    error = getResString(R.string.error_field_cant_be_empty)
                    allValid = false
                }
            } else if (confirmPassString != passString) {
                with(regScreen2Pass) {
                    error = getResString(R.string.error_passowrds_dont_match)
                    allValid = false
                }
            }
            val mobString = regScreen2MobNumber.text.toString()
            val mobAreaCode = regScreen2MobAreacode.text.toString()
            with(regScreen2MobNumber) {
                if (mobString.isEmpty()) {
                    error = getResString(R.string.error_field_cant_be_empty)
                    allValid = false
                } else if (mobAreaCode == "+356" && mobString.length != 8){
                    // Maltese mobile numbers have 8 digits
                    error = "Mobile Number is not valid"
                    allValid = false
                }
            }
            // Clearing first removes an earlier error once the box has been ticked.
            with(regScreen2TermsConditions) {
                error = null
                if (!isChecked) {
                    error = getResString(R.string.error_should_be_confirmed)
                    allValid = false
                }
            }
        }
        // country, town, addressLine1 and addressLine2 are set only in onPlaceSelected, so
        // validation fails until an address has been picked from the Places search. The error
        // shows on the box that opens the search.
        fragment.binding.fragmentRegistrationRequestCard.error = null
        if (country.isEmpty() || town.isEmpty() || addressLine1.isEmpty() || addressLine2.isEmpty()
           ) {
            allValid = false
            fragment.binding.fragmentRegistrationRequestCard.error = "Check \"Street\" field or others"
        }
        return allValid
    }
    /**
     * The pattern needs a digit, a lower-case and an upper-case letter, one of @#$%^&+=?!_| , no
     * whitespace and at least 8 characters: "Abcdef1!" matches, "abcdef1!" fails for lack of an
     * upper-case letter.
     */
    private fun isValidPassword(password: String?): Boolean {
        val PASSWORD_REGEX = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=?!_|])(?=\\S+$).{8,}$"
        val pattern: Pattern = Pattern.compile(PASSWORD_REGEX)
        return pattern.matcher(password).matches()
    }
    /**
     * On each tap the error is cleared and the dialog preselects the current text; indexOf gives
     * -1 for text not in the list, leaving nothing preselected.
     */
    fun initWhereHearDialog(view: FragmentRegistrationScreenTwoBinding, tvResult: TextView) {
        tvResult.setOnClickListener { tv: View ->
            with(tv as TextView) {
                tv.error = null
                AlertDialog.Builder(fragment.activity)
                    .setTitle(getResString(R.string.select))
                    .setSingleChoiceItems(
                        WHERE_HAVE_YOU_HEAR_ABOUT,
                        WHERE_HAVE_YOU_HEAR_ABOUT.indexOf(text.toString())
                    )
                    { dialogInterface: DialogInterface, i: Int ->
                        val result = WHERE_HAVE_YOU_HEAR_ABOUT[i]
                        text = result
                        // Choosing the last entry shows the free-text field and any other entry
                        // hides it, which decides what getDataFromFields stores.
                        view.regScreen2SourceHearOther.visibility =
                            if (result == WHERE_HAVE_YOU_HEAR_ABOUT.last()) View.VISIBLE
                            else View.GONE
                        dialogInterface.dismiss()
                    }.create().show()
            }
        }
    }

    fun initViews(view: FragmentRegistrationScreenTwoBinding) {
        // The card address block is shown only while the request-card box is checked.
        view.fragmentRegistrationRequestCard.setOnCheckedChangeListener { _, isChecked ->
            view.registrationRequestCardLayout.visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun isHudsonCardRequested(): Boolean {
        with(fragment.binding) {
            return fragmentRegistrationRequestCard.isChecked
        }
    }


    /**
     * "+356" is shown at once as the default while the code list loads on a background dispatcher.
     */
    fun initAreaCodeNew(tvCode: TextView) {
        tvCode.text="+356"
        job = (CoroutineScope(Dispatchers.Default).launch {
            val result = repository.getAreasCodes()
                withContext(Dispatchers.Main) {
            if (result.isSucceed) {
                val sortedList : ArrayList<String> = arrayListOf()
                result.payload!!.forEach {
                    sortedList.add(it.code)
                }
                // Codes sort as strings, so "+1", "+356", "+44" come out in that order rather than
                // by numeric value.
                sortedList.sort()
                    // The picker is attached only after a successful load; on failure the first
                    // error message is shown instead.
                    initSingleChoiceDialog(
                        tvCode, "Set area code",
                        sortedList.toTypedArray()
                    )
            } else {
                activityPresenter.activity.showError(result.errorMessages!![0])
            }
        }
    })

    }

    private fun initAreaCodeWithArray(valuesArray: ArrayList<String>, autoCompleteTextView: AutoCompleteTextView) {
        autoCompleteTextView.setAdapter(ArrayAdapter(fragment.requireContext(),spinnerLayout, valuesArray))
        // Focusing the field opens the suggestion list without the user typing.
        autoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)  (view as AutoCompleteTextView).showDropDown()
        }
    }

    /**
     * These address fields are shared state: onPlaceSelected writes them and validateFields and
     * getDataFromFields read them; all start empty.
     */
    private var  addressString = ""
    private var  addressLine1 = ""
    private var  addressLine2 = ""
    private var  state : String = ""
    private var  town : String = ""
    private var  postCode : String = ""
    private var  country : String = ""
    /**
     * lateinit, so it must be assigned in initPlacesFragment before any other use.
     */
    private  lateinit var  searchFragment: AutocompleteSupportFragment

    /**
     * Same tap-to-pick pattern as initWhereHearDialog, but for any list: the tapped view's text
     * becomes the chosen entry.
     */
    internal fun initSingleChoiceDialog(
        tvResult: TextView,
        title: String,
        choicesArray: Array<String>
    ) {
        tvResult.setOnClickListener { tv: View ->
            with(tv as TextView) {
                tv.error = null
                AlertDialog.Builder(fragment.activity)
                    .setTitle(title)
                    .setSingleChoiceItems(choicesArray, choicesArray.indexOf(text.toString()))
                    { dialogInterface: DialogInterface, i: Int ->
                        tv.text = choicesArray[i]
                        dialogInterface.dismiss()
                    }.create().show()
            }
        }
    }


    fun addressClicked(view: FragmentRegistrationScreenTwoBinding) {
        initPlacesFragment(view)

    }

    private fun initPlacesFragment(view: FragmentRegistrationScreenTwoBinding) {
        // The guard initializes the Places SDK only on the first call, so repeated address clicks
        // reuse it.
        if (!Places.isInitialized()) {
            Places.initialize(activityPresenter.activity.applicationContext,"YOUR_GOOGLE_PLACES_API_KEY")
        }
        Places.createClient(activityPresenter.activity)
        AutocompleteSessionToken.newInstance()
        // The !! throws if the layout has no AutocompleteSupportFragment with this id.
        searchFragment = (fragment.childFragmentManager
            .findFragmentById(R.id.registration_autocomplete_fragment) as? AutocompleteSupportFragment)!!
        searchFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input)?.textSize=14F
// Specify the types of place data to return.
        searchFragment.setPlaceFields(listOf(Place.Field.NAME,  Place.Field.ADDRESS, Place.Field.LAT_LNG,Place.Field.ADDRESS_COMPONENTS,Place.Field.TYPES))
        // ADDRESS_COMPONENTS in the field list is what onPlaceSelected parses, and the ADDRESS
        // filter limits suggestions to addresses.
        searchFragment.setTypeFilter(TypeFilter.ADDRESS)

        // Set up a PlaceSelectionListener to handle the response.
        searchFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                addressString =place?.address ?: "aaa"
                 val components = place.addressComponents.asList()

                // Each component fills the field for the first matching type in this order. Fields
                // are cleared first, so a component missing from a new place stays empty.
                addressLine1 = ""; addressLine2 = ""; town = ""; state = ""; postCode = ""; country = ""
                components.forEach {
                    if(it.types.contains("street_number")){
                        addressLine1=it.name
                    }
                    else if (it.types.contains("route")){
                        addressLine2 =it.name
                    }
                    else if (it.types.contains("locality")){
                        town=it.name
                    }
                    else if (it.types.contains("administrative_area_level_1")){
                        state = it.name
                    }
                        else if (it.types.contains("postal_code")){
                        postCode = it.name
                    }
                    else if (it.types.contains("country")){
                            country = it.name
                        }

                }

                // Empty parts still leave their separators: street number "12", route "Main St",
                // town "Springfield", no state, country "Exampleland" and post code "EX1" give "12
                // Main St, Springfield , Exampleland EX1".
                view.registrationFullAddress.text=addressLine1+" " +
                        addressLine2 +", "+town+" "+state+", "+country+" "+postCode
                Log.e("NKQQWNFKQLF", components.toString())
            }

            // Errors are only logged, and the address fields keep whatever the last successful
            // selection set.
            override fun onError(status: Status) {
                Log.i("piing", "An error occurred: $status")
            }
        })

    }
}
