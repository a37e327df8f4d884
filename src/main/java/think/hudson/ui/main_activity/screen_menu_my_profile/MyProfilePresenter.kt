/*
 * Backs the my-profile screen: it loads the user's profile from the repository into the form,
 * fills the area-code, town, gender, title and date-of-birth pickers, checks the form and sends
 * updates, and handles account closing and new-card requests. Each network call runs in a
 * background coroutine and then switches to Dispatchers.Main before it touches views, showing or
 * hiding progress and logging out on auth errors. Address parts from a Places autocomplete
 * selection are kept in private fields. validateRequestCardFields reads those fields, so a place
 * must be chosen through streetChoiceClicked before requestNewCardBtnPressed can pass.
 */
package think.hudson.ui.main_activity.screen_menu_my_profile

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.Gender
import mt.think.loyalebasicapp.utils.getCapitalizeInCamelCaseString
import mt.think.loyalebasicapp.utils.getDateStringFromMillis
import mt.think.loyalebasicapp.utils.getGenderByStringName

import think.hudson.R
import think.hudson.databinding.FragmentMyProfileBinding
import think.hudson.repository.transformProfileApiToUiNew
import think.hudson.utils.CountriesListInitializer
import think.hudson.utils.TITLES_LIST
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter


/**
 * Views are reached through fragment.binding. repository, activityPresenter, job and getResString
 * come from the base presenter.
 */
class MyProfilePresenter(fragment: MyProfileFragment): HudsonMainActivityBaseFragmentPresenter<Any, FragmentMyProfileBinding>(fragment) {

    /**
     * Assigned in displayProfileData and in initPlacesFragment; reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var searchFragment: AutocompleteSupportFragment

    /**
     * The date picker writes unpadded text such as "5/3/1990", and this pattern still parses it
     * back when the dialog reopens.
     */
    private val dateFormatPattern = "dd/MM/yyyy"

    // Address picked in the Places search
    private var addressString = ""
    private var fullAddress = ""

    // Locale code used to request the list of towns
    override val localeString = "MT"

    // Towns received from the API, sorted
    protected var townsListForSpinner: ArrayList<String> = arrayListOf()

    // Layout used for the dropdown adapters
    override val spinnerLayout =  android.R.layout.simple_spinner_dropdown_item

    // some fields to collect address data
    private var addressLine1 = ""
    /**
     * These address fields are set only by onPlaceSelected. They start empty and keep their last
     * value across selections, so a place missing a component leaves the earlier value in place.
     */
    private var addressLine2 = ""
    private var town = ""
    private var state = ""
    private var postCode = ""
    private var country = ""

    /**
     * Used only to parse the date-of-birth text before the picker opens.
     */
    private val simpleDateFormat = SimpleDateFormat(dateFormatPattern)

    /**
     * Fetches codes on Dispatchers.Default, keeps only each item's code string, sorts them and
     * binds them to the view on the main thread.
     */
    fun initAreaCode(spinnerView: AutoCompleteTextView) {
        job = (CoroutineScope(Dispatchers.Default).launch {
            val response = repository.getAreasCodes()

            withContext(Dispatchers.Main) {
                if (response.isSucceed) {
                    val areaCodesArray = arrayListOf<String>()

                    // The success branch assumes payload is non-null whenever isSucceed is true.
                    for (item in response.payload!!) {
                        areaCodesArray.add(item.code)
                    }

                    // Plain string order, so "+1264" comes before "+356" and "+356" before "+44",
                    // because characters are compared one by one and length is ignored.
                    areaCodesArray.sort()

                    initAreaCodeWithArray(areaCodesArray, spinnerView)
                } else {
                    activityPresenter.activity.showError(
                        response.errorMessages!![0])
                }
            }
        })
    }

