/*
 * Drives the final registration step: it wires pickers and dialogs onto the form's views, checks
 * the form, copies the values into the profile saved by the earlier step, and registers the user
 * through the repository. checkIsHaveSavedDataFromPrevScreen must run before
 * validateFieldsAndPerformRegistration, which dereferences profileData with !!. The address parts
 * come from a Places autocomplete selection held in private fields that validateFields reads,
 * while the other values are read straight from views by ID. After a successful registration, a
 * saved profile image leads to a sign-in and upload before the main activity opens; with no image
 * the flow returns to sign-in. Network calls run in coroutines stored in job and switch to the
 * main thread before touching views.
 */
package think.hudson.ui.login_screen.registration_screen.registration_complete_screen

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentPresenter
import mt.think.loyalebasicapp.utils.Gender
import mt.think.loyalebasicapp.utils.getCapitalizeInCamelCaseString
import think.hudson.R
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.utils.TITLES_LIST
import think.hudson.utils.WHERE_HAVE_YOU_HEAR_ABOUT

/**
 * Bound to one RegistrationCompleteFragment and reads its views through fragment.requireView(), so
 * the methods that touch the form need the fragment's view to exist.
 */
class RegistrationCompletePresenter(fragment: RegistrationCompleteFragment) :
    BaseFragmentPresenter(fragment) {
    /**
     * Null until checkIsHaveSavedDataFromPrevScreen loads the data saved by the previous step;
     * getDataFromFields then fills this same object in place before it is sent.
     */
    var profileData: UiRegisterUserDataModel? = null
    private lateinit var searchFragment: AutocompleteSupportFragment
    /**
     * Casts the host activity, so this presenter works only inside a LoginActivity; any other host
     * throws ClassCastException when the presenter is built.
     */
    override val activityPresenter: LoginScreenPresenter =
        (fragment.requireActivity() as LoginActivity).presenter
    /**
     * Same object as the activity presenter's repository, narrowed to HudsonRepository for the
     * registration calls; any other repository type throws when the presenter is built.
     */
    override val repository: HudsonRepository = activityPresenter.repository as HudsonRepository
    private var addressString = ""

    private val dateFormatPattern = "dd/MM/yyyy"
    private val simpleDateFormat = SimpleDateFormat(dateFormatPattern)

    /**
     * Fetches towns for localeString on the IO dispatcher. On the main thread it sorts the names
     * alphabetically and turns tvCode into a tap-to-pick dialog titled Town. On failure only the
     * first error message is shown, and this call attaches no listener.
     */
    fun initTownsList(tvCode: TextView) {
        job = CoroutineScope(Dispatchers.IO).launch {
            val resp = repository.getTownsList(localeString)
            withContext(Dispatchers.Main) {
                if (resp.isSucceed) {
                    val townsList = ArrayList<String>()
                    resp.payload!!.forEach {
                        townsList.add(it.name)
                    }
                    townsList.sort()
                    townsListForSpinner = townsList
                    initSingleChoiceDialog(tvCode, "Town", townsList.toTypedArray())
                } else {
                    activityPresenter.activity.showErrorCustom(resp.errorMessages!![0])
                }
            }
        }
    }


    /**
     * Sorted town names from the last successful initTownsList call; empty until then.
     */
    protected var townsListForSpinner = ArrayList<String>()

    protected val localeString: String = "MT"
    protected val spinnerLayout = android.R.layout.simple_spinner_dropdown_item
    /**
     * Binds a dropdown adapter and opens the suggestion list as soon as the field gains focus,
     * without waiting for typed text.
     */
    private fun initTownsWithArray(townsList: ArrayList<String>, townsSpinnerView: AutoCompleteTextView) {
        val adapter = ArrayAdapter(fragment.requireContext(), spinnerLayout,
            townsList)
        townsSpinnerView.setAdapter(adapter)
        townsSpinnerView.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) (v as AutoCompleteTextView).showDropDown() }
    }

    /**
     * Must run before validateFieldsAndPerformRegistration. Without data saved by the previous
     * step, the screen navigates back instead of staying open.
     */
    fun checkIsHaveSavedDataFromPrevScreen() {
        profileData = repository.getSaveRegistrationProfileData()
        if (profileData == null) {
            backToPrevScreen()
        }
    }

    /**
     * When validation fails, the only result is the errors set on the fields. On success it
     * overwrites profileData with the form values and shows progress until the registration
     * response arrives.
     */
    fun validateFieldsAndPerformRegistration(view: View) {
        if (validateFields()) {
            profileData = getDataFromFields(profileData!!)
            activityPresenter.showProgress()
            // Launched in GlobalScope, so the request is not tied to any screen scope; only the
            // reference kept in job can cancel it.
            job = GlobalScope.launch {
                val resp = repository.registerUser(profileData!!)
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (!resp.isSucceed) {
                        activityPresenter.hideProgress()
                        // Joins every error message into one dialog text, each followed by a
                        // newline; e.g. messages A and B become A, newline, B, newline.
                        val mess = StringBuilder()
                        resp.errorMessages!!.forEach {
                            mess.append("$it\n")
                        }
                        activityPresenter.activity.showError(mess.toString())
                    } else {
                        // Signs the new user in to upload the chosen photo; without one, back to sign-in.
                        repository.getSavedRegistrationProfileImageUri()
                            ?.let { uploadPhoto(profileData!!.email, profileData!!.password, it) } ?: backToLoginScreen()
                    }
                }
            }
        }
    }

    /**
     * Logs the new user in with the same email and password, then uploads the image. The main
     * activity opens after the upload whether or not it succeeded, and a failed upload is only
     * logged. A null credential or a failed login returns to sign-in instead.
     */
    private fun uploadPhoto(email: String?, pass: String?, imageUriString: String?) {
        if (email != null && pass != null) {
            job =
                CoroutineScope(Dispatchers.Default).launch {
                    val loginResp = repository.performLogin(email, pass)
                    if (loginResp.isSucceed)
                        repository.uploadProfileImage(imageUriString!!).also {
                            withContext(Dispatchers.Main) {
                                activityPresenter.hideProgress()
                                if (!it.isSucceed) {
                                    Log.d("piing1", it.errorMessages!![0])
                                }
                                activityPresenter.showMainActivity(activityPresenter.activity)
                            }
                        }
                    else
                        withContext(Dispatchers.Main) { backToLoginScreen() }
                }
        } else backToLoginScreen()
    }

    /**
     * Pops the navigation back stack up to the signInFragment destination; with inclusive set to
     * true, that entry is removed as well.
     */
    fun backToLoginScreen() {
        navigator.popBackStack(R.id.signInFragment, true)
    }

    /**
     * Mutates and returns the model it is given, so the caller's profileData and the result are
     * the same object.
     */
    private fun getDataFromFields(profileData: UiRegisterUserDataModel): UiRegisterUserDataModel {
        val view = fragment.requireView()

        profileData.areaCode = view.findViewById<TextView>(R.id.reg_complete_screen_2_mob_areacode).text.toString()
        profileData.email = view.findViewById<EditText>(R.id.reg_complete_screen_2_email).text.toString()
        profileData.password = view.findViewById<EditText>(R.id.reg_complete_screen_2_pass).text.toString()
        profileData.mobileNumber = view.findViewById<EditText>(R.id.reg_complete_screen_2_mob_number).text.toString()
        profileData.idNumber = view.findViewById<EditText>(R.id.reg_complete_screen_2_id_number).text.toString()
        profileData.receiveMktMaterials =
            view.findViewById<AppCompatCheckBox>(R.id.reg_complete_screen_2_promotion_materials).isChecked
        // The free-text box counts only while it is visible. initWhereHearDialog shows it only
        // when the last WHERE_HAVE_YOU_HEAR_ABOUT option is picked; otherwise the picked option's
        // text is stored.
        profileData.whereDidYouHearAboutUs = if (view.findViewById<EditText>(R.id.reg_complete_screen_2_source_hear_other).visibility
            == View.VISIBLE
        )
            view.findViewById<EditText>(R.id.reg_complete_screen_2_source_hear_other).text.toString()
        else
            view.findViewById<TextView>(R.id.reg_complete_screen_2_source_hear).text.toString()

        // Country and town here are read from the views, not from the private fields set by the
        // Places selection.
        profileData.country = view.findViewById<AutoCompleteTextView>(R.id.fragment_registration_card_country).text.toString()
        profileData.town = view.findViewById<TextView>(R.id.fragment_registration_card_town).text.toString()
        profileData.houseName = view.findViewById<EditText>(R.id.fragment_registration_card_house_name).getCapitalizeInCamelCaseString()
        profileData.street = view.findViewById<EditText>(R.id.fragment_registration_card_street).getCapitalizeInCamelCaseString()
        // Upper-cased with the default locale; e.g. abc 123 becomes ABC 123.
        profileData.postCode = view.findViewById<EditText>(R.id.fragment_registration_card_post_code).text.toString().toUpperCase()

        profileData.referralCode = view.findViewById<EditText>(R.id.reg_complete_screen_2_referral).text.toString()
        return profileData
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear at once. Each
     * failing view gets its error text, and the method returns true only if none failed.
     */
    private fun validateFields(): Boolean {
        val view = fragment.requireView()
        val selectString = getResString(R.string.select)
        var isAllFieldsOk = true

        //email
        view.findViewById<EditText>(R.id.reg_complete_screen_2_email).let {
            if (it.text.toString().isEmpty() || !it.text.contains("@")) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_email_invalid)
            }
        }
        //password
        view.findViewById<EditText>(R.id.reg_complete_screen_2_pass).let {
            val pass = it.text.toString()
            val confirmPass = view.findViewById<EditText>(R.id.reg_complete_screen_2_confirm_pass).text.toString()
            // When both checks fail, the empty-field message is set last and is the one shown;
            // e.g. an empty password with confirmation x shows the empty-field error.
            if (confirmPass != pass) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_passowrds_dont_match)
            }
            if (pass.isEmpty()) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_field_cant_be_empty)
            }
        }
        //mob number
        view.findViewById<EditText>(R.id.reg_complete_screen_2_mob_number).let {
            val number = it.text.toString()
            val code = view.findViewById<TextView>(R.id.reg_complete_screen_2_mob_areacode).text.toString()
            if (number.isEmpty()) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_field_cant_be_empty)
            } else if (code == "+356" && number.length != 8) {
                isAllFieldsOk = false
                it.error = "Mobile Number is not valid"
            }

        }
        //terms
        view.findViewById<AppCompatCheckBox>(R.id.reg_complete_screen_2_terms_conditions).let {
            // Cleared on every run because no listener in this class resets this checkbox's error
            // once it is ticked.
            it.error = null
            if (!it.isChecked) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_should_be_confirmed)
            }
        }

        // These come only from a Places selection, not from any view. A missing value shows its
        // error on the box that opens the address search.
        view.findViewById<AppCompatCheckBox>(R.id.fragment_registration_request_card).error = null
        // Example: a selected place with a route component but no street_number component leaves
        // addressLine1 empty and fails here.
        if (country.isEmpty() || town.isEmpty() || addressLine1.isEmpty() || addressLine2.isEmpty()) {
            isAllFieldsOk = false
            view.findViewById<AppCompatCheckBox>(R.id.fragment_registration_request_card).error = "Check \"Street\" field or others"
        }


        //title
        view.findViewById<TextView>(R.id.reg_complete_screen_title).let {
            // Title, birth date and gender fail while their text still equals the select string;
            // their dialogs replace that text with a chosen value.
            if (it.text.toString() == selectString) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_select_title)
            }
        }
        //name
        view.findViewById<EditText>(R.id.reg_complete_screen_name).let {
            if (it.text.toString().isEmpty()) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_field_cant_be_empty)
            }
        }
        //surname
        view.findViewById<EditText>(R.id.reg_complete_screen_surname).let {
            if (it.text.toString().isEmpty()) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_field_cant_be_empty)
            }
        }
        //bday
        view.findViewById<TextView>(R.id.reg_complete_screen_birth_date).let {
            if (it.text.toString() == selectString) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_select_bday)
            }
        }
        //gender
        view.findViewById<TextView>(R.id.reg_complete_screen_gender).let {
            if (it.text.toString() == selectString) {
                isAllFieldsOk = false
                it.error = getResString(R.string.error_select_gender)
            }
        }
        return isAllFieldsOk
    }

    /**
     * Requires at least 8 non-whitespace characters, including a digit, a lowercase letter, an
     * uppercase letter and one of @#$%^&+=?!_|. For example, Abcdefg1! matches, while abcdefg1!
     * fails for lack of an uppercase letter.
     */
    private fun isValidPassword(password: String?): Boolean {
        val pattern: Pattern
        val matcher: Matcher
        val PASSWORD_PATTERN =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#\$%^&+=?!_|])(?=\\S+\$).{8,}\$"
        pattern = Pattern.compile(PASSWORD_PATTERN)
        matcher = pattern.matcher(password)

        return matcher.matches()
    }


    /**
     * Each tap clears the view's error and opens a single-choice list with the current text
     * preselected. If the text is not in the list, indexOf returns -1 and the list opens with
     * nothing checked.
     */
    fun initWhereHearDialog(view: View, tvResult: TextView) {
        tvResult.setOnClickListener { textView ->
            (textView as TextView).error = null
            val builder = AlertDialog.Builder(fragment.activity)
            builder.setTitle(getResString(R.string.select))
                .setSingleChoiceItems(WHERE_HAVE_YOU_HEAR_ABOUT,
                    WHERE_HAVE_YOU_HEAR_ABOUT.indexOf(textView.text.toString())
                ) { dialog, which ->
                    val result = WHERE_HAVE_YOU_HEAR_ABOUT[which]
                    textView.text = result
                    // Showing the free-text box only for the last option is what getDataFromFields
                    // relies on when it picks which text to store.
                    view.findViewById<EditText>(R.id.reg_complete_screen_2_source_hear_other).visibility =
                        if (result == WHERE_HAVE_YOU_HEAR_ABOUT.last()) View.VISIBLE else View.GONE

                    dialog.dismiss()
                }
            builder.create().show()
        }
    }


    fun initViews(view: View) {
        // This checkbox only toggles the card layout's visibility; validateFields checks the
        // Places address whether or not the box is ticked.
        view.findViewById<AppCompatCheckBox>(R.id.fragment_registration_request_card).setOnCheckedChangeListener { _, isChecked ->
            view.findViewById<LinearLayout>(R.id.registration_request_card_layout).visibility =
                if (isChecked) View.VISIBLE else View.GONE
        }
        initAreaCodeNew(view.findViewById(R.id.reg_complete_screen_2_mob_areacode))
    }

    /**
     * Shows +356 at once, so the mobile-number rule in validateFields has a code before the list
     * loads. The tap dialog is attached only when the area codes arrive, sorted as strings; e.g.
     * +356 sorts before +44 because the character 3 comes before 4.
     */
    fun initAreaCodeNew(tvCode: TextView) {
        tvCode.text = "+356"
        job =
            CoroutineScope(Dispatchers.Default).launch {
                val resp = repository.getAreasCodes()
                withContext(Dispatchers.Main) {
                    if (resp.isSucceed) {
                        val areaCodesList = ArrayList<String>()
                        resp.payload!!.forEach { areaCodesList.add(it.code) }
                        areaCodesList.sort()
                        initSingleChoiceDialog(tvCode, "Set area code", areaCodesList.toTypedArray())
                    } else {
                        activityPresenter.activity.showError(resp.errorMessages!![0])
                    }
                }

            }
    }


    /**
     * Same dropdown binding as initTownsWithArray, applied to area codes.
     */
    private fun initAreaCodeWithArray(valuesArray: ArrayList<String>, autoCompleteTextView: AutoCompleteTextView) {
        val adapter = ArrayAdapter(fragment.requireContext(), spinnerLayout,
        valuesArray)
        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) (v as AutoCompleteTextView).showDropDown() }
    }

    /**
     * Each call replaces any earlier click listener on tvResult. A tap clears the error and opens
     * the list with the current text checked, or nothing checked if the text is absent. The chosen
     * string is written back before the dialog closes.
     */
    fun initSingleChoiceDialog(tvResult: TextView, title: String, choicesArray: Array<String>) {
        tvResult.setOnClickListener { textView ->
            (textView as TextView).error = null
            val builder = AlertDialog.Builder(fragment.activity)
            builder.setTitle(title)
                .setSingleChoiceItems(
                    choicesArray,
                    choicesArray.indexOf(
                        textView.text.toString()
                    )
                ) { dialog, which ->
                    textView.text = choicesArray[which]
                    dialog.dismiss()
                }
            builder.create().show()
        }
    }

    /**
     * Offers the four Gender text values in this fixed order.
     */
    fun initGenderDialog(tvGender: TextView) {
        initSingleChoiceDialog(tvGender, getResString(R.string.set_gender),arrayOf(
            Gender.MALE.textValue,
            Gender.FEMALE.textValue,
            Gender.NON_BINARY.textValue,
            Gender.UNSPECIFIED.textValue
        ))
    }

    fun initTitleDialog(tvTitle: TextView) {
        initSingleChoiceDialog(tvTitle, getResString(R.string.set_title), TITLES_LIST)
    }

    /**
     * Opens the picker on the date already shown when it parses as dd/MM/yyyy, otherwise on the
     * defaults below; e.g. 5/3/2000 opens on day 5, month index 2, year 2000.
     */
    fun initDatePickerDialog(tvDateOfBirth: TextView) {
        tvDateOfBirth.setOnClickListener {
            val textView = it as TextView
            textView.error = null

            var year = 1990
            var month = 1
            var day = 1
            try {
                // Text that is not a date throws ParseException, which is swallowed so the
                // defaults stay.
                val date = simpleDateFormat.parse(textView.text.toString())
                year = SimpleDateFormat("yyyy").format(date).toInt()
                //if january, it's 0 in Java
                month = SimpleDateFormat("MM").format(date).toInt() - 1
                day = SimpleDateFormat("dd").format(date).toInt()
            } catch (ignored: ParseException) {
            }

            DatePickerDialog(
                fragment.requireContext(),
                R.style.MySpinnerDatePickerStyle,
                { _, mYear, mMonth, mDay ->
                    val sDate = "$mDay/${mMonth + 1}/$mYear"
                    textView.text = sDate
                    textView.setTextColor(
                        fragment.requireActivity().resources.getColor(R.color.text_color_ordinary)
                    )
                },
                year,
                month,
                day
            )
                .apply { datePicker.maxDate = System.currentTimeMillis() - 16 * 31556926000L } // 16 years back
                .show()
        }
    }


    /**
     * Filled only by onPlaceSelected. validateFields requires country, town, addressLine1 and
     * addressLine2, while state and postCode feed only the address text shown on screen.
     */
    private var addressLine1 = ""
    private var addressLine2 = ""
    private var town = ""
    private var state = ""
    private var postCode = ""
    private var country = ""


    /**
     * Re-runs the full Places setup on every call, which replaces the selection listener on the
     * same fragment.
     */
    fun addressClicked(view: View) {
        initPlacesFragment(view)
    }

    private fun initPlacesFragment(view: View) {

        // Places is initialized once per process; later calls reuse it.
        if (!Places.isInitialized()) {
            Places.initialize(activityPresenter.activity.applicationContext, "YOUR_PLACES_API_KEY")
        }
        val placesClient = Places.createClient(activityPresenter.activity)
        val token = AutocompleteSessionToken.newInstance()
        searchFragment =
            (fragment.childFragmentManager.findFragmentById(R.id.registration_complete_autocomplete_fragment) as? AutocompleteSupportFragment)!!
        searchFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input)?.textSize = 14f
        // ADDRESS_COMPONENTS must stay in this list, since onPlaceSelected builds every address
        // field from it.
        searchFragment.setPlaceFields(
            listOf(
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.TYPES
            )
        )
        // Limits predictions to precise addresses.
        searchFragment.setTypeFilter(TypeFilter.ADDRESS)
        searchFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                addressString = place.address ?: "aaa"
                // Each component fills the first branch its types match. The fields are cleared
                // first, so a part that this place lacks stays empty.
                addressLine1 = ""; addressLine2 = ""; town = ""; state = ""; postCode = ""; country = ""
                place.addressComponents.asList().forEach {
                    when {
                        it.types.contains("street_number") -> {
                            addressLine1 = it.name
                        }
                        it.types.contains("route") -> {
                            addressLine2 = it.name
                        }
                        it.types.contains("locality") -> {
                            town = it.name
                        }
                        it.types.contains("administrative_area_level_1") -> {
                            state = it.name
                        }
                        it.types.contains("postal_code") -> {
                            postCode = it.name
                        }
                        it.types.contains("country") -> {
                            country = it.name
                        }
                    }
                }

                // For example, components 12 (street_number), High Street (route), Valletta
                // (locality) and Malta (country) give "12 High Street, Valletta , Malta ", with
                // spaces left where the empty state and post code go.
                view.findViewById<TextView>(R.id.registration_full_address).text =
                    "$addressLine1 $addressLine2, $town $state, $country $postCode"

                Log.e("NKQQWNFKQLF", "${place.addressComponents.asList()}")
            }

            // Errors are only logged, so the address fields keep whatever the previous selection
            // set.
            override fun onError(status: Status) {
                Log.i("piing", "An error occurred: $status")
            }
        })
    }
}
