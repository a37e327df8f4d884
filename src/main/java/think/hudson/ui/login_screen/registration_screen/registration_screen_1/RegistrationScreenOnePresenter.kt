/*
 * Runs the first registration screen: it checks the form's fields and packs them into a
 * UiRegisterUserDataModel. It then either stores that model in the repository for the next screen
 * or sends it straight to registration. It also wires the pick-one dialogs for title, area code,
 * town and referral source, and fills the address label from a Places autocomplete choice. For a
 * profile picture it handles the camera and gallery permission flows. Network lookups run in
 * coroutines and switch to the main dispatcher before touching views, and each launch is stored in
 * the inherited job field, so a later launch replaces the earlier reference. Both entry methods
 * call validateFields before collectDataFromFields.
 */
package think.hudson.ui.login_screen.registration_screen.registration_screen_1

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.BasicProfilePresenter
import mt.think.loyalebasicapp.utils.getCapitalizeInCamelCaseString
import mt.think.loyalebasicapp.utils.getGenderByStringName
import mt.think.loyalebasicapp.utils.showSnackbar
import mt.think.loyalebasicapp.utils.useful_classes.ProfilePictureSender
import think.hudson.R
import think.hudson.databinding.FragmentRegistrationScreenOneBinding
import think.hudson.repository.HudsonRepository
import think.hudson.ui.login_screen.LoginActivity
import think.hudson.ui.login_screen.LoginScreenPresenter
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.utils.REQUEST_CODE_PHOTO_FROM_CAMERA
import think.hudson.utils.REQUEST_CODE_PHOTO_FROM_GALLERY
import think.hudson.utils.TITLES_LIST
import think.hudson.utils.WHERE_HAVE_YOU_HEAR_ABOUT

/**
 * fragment.binding must already be inflated when validation, collection or the dialog setup runs,
 * since all of them read the binding directly.
 */