    /**
     * The focus listener opens the full dropdown as soon as the field gains focus, so the user
     * does not need to type first.
     */
    internal fun initAreaCodeWithArray(valuesArray: ArrayList<String>, autoCompleteTextView: AutoCompleteTextView) {
       val arrayAdapterAreaCode = ArrayAdapter(fragment.requireContext(),spinnerLayout,valuesArray)
       autoCompleteTextView.setAdapter(arrayAdapterAreaCode)
       autoCompleteTextView.setOnFocusChangeListener { view, hasFocus ->
           if (hasFocus) {
               (view as AutoCompleteTextView).showDropDown()
           }
       }
    }

    /**
     * Town names are offered through a single-choice dialog titled "Town", not through an adapter,
     * and the sorted list is kept in townsListForSpinner.
     */
    fun initTownsList(townsSpinnerView: TextView) {
        job = (CoroutineScope(Dispatchers.Default).launch {
            val response = repository.getTownsList(localeString)

            withContext(Dispatchers.Main) {
                if (response.isSucceed) {
                    val townsArray = arrayListOf<String>()
                    for (item in response.payload!!) {
                        townsArray.add(item.name)
                    }

                    townsArray.sort()

                    // Each successful call replaces the whole list.
                    townsListForSpinner = townsArray

                    initSingleChoiceDialog(townsSpinnerView,
                    "Town",
                    townsArray.toTypedArray())
                } else {
                    activityPresenter.activity.showError(
                        response.errorMessages!![0])
                }
            }
        })

    }

    private fun initTownsWithArray(townsList: ArrayList<String>, townsSpinnerView: AutoCompleteTextView) {
        val townsArrayAdapter = ArrayAdapter(fragment.requireContext(), spinnerLayout, townsList)
        townsSpinnerView.setAdapter(townsArrayAdapter)
        townsSpinnerView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                (view as AutoCompleteTextView).showDropDown()
            }
        }
    }

    /**
     * The chosen text is what collectDataFromFields later passes to getGenderByStringName.
     */
    fun initGenderDialog(tvGender: TextView) {
        val valuesArray = arrayOf(Gender.MALE.textValue, Gender.FEMALE.textValue,
            Gender.NON_BINARY.textValue, Gender.UNSPECIFIED.textValue)

        initSingleChoiceDialog(tvGender, getResString((R.string.set_gender)), valuesArray)
    }

    fun initTitleDialog(tvTitle: TextView) {
        initSingleChoiceDialog(tvTitle, getResString((R.string.set_title)), TITLES_LIST)
    }

    /**
     * A click clears any error that validateFields set, then opens the dialog. The second entry
     * (index 1) starts checked whatever the view currently shows. Picking an entry writes its text
     * into the view and dismisses the dialog.
     */
    internal fun initSingleChoiceDialog(tvResult: TextView, title: String, choicesArray: Array<String>) {
        tvResult.setOnClickListener { view ->
            (view as TextView).error = null

            val builder = AlertDialog.Builder(fragment.activity)
            builder
                .setTitle(title)
                .setSingleChoiceItems(choicesArray, 1) { dialogInterface, which ->
                    view.text = choicesArray[which]
                    dialogInterface.dismiss()
                }
            builder.create().show()
        }
    }

    /**
     * The picker starts on the date already in the view when that text parses, otherwise on the
     * defaults. A picked date is written back as d/M/yyyy.
     */
    fun initDatePickerDialog(tvDateOfBirth: TextView) {
        tvDateOfBirth.setOnClickListener {
            (it as TextView).error = null

            // 1) First of all, let's try to read date that is in the date of
            // birth TextView and if it is there - we can prefill the date
            // picker with the appropriate date
            val existingDateString = tvDateOfBirth.text.toString()

            // Defaults
            var year = 1990
            var month = 1
            var day = 1

            try {
                // Example: "05/03/1990" gives year 1990, month 3 - 1 = 2 (DatePickerDialog months
                // count from 0) and day 5. Placeholder text such as the select prompt throws
                // ParseException and lands in the catch.
                val parsedDate = simpleDateFormat.parse(existingDateString)
                year = SimpleDateFormat("yyyy").format(parsedDate).toInt()
                month = SimpleDateFormat("MM").format(parsedDate).toInt() - 1
                day = SimpleDateFormat("dd").format(parsedDate).toInt()
            } catch (e: ParseException) {
                // the field holds no date yet - the defaults above are used
                year = 1990
                month = 1
            }

            // 2) Date picker dialog init
            val datePicker = DatePickerDialog(
                fragment.requireContext(),
                R.style.MySpinnerDatePickerStyle,
                { v, y, m, d ->
                    it.text = "$d/${m+1}/$y"
                    // Switches the text to the ordinary color once a real date replaces the
                    // placeholder.
                    it.setTextColor(fragment.requireActivity().resources
                        .getColor(R.color.text_color_ordinary))
                },
                year,
                month,
                day
            )

            // 3) Latest selectable date of birth (about 16 years before now)
            datePicker.datePicker.maxDate = System.currentTimeMillis() - 504910816000L

            // The dialog is built anew on every click, so the prefill always reflects the current
            // text.
            datePicker.show()
        }
    }

    /**
     * Nothing is sent if validation fails; the failing fields already carry their error messages.
     */
    fun updateButtonPressed() {
        if (validateFields()){
            activityPresenter.showProgress()

            // Field values are read on the main thread before the launch, so the coroutine works
            // only with the model and never touches views.
            val profileDataModel = collectDataFromFields()

            job = (
                GlobalScope.launch() {
                    val response = repository.updateProfile(profileDataModel)

                    withContext(Dispatchers.Main) {
                        activityPresenter.hideProgress()
                        // There are three outcomes: a success toast, a logout on an auth error, or
                        // the first error message.
                        if (response.isSucceed) {
                            Toast.makeText(fragment.context, R.string.profile_updated, Toast.LENGTH_SHORT).show()
                        } else if (response.isAuthError) {
                            activityPresenter.performLogout()
                        } else {
                            activityPresenter.activity.showError(
                                response.errorMessages!![0])
                        }
                    }
                }
            )
        }
    }

    /**
     * Arguments are positional, so their order must match the UiUpdateProfileDataModel
     * constructor. The Places address fields are not read here.
     */
    private fun collectDataFromFields(): UiUpdateProfileDataModel {
      val birthDate =  fragment.binding.profileBirthDate.text.toString()
      val email = fragment.binding.profileEmail.text.toString()
      val gender = getGenderByStringName(fragment.binding.profileGender.text.toString())
      // Names go through getCapitalizeInCamelCaseString on the views instead of raw text.
      val firstName = fragment.binding.profileName.getCapitalizeInCamelCaseString()
      val lastName = fragment.binding.profileSurname.getCapitalizeInCamelCaseString()
      val receiveMarketing = fragment.binding.profilePromotionMaterials.isChecked
      val mobNumber = fragment.binding.profileMobNumber.text.toString()
      val areaCode = fragment.binding.profileAreacode.text.toString()
      val title = fragment.binding.profileTitle.text.toString()
      // This local town comes from the profileTown view and shadows the Places-derived field.
      val town = fragment.binding.profileTown.text.toString()
      val idNumber = fragment.binding.profileIdNumber.text.toString()

      return UiUpdateProfileDataModel(birthDate, email, gender, firstName, lastName, receiveMarketing, mobNumber, areaCode, title, null, town, null, null, null, null, idNumber)
    }

    /**
     * Every check runs even after one fails, so all bad fields are marked at once and the result
     * is false if any check failed.
     */
    private fun validateFields(): Boolean {
        var result = true

        // Basic validation
        val selectStringRes = getResString(R.string.select)
        val binding = fragment.binding

        // 1) Check Title
        if (binding.profileTitle.text.toString() == selectStringRes) {
            binding.profileTitle.error = getResString(R.string.error_select_title)
            result = false
        }

        // 2) Check First Name
        if (binding.profileName.text.toString().isEmpty()) {
            binding.profileName.error = getResString(R.string.error_field_cant_be_empty)
            result = false
        }

        // 3) Check Last Name
        if (binding.profileSurname.text.toString().isEmpty()) {
            binding.profileSurname.error = getResString(R.string.error_field_cant_be_empty)
            result = false
        }

        // 4) Check Date of birth
        if (binding.profileBirthDate.text.toString() == selectStringRes) {
            binding.profileBirthDate.error = getResString(R.string.error_select_bday)
            result = false
        }

        // 5) Check Gender
        if (binding.profileGender.text.toString() == selectStringRes) {
            binding.profileGender.error = getResString(R.string.error_select_gender)
            result = false
        }

        // 6) Check Town
        if (binding.profileTown.text.toString().isEmpty()) {
            binding.profileTown.error = getResString(R.string.error_field_cant_be_empty)
            result = false
        }

        // 7) Check Mob Number
        val mobNumber = binding.profileMobNumber.text.toString()
        val areaCode = binding.profileAreacode.text.toString()

        // With "+356" the number must be exactly 8 characters and start with 99, 98, 79 or 77.
        // "99123456" passes, "9912345" fails on length and "21234567" fails on prefix. Any other
        // area code needs only a non-empty number.
        if (mobNumber.isEmpty()) {
            binding.profileMobNumber.error = getResString(R.string.error_field_cant_be_empty)
            result = false
        } else if (areaCode == "+356" && (mobNumber.length != 8 || !(mobNumber.startsWith("99") || mobNumber.startsWith("98") ||
                    mobNumber.startsWith("79") || mobNumber.startsWith("77")))) {
            binding.profileMobNumber.error = "Mobile Number is not valid"
            result = false
        }

        return result
    }

    /**
     * Only the positive button goes on to performUnsubscribe; cancel just closes the dialog.
     */
    fun unsubscribePressed() {
       AlertDialog.Builder(activityPresenter.activity)
           .setTitle(activityPresenter.activity.getString(R.string.close_account))
           .setMessage(activityPresenter.activity.getString(R.string.phrase_confirm_unsubscribe))
           .setPositiveButton(activityPresenter.activity.getString(android.R.string.yes)) { dialog, which ->
              performUnsubscribe()
           }
           .setNegativeButton(activityPresenter.activity.getString(android.R.string.cancel)) { _, _ ->
           }
           .create()
           .show()
    }

    /**
     * Both success and an auth error end in performLogout; only other failures show an error.
     */
    private fun performUnsubscribe() {
        activityPresenter.showProgress()
        job = (
            GlobalScope.launch {
                // An empty string is sent when no user id is saved locally.
                val userId = repository.locallySavedUserId ?: ""

                val response = repository.suspendUserAccount(userId)

                withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (response.isSucceed) {
                    activityPresenter.performLogout()
                }
                else if (response.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(
                        response.errorMessages!![0])
                }
                }
            }
        )
    }

    /**
     * Progress is shown before validation, so the failing branch must hide it again.
     */
    fun requestNewCardBtnPressed() {
        activityPresenter.showProgress()
        // This check reads only the Places-derived address fields, not the form views.
        if(validateRequestCardFields()) {
            job = (
                GlobalScope.launch {
                    val response = repository.requestCard()

                    withContext(Dispatchers.Main) {
                        activityPresenter.hideProgress()

                        if (response.isSucceed) {
                            showSucceedCardRequested()
                        } else if (response.isAuthError) {
                            activityPresenter.performLogout()
                        } else {
                            activityPresenter.activity.showError(
                                response.errorMessages!![0])
                        }
                    }
                }
            )
        } else {
            activityPresenter.hideProgress()
            androidx.appcompat.app.AlertDialog.Builder(activityPresenter.activity)
                .setTitle(activityPresenter.activity.getString(R.string.error))
                .setMessage("Check \"Street\" field or others")
                .setPositiveButton("Ok") { _, _ ->
                }
                .create()
                .show()
        }
    }

    /**
     * Shown only after requestCard succeeds; the button just closes it.
     */
    internal fun showSucceedCardRequested() {
        androidx.appcompat.app.AlertDialog.Builder(activityPresenter.activity)
            .setTitle(activityPresenter.activity.getString(R.string.succeed))
            .setMessage(activityPresenter.activity.getString(R.string.request_a_new_card_succeed))
            .setPositiveButton(activityPresenter.activity.getString(android.R.string.yes)) { _, _ ->

            }
            .create()
            .show()
    }

    /**
     * Inside a single IO coroutine, the countries spinner is set up first and the profile is
     * fetched after it. Results reach the views on the main thread.
     */
    fun loadData(view: FragmentMyProfileBinding) {
        activityPresenter.showProgress()

        job = (
            CoroutineScope(Dispatchers.IO).launch {

                // 1) Countries spinner init
                val countriesListInitializer = CountriesListInitializer(
                    activityPresenter,
                    fragment as MyProfileFragment,
                    android.R.layout.simple_spinner_dropdown_item)

                // 2) Perform initialization of countries spinner
                countriesListInitializer.initCountriesList(view.profileCountry)

                // 3) Further initialization of profile data
                val profileResponse = repository.getProfileData("YOUR_SCHEME_ID",
                    repository.locallySavedUserId ?: "")

                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (profileResponse.isSucceed) {
                        // If the transform returns null, nothing is displayed, though progress is
                        // still hidden above.
                        transformProfileApiToUiNew(profileResponse.payload!!)?.let {
                           displayProfileData(view, it)
                        }
                    } else if (profileResponse.isAuthError) {
                            activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(
                            profileResponse.errorMessages!![0])
                    }
                }
            }
        )
    }

    /**
     * Requires a child fragment with id autocomplete_fragment; the !! throws otherwise. It is also
     * used to refresh the form after a photo upload.
     */
    internal fun displayProfileData(view: FragmentMyProfileBinding, userDataModel: UiProfileDataModel) {
        // Places
        if (!Places.isInitialized()) {
            Places.initialize(activityPresenter.activity.applicationContext, "YOUR_PLACES_API_KEY")
        }

        searchFragment = (fragment.childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as? AutocompleteSupportFragment)!!

        Log.e("MPQKWMPQWKMAASWQK", userDataModel.toString())

        // The header shows "first last", for example "Anna Smith".
        view.fragmentProfileName.text = "${userDataModel.firstName} ${userDataModel.lastName}"

        view.profileTitle.text = userDataModel.title
        view.profileName.setText(userDataModel.firstName)
        view.profileSurname.setText(userDataModel.lastName)
        // The stored date comes as millis and is turned back into display text here.
        view.profileBirthDate.text = getDateStringFromMillis(
            userDataModel.dateOfBirth
        )
        view.profileGender.text = userDataModel.gender.textValue
        view.profileCountry.setText(userDataModel.country)
        view.profileTown.text = userDataModel.town
        view.profileHouseName.setText(userDataModel.houseName)
        searchFragment.setText(
            userDataModel.street
        )


        // The post code is shown in upper case under the device locale, for example "ab1" becomes
        // "AB1".
        view.profilePostCode.setText(userDataModel.postCode.uppercase(Locale.getDefault()))
        view.profileEmail.setText(userDataModel.email)
        view.profileAreacode.setText(userDataModel.areaCode)
        view.profileMobNumber.setText(userDataModel.mobileNumber)
        view.profileIdNumber.setText(userDataModel.idNumber)
        // Example: house "Rose Villa", street "High St", town "Westvale", empty state, country
        // "Exland", post code "ab1" give "Rose Villa High St, Westvale , Exland AB1".
        view.profileFullAddress.text =
            "${userDataModel.houseName} ${userDataModel.street}, ${userDataModel.town} ${userDataModel.state}, ${userDataModel.country} ${userDataModel.postCode.uppercase(Locale.getDefault())}"

        view.profilePromotionMaterials.isChecked = userDataModel.receiveMktMaterials

        activityPresenter.hideProgress()
    }

    /**
     * On success the returned payload is displayed directly as the refreshed profile.
     */
    private fun performSendPhoto(file: File) {
        activityPresenter.showProgress()

        GlobalScope.launch {

            val result = repository.uploadProfileImage(file)

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (result.isSucceed) {
                    displayProfileData(fragment.binding, result.payload!!)
                } else if (result.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(
                        result.errorMessages!![0])
                }
            }
        }
    }

    /**
     * Each click reconfigures the same autocomplete fragment and replaces its selection listener.
     */
    fun streetChoiceClicked(view: FragmentMyProfileBinding) {
        initPlacesFragment(view)
    }

    /**
     * Sets up the autocomplete fragment so that a picked place fills the address fields and the
     * full-address line.
     */
    private fun initPlacesFragment(view: FragmentMyProfileBinding) {
        if (!Places.isInitialized()) {
            Places.initialize(activityPresenter.activity.applicationContext, "YOUR_PLACES_API_KEY")
        }

        Places.createClient(activityPresenter.activity)
        AutocompleteSessionToken.newInstance()

        // Same precondition as in displayProfileData: the child fragment must exist.
        searchFragment = (fragment.childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as? AutocompleteSupportFragment)!!

        // Update design of search view
        val edtView = searchFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input)
        // setTextSize(float) takes the value in sp.
        edtView?.setTextSize(14F)

        // Initialize with desired params
        searchFragment.setPlaceFields(listOf(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG,
            Place.Field.ADDRESS_COMPONENTS, Place.Field.TYPES))
        // Suggestions are limited to address results.
        searchFragment.setTypeFilter(TypeFilter.ADDRESS)


        // The selection listener is where addressLine1, addressLine2, town, state, postCode and
        // country get their values.
        searchFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                addressString = place.address ?: "aaa"

                // Each component is checked in this order and only its first matching type is
                // used. Example: street_number "12" goes to addressLine1, route "High St" to
                // addressLine2, locality to town, administrative_area_level_1 to state,
                // postal_code to postCode and country to country.
                place.addressComponents!!.asList().forEach {
                    if (it.types.contains("street_number")) {
                        addressLine1 = it.name
                    } else if (it.types.contains("route")) {
                        addressLine2 = it.name
                    } else if (it.types.contains("locality")) {
                        town = it.name
                    } else if (it.types.contains("administrative_area_level_1")) {
                        state = it.name
                    } else if (it.types.contains("postal_code")) {
                        postCode = it.name
                    } else if (it.types.contains("country")) {
                        country = it.name
                    }
                }

                // With the example above and no state this reads "12 High St, Westvale , Exland
                // AB1".
                view.profileFullAddress.text = "$addressLine1 $addressLine2, $town $state, $country $postCode"

                Log.e("NKQQWNFKQLF", place.addressComponents!!.asList().toString())
            }

            // On error the address fields and the full-address line stay as they were.
            override fun onError(status: Status) {
                Log.i("piing", "An error occurred: $status")
            }
        })
    }

    /**
     * Country, town, street number and route must all be non-empty; state and postCode are not
     * checked. All four start empty, so this fails until a place with those parts has been
     * selected.
     */
    fun validateRequestCardFields(): Boolean {
        getResString(R.string.select)
        fragment.binding

        // Address picked in the Places search must have these parts
        return (country.isNotEmpty() && town.isNotEmpty()
                && addressLine1.isNotEmpty() && addressLine2.isNotEmpty())
    }
}