class RegistrationScreenOnePresenter(fragment: RegistrationScreenOneFragment) :
    BasicProfilePresenter<Any, FragmentRegistrationScreenOneBinding>(fragment) {
    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * LoginActivity. The repository below is taken from this activity presenter, so both
     * presenters hold the same repository reference.
     */
    override val activityPresenter: LoginScreenPresenter =
        (fragment.requireActivity() as LoginActivity).presenter
    override val repository: HudsonRepository = activityPresenter.repository as HudsonRepository

    private val dateFormatPattern = "dd/MM/yyyy"

    override var shouldShowErrorInCustomDialog = false

    override var spinnerLayout = 0

    /**
     * Only the place selection listener writes these, and it reads them back to build the address
     * label. None of them is copied into the registration model.
     */
    private var addressString = ""
    private var addressLine1 = ""
    private var addressLine2 = ""
    private var town = ""
    private var state = ""
    private var postCode = ""
    /**
     * Set by createImageFile; reading it before a camera file has been created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String
    private var country = ""

    /**
     * Assigning a new array replaces any filters the fields already had, such as a length limit
     * set in the layout.
     */
    fun setFilterForFields(view: FragmentRegistrationScreenOneBinding) {
        view.regScreenName.filters = arrayOf(filter)
        view.regScreenSurname.filters = arrayOf(filter)
    }

    /**
     * The characters the name filter strips out.
     */
    private val blockCharacterSet = "0123456789"
    /**
     * Returning the inserted text without its digits drops them, and null keeps it as it is. A
     * typed "5" is dropped, and "a5" or "3a1" keep only their letters.
     */
    private val filter = InputFilter { source, start, end, _, _, _ ->
        if (source != null && source.subSequence(start, end).any { blockCharacterSet.contains(it) }) {
            source.subSequence(start, end).filterNot { blockCharacterSet.contains(it) }
        } else {
            null
        }
    }

    /**
     * Moves on only when every check passes. The collected model is stored in the repository
     * before navigating to screen two.
     */
    fun checkAndShowNextRegistrationPage() {
        if (validateFields()) {
            val model = collectDataFromFields()
            repository.saveRegisterProfileDataBetweenScreens(model)
            navigator.navigate(R.id.action_registrationFragmentScreen_to_registrationScreenTwoFragment)
        }
    }

    /**
     * Runs every check without stopping at the first failure, so all bad fields show their errors
     * at once, and returns false if any check failed. The birth date and gender pickers count as
     * unset while their text still equals the "select" string.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        val select = getResString(R.string.select)
        with(fragment.binding) {

            if (regScreenName.text.toString().isEmpty()) {
                regScreenName.error = getResString(R.string.error_field_cant_be_empty)
                isValid = false
            }
            if (regScreenSurname.text.toString().isEmpty()) {
                regScreenSurname.error = getResString(R.string.error_field_cant_be_empty)
                isValid = false
            }
            if (regScreenBirthDate.text.toString() == select) {
                regScreenBirthDate.error = getResString(R.string.error_select_bday)
                isValid = false
            }
            if (regScreenGender.text.toString() == select) {

                regScreenGender.error = getResString(R.string.error_select_gender)
                isValid = false
            }

            if (fragmentRegistrationCardTown.text.toString().isEmpty()) {
                fragmentRegistrationCardTown.error =
                    getResString(R.string.error_field_cant_be_empty)
                isValid = false
            }
            // Only the presence of an @ is checked, so "a@" passes.
            val email = regScreen2Email.text.toString()
            if (email.isEmpty() || email.contains("@").not()) {
                regScreen2Email.error = getResString(R.string.error_email_invalid)
                isValid = false
            }

            val password = regScreen2Pass.text.toString()
            val password2 = regScreen2ConfirmPass.text.toString()
            // "abc" (length 3) gets the too-short message. "abcdefg" (length 7) goes on to the
            // regex, which needs at least 8 characters, so it gets the contains-message instead.
            if (password.isEmpty() || (regScreen2Pass.text != null && regScreen2Pass.text.toString().length < 7)) {
                regScreen2Pass.error = getResString(R.string.password_is_too_short)
                isValid = false
            } else {
                if (isValidPassword(password).not()) {
                    regScreen2Pass.error = getResString(R.string.error_password_contains)
                    isValid = false
                }
            }
            // The mismatch and empty checks also write to regScreen2Pass.error, so the last
            // failing check's message is the one shown. An empty password always ends with the
            // can't-be-empty text.
            if (password2 != password) {
                regScreen2Pass.error = getResString(R.string.error_passowrds_dont_match)
                isValid = false
            }
            if (password.isEmpty()) {
                regScreen2Pass.error =
                    getResString(R.string.error_field_cant_be_empty)
                isValid = false
            }

            val mobileNumber: String = regScreen2MobNumber.text.toString()
            val mobileAreaCode: String = regScreen2MobAreacode.text.toString()

            // An empty number gets the generic message, and the area-code rule below is skipped.
            if (mobileNumber.isEmpty()) {
                regScreen2MobNumber.error =
                    getResString(R.string.error_field_cant_be_empty)
                isValid = false
            } else {
                // With +356 a number must have 8 digits and start with 99, 98, 79 or 77. For
                // example, "9912345", "12345" and "21234567" are rejected. Other area codes are not
                // checked.
                if (mobileAreaCode == "+356" && (mobileNumber.length != 8
                    || !(mobileNumber.startsWith("99") || mobileNumber.startsWith("98") ||
                            mobileNumber.startsWith("79") || mobileNumber.startsWith("77")))
                ) {
                    regScreen2MobNumber.error =
                        "Mobile Number is not valid"
                    isValid = false
                }
            }

            // Cleared first so that an earlier error goes away once the box is ticked and the form
            // is submitted again.
            regScreen2TermsConditions.error = null
            if (regScreen2TermsConditions.isChecked.not()) {
                regScreen2TermsConditions.error =
                    getResString(R.string.error_should_be_confirmed)
                isValid = false
            }
        }
        return isValid
    }

    /**
     * The password needs a digit, a lower-case and an upper-case letter, one of @#$%^&+=?!_|, no
     * whitespace and at least 8 characters. "Passw0rd!" matches, while "Password1" fails because
     * it has no symbol.
     */
    private fun isValidPassword(password: String): Boolean {
        val passwordPattern =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#\$%^&+=?!_|])(?=\\S+\$).{8,}\$"
        // The pattern is compiled again on every call.
        val pattern: Pattern = Pattern.compile(passwordPattern)
        val matcher: Matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Reads the same views that validateFields checked, so it should only run after validation
     * passes. Every address part except town is set to null, so the values taken from Places never
     * reach the model.
     */
    private fun collectDataFromFields(): UiRegisterUserDataModel {
        val model = UiRegisterUserDataModel()
        with(fragment.binding) {
            model.title = regScreenTitle.text.toString()
            model.firstName = regScreenName.getCapitalizeInCamelCaseString()
            model.lastName = regScreenSurname.getCapitalizeInCamelCaseString()
            model.dateOfBirth = regScreenBirthDate.text.toString()
            model.gender = getGenderByStringName(regScreenGender.text.toString())
            model.areaCode = regScreen2MobAreacode.text.toString()
            model.email = regScreen2Email.text.toString()
            model.password = regScreen2Pass.text.toString()
            model.mobileNumber = regScreen2MobNumber.text.toString()
            model.idNumber = regScreen2IdNumber.text.toString()
            model.receiveMktMaterials = true //Hardcoded
            // The free-text box is used only while it is visible, and initWhereHearDialog shows it
            // when the last option is chosen.
            model.whereDidYouHearAboutUs =
                if (regScreen2SourceHearOther.visibility == View.VISIBLE) {
                    regScreen2SourceHearOther.text.toString()
                } else {
                    regScreen2SourceHear.text.toString()
                }
            model.country = null
            model.town = fragmentRegistrationCardTown.text.toString()
            model.houseName = null
            model.street = null
            model.state = null
            model.postCode = null
            model.referralCode = regScreen2Referral.text.toString()
        }
        return model
    }

    /**
     * Validation and the progress indicator run on the caller's thread. registerUser runs in a
     * GlobalScope coroutine, and its result is handled back on Main.
     */
    fun validateFieldsAndPerformRegistration() {
        if (validateFields()) {
            activityPresenter.showProgress()
            job = GlobalScope.launch {
                val userModelRequest = collectDataFromFields()
                val registrationRsp = repository.registerUser(userModelRequest)
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    // On success it navigates to the success screen with the argument
                    // "registration".
                    if (registrationRsp.isSucceed) {
                        fragment.findNavController()
                            .navigate(
                                RegistrationScreenOneFragmentDirections
                                    .actionRegistrationFragmentScreenToSucceedProcessFragment("registration")
                            )
                    } else {
                        activityPresenter.hideProgress()
                        val errorString = StringBuilder()
                        // A failed response is expected to carry errorMessages, and they are
                        // joined one per line, so ["a", "b"] becomes "a\nb\n".
                        registrationRsp.errorMessages!!.forEach {
                            errorString.append("$it\n")
                        }
                        activityPresenter.activity.showErrorCustom(errorString.toString())
                    }
                }
            }
        }
    }

    /**
     * Fills the title field from TITLES_LIST through the generic single-choice dialog.
     */
    fun initTitleDialog(tvTitle: TextView) {
        initSingleChoiceDialog(tvTitle, getResString(R.string.set_title), TITLES_LIST)
    }

    /**
     * Only installs a click listener, and the dialog is rebuilt on every tap. The preselected
     * index comes from the field's current text; indexOf returns -1 when that text is not in the
     * list, such as the initial "select" label, and then no item is checked. The tap also clears
     * any validation error on the field.
     */
    fun initSingleChoiceDialog(tvResult: TextView, title: String, choicesArray: Array<String>) {
        tvResult.setOnClickListener { view ->
            (view as TextView).error = null
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(fragment.activity)

            builder.setTitle(title)
                .setSingleChoiceItems(
                    choicesArray, choicesArray.indexOf(view.text.toString())
                ) { dialog, which ->
                    view.text = choicesArray[which]
                    dialog.dismiss()
                }
            builder.create().show()
        }
    }

    /**
     * Same pattern as initSingleChoiceDialog, but it also toggles the free-text box that
     * collectDataFromFields reads for the "where did you hear" value.
     */
    fun initWhereHearDialog(view: FragmentRegistrationScreenOneBinding, tvResult: TextView) {
        tvResult.setOnClickListener {
            (it as TextView).error = null
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(fragment.activity)

            val title = getResString(R.string.select)

            builder.setTitle(title)
                .setSingleChoiceItems(
                    WHERE_HAVE_YOU_HEAR_ABOUT,

                    WHERE_HAVE_YOU_HEAR_ABOUT.indexOf(
                        it.text.toString()
                    )
                ) { dialog, which ->
                    val chosenItem = WHERE_HAVE_YOU_HEAR_ABOUT[which]
                    it.text = chosenItem

                    // The last choice lets the user type a custom source
                    if (chosenItem == WHERE_HAVE_YOU_HEAR_ABOUT.last()) {

                        view.regScreen2SourceHearOther.visibility = View.VISIBLE
                    } else {

                        view.regScreen2SourceHearOther.visibility = View.GONE
                    }
                    dialog.dismiss()
                }
            builder.create().show()
        }
    }

    /**
     * The field shows "+356" at once, so it has a value before the list loads. The picker is
     * attached only after a successful fetch.
     */
    fun initAreaCodeNew(tvCode: TextView) {
        tvCode.text ="+356"
        job = CoroutineScope(Dispatchers.Default).launch {
            val areacodeResponse = repository.getAreasCodes()
            withContext(Dispatchers.Main) {
                if (areacodeResponse.isSucceed) {
                    val areaCodeList = arrayListOf<String>()
                    areacodeResponse.payload!!.forEach {
                        val areaCode = it.code
                        areaCodeList.add(areaCode)
                    }
                    // The codes are sorted as strings, not numbers, so "+44", "+1" and "+356"
                    // become "+1", "+356", "+44".
                    areaCodeList.sort()
                    initSingleChoiceDialog(
                        tvCode,
                        "Set area code",
                        areaCodeList.toTypedArray()
                    )
                } else {
                    // Only the first error message is shown.
                    activityPresenter.activity.showErrorCustom(areacodeResponse.errorMessages!![0])
                }
            }
        }
    }

    fun addressClicked(view: FragmentRegistrationScreenOneBinding) {
        initPlacesFragment(view)
    }

    private lateinit var searchFragment: AutocompleteSupportFragment

    /**
     * Places is initialized once per process and skipped on later calls. The autocomplete widget
     * is looked up in the child fragment manager, and the as cast throws if the id does not
     * resolve to an AutocompleteSupportFragment.
     */
    private fun initPlacesFragment(view: FragmentRegistrationScreenOneBinding) {
        if (Places.isInitialized().not()) {
            Places.initialize(
                activityPresenter.activity.applicationContext,
                "YOUR_GOOGLE_PLACES_API_KEY"
            )
        }

        val placesClient: PlacesClient = Places.createClient(activityPresenter.activity)

        val token = AutocompleteSessionToken.newInstance()

        searchFragment =
            fragment.childFragmentManager
                .findFragmentById(R.id.registration_autocomplete_fragment1) as AutocompleteSupportFragment
        // The widget's view can be null before its own view exists; the safe call then skips
        // resizing the input text.
        with(searchFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input)) {

            this?.textSize = 14f
        }

        // ADDRESS_COMPONENTS is the field the selection listener walks to split the address into
        // parts.
        searchFragment.setPlaceFields(
            listOf(
                Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG,
                Place.Field.ADDRESS_COMPONENTS, Place.Field.TYPES
            )
        )
        // TypeFilter.ADDRESS limits the predictions to addresses.
        searchFragment.setTypeFilter(TypeFilter.ADDRESS)
        searchFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                addressString = place.address ?: "aaa"
                // A component with several types is matched by the first branch only. Fields are
                // reset first, so an address without a postal_code shows no post code.
                addressLine1 = ""; addressLine2 = ""; town = ""; state = ""; postCode = ""; country = ""
                place.addressComponents.asList().forEach { component ->
                    when {
                        component.types.contains("street_number") -> addressLine1 = component.name
                        component.types.contains("route") -> addressLine2 = component.name
                        component.types.contains("locality") -> town = component.name
                        component.types.contains("administrative_area_level_1") -> state = component.name
                        component.types.contains("postal_code") -> postCode = component.name
                        component.types.contains("country") -> country = component.name
                    }
                }

                // For example, the components 12, Main St, Springfield, IL, US and 62701 give "12
                // Main St, Springfield IL, US 62701". Any missing part leaves a stray space or
                // comma behind.
                view.registrationFullAddress.text =
                    "$addressLine1 $addressLine2, $town $state, $country" + " " + postCode
                Log.e("NKQQWNFKQLF", place.addressComponents.asList().toString())
            }

            // A failed lookup is only logged, and the address label keeps its previous text.
            override fun onError(status: Status) {
                Log.i("piing", "An error occurred: $status")
            }
        })
    }

    /**
     * Each tap creates a new ProfilePictureSender that calls back into handleGotFile with the
     * chosen file.
     */
    fun initAddPicButton(addPicView: View) {
        addPicView.setOnClickListener {
            ProfilePictureSender(
                fragment.requireView(),
                activityPresenter.activity,
                ::handleGotFile
            ).addPhotoButtonClicked()
        }
    }

    fun handleGotFile(file: File) {
        val pictureUri: String = Uri.fromFile(file).toString()
        repository.saveRegistrationProfileImageUri(pictureUri)
        displayImage(file)
    }

    private fun displayImage(file: File) {
    }

    /**
     * Puts this presenter's handler on the activity presenter so that permission results forwarded
     * by the activity reach onRequestPermissionsResult. This replaces any handler set earlier,
     * including the gallery one. When the permission is missing it requests it through the
     * activity and then calls requestPermissionCamera.
     */
    private fun performTakePhotoWithPermissionCheck() {
        activityPresenter.onPermissionResultHandler = { requestCode: Int, permissions: Array<out String>, grantResults: IntArray ->
            onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        val permissionCheck = ContextCompat
            .checkSelfPermission(
                fragment.context!!,
                Manifest.permission.CAMERA
            )
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            performTakePhoto()
        } else {
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_REQUEST_CODE
            )
            requestPermissionCamera()
        }
    }

    /**
     * If the platform says a rationale should be shown, an indefinite snackbar appears whose OK
     * button asks again through the fragment. Otherwise a short snackbar appears and the request
     * is made at once.
     */
    private fun requestPermissionCamera() {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showSnackbar(
                fragment.requireView(), R.string.camera_access_required,
                Snackbar.LENGTH_INDEFINITE, android.R.string.ok
            ) { fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE) }
        } else {
            showSnackbar(
                fragment.requireView(),
                R.string.camera_permission_not_available,
                Snackbar.LENGTH_SHORT
            )
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    /**
     * Mirrors the camera flow but checks WRITE_EXTERNAL_STORAGE and uses the storage request code.
     */
    private fun performPickFromGalleryWithPermissionCheck() {
        activityPresenter.onPermissionResultHandler = { requestCode: Int, permissions: Array<out String>, grantResults: IntArray ->
            onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        val permissionCheck = ContextCompat
            .checkSelfPermission(
                fragment.context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            performPickFromGallery()
        } else {
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                EXTERNAL_STORAGE_REQUEST_CODE
            )
            requestPermissionExternalStorage()
        }
    }

    /**
     * Handles only the two codes in the companion object and ignores all others. Granted means
     * exactly one result equal to PERMISSION_GRANTED, so an empty grantResults, as for a cancelled
     * request, counts as denied.
     */
    private fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.size == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                showSnackbar(
                    fragment.requireView(),
                    R.string.camera_permission_granted,
                    Snackbar.LENGTH_SHORT
                )
                performTakePhoto()
            } else {
                showSnackbar(
                    fragment.requireView(),
                    R.string.camera_permission_denied,
                    Snackbar.LENGTH_SHORT
                )
            }
        }
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.size == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                showSnackbar(
                    fragment.requireView(),
                    R.string.external_storage_permission_granted,
                    Snackbar.LENGTH_SHORT
                )
                performPickFromGallery()
            } else {
                showSnackbar(
                    fragment.requireView(),
                    R.string.external_storage_permission_denied,
                    Snackbar.LENGTH_SHORT
                )
            }
        }
    }

    /**
     * Nothing happens when no activity can handle the capture intent, or when createImageFile
     * throws IOException. The authority string must match a FileProvider declared in the manifest,
     * or getUriForFile throws.
     */
    private fun performTakePhoto() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(fragment.requireActivity().packageManager)?.also {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }

                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        "think.hudson.android.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Started from the activity, so the result arrives in the activity's
                    // onActivityResult under REQUEST_CODE_PHOTO_FROM_CAMERA, not in this
                    // presenter.
                    fragment.requireActivity().startActivityForResult(takePictureIntent, REQUEST_CODE_PHOTO_FROM_CAMERA)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {

        // createTempFile adds a random part after the prefix, so two files created in the same
        // second still get distinct names. If getExternalFilesDir returns null, createTempFile
        // falls back to the default temporary directory.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? =
            fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    /**
     * The picked image's URI comes back through the activity's onActivityResult under
     * REQUEST_CODE_PHOTO_FROM_GALLERY.
     */
    private fun performPickFromGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        fragment.requireActivity().startActivityForResult(intent, REQUEST_CODE_PHOTO_FROM_GALLERY)
    }

    /**
     * Same rationale logic as requestPermissionCamera, applied to the storage permission.
     */
    private fun requestPermissionExternalStorage() {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showSnackbar(
                fragment.requireView(), R.string.external_storage_access_required,
                Snackbar.LENGTH_INDEFINITE, android.R.string.ok
            ) { fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), EXTERNAL_STORAGE_REQUEST_CODE) }
        } else {
            showSnackbar(
                fragment.requireView(),
                R.string.external_storage_permission_not_available,
                Snackbar.LENGTH_SHORT
            )
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), EXTERNAL_STORAGE_REQUEST_CODE)
        }
    }

    /**
     * Reads the DATA column of the first row and returns null when the query finds no rows. The
     * cursor is closed before returning.
     */
    private fun getPathFromURI(contentUri: Uri): String? {
        var result: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
            fragment.requireActivity().contentResolver.query(contentUri, proj, null, null, null)
        if (cursor!!.moveToFirst()) {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            result = cursor.getString(column_index)
        }
        cursor.close()
        return result
    }

    /**
     * Runs on the IO dispatcher with the inherited localeString. The sorted names are stored in
     * townsListForSpinner before the picker is attached to the field.
     */
    fun initTownsList(tvCode: TextView) {
        job = CoroutineScope(Dispatchers.IO).launch {
            val townsListResponse = repository.getTownsList(localeString)
            withContext(Dispatchers.Main) {
                if (townsListResponse.isSucceed) {
                    val townsList = arrayListOf<String>()
                    townsListResponse.payload!!.forEach {
                        townsList.add(it.name)
                    }
                    townsList.sort()
                    townsListForSpinner = townsList
                    initSingleChoiceDialog(tvCode, "Town", townsList.toTypedArray())
                } else {
                    // As with area codes, only the first error message is shown, and the town
                    // field gets no picker.
                    activityPresenter.activity.showErrorCustom(townsListResponse.errorMessages!![0])
                }
            }
        }
    }

    /**
     * These codes tell the two permission requests apart in onRequestPermissionsResult, so they
     * only need to differ from each other.
     */
    companion object {
        private const val CAMERA_REQUEST_CODE = 8
        private const val EXTERNAL_STORAGE_REQUEST_CODE = 16
    }
}
