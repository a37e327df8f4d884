/*
 * Lets the user send a photo of a receipt. A confirmation dialog leads to a choice between camera
 * and gallery, and each choice is gated by its own runtime permission check. Result and permission
 * handlers are installed on activityPresenter before anything is launched, so outcomes are routed
 * back to this presenter. The chosen image path is re-oriented from its EXIF tag on the IO
 * dispatcher, stored in the repository, and then the app navigates to the send screen.
 * currentPhotoPath is the only state kept between launching the camera and receiving its result.
 */
package think.hudson.ui.main_activity.screen_scanner

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.getImageFileFromUri
import mt.think.loyalebasicapp.utils.showSnackbar
import think.hudson.R
import think.hudson.databinding.FragmentScannerBinding
import think.hudson.utils.HudsonMainActivityBaseFragmentPresenter
import think.hudson.utils.REQUEST_CODE_PERMISSION_CAMERA
import think.hudson.utils.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE
import think.hudson.utils.REQUEST_CODE_PHOTO_FROM_CAMERA
import think.hudson.utils.REQUEST_CODE_PHOTO_FROM_GALLERY

class ScannerPresenter(fragment: ScannerFragment): HudsonMainActivityBaseFragmentPresenter<Any, FragmentScannerBinding>(fragment) {
    /**
     * Set only by createImageFile and read on a successful camera result. Reading it before any
     * file was created throws UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    /**
     * The "Scan" button continues to the photo-source chooser, and "Cancel" leaves the screen.
     */
    fun confirmScan(view: FragmentScannerBinding) {
        activityPresenter.activity
            .showCustomDialog(
                "Shopped without scanning your barcode?",
                "If a receipt was not linked to your account, use our Scan feature to send us a copy of your full receipt. Our team can manually add Max points for you!",
                "Scan", { showAddReceiptPhotoDialog() },
                "Cancel", { backToPrevScreen() }
            )
    }

    private fun showAddReceiptPhotoDialog() {
        // The handler is installed before any camera or gallery activity is started. Both are
        // launched on the activity, so their results only reach this presenter through this
        // handler. It replaces any handler set earlier.
        activityPresenter.onActivityResultHandler = (
            { requestCode, resultCode, data -> onActivityResult(requestCode, resultCode, data) }
        )
        showAddPhotoSourceDialog()
    }

    private fun showAddPhotoSourceDialog() {
        val builder = AlertDialog.Builder(fragment.requireActivity())
        // Item 0 starts the camera path and item 1 starts the gallery path; any other index does
        // nothing.
        builder.setItems(
            arrayOf(
                getResString(R.string.take_photo),
                getResString(R.string.choose_from_gallery)
            )
        ) { _, itemIdx ->
            if (itemIdx == 0) {
                performTakePhotoWithPermissionCheck()
            } else if (itemIdx == 1) {
                performPickFromGalleryWithPermissionCheck()
            }
        }
        builder.create().show()
    }

    private fun performTakePhotoWithPermissionCheck() {
        // The handler is set before checking the permission, so a later grant resumes the camera
        // through onRequestPermissionsResult.
        activityPresenter.onPermissionResultHandler = (
            { requestCode, permissions, grantResults ->
                onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        )
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            performTakePhoto()
        } else {
            requestPermissionCamera()
        }
    }

    private fun requestPermissionCamera() {
        // Camera permission has not been granted.

        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // The rationale case shows an indefinite snackbar and requests the permission only
            // when OK is tapped. If the fragment has no view, nothing is requested at all.
            fragment.view?.run {
                showSnackbar(this,
                    R.string.camera_access_required,
                    Snackbar.LENGTH_INDEFINITE,
                    android.R.string.ok
                ) {
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CODE_PERMISSION_CAMERA
                    )
                }
            }
        } else {
            // Without a rationale, a short notice is shown if a view exists, and the request is
            // made at once either way.
            fragment.view?.run {
                showSnackbar(this,
                    R.string.camera_permission_not_available,
                    Snackbar.LENGTH_SHORT
                )
            }
            // Camera permission has not been granted yet. Request it directly.
            fragment.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_PERMISSION_CAMERA
            )
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_". createTempFile adds a unique part
     * before ".jpg". If the app's Pictures directory is null, the system temp directory is used.
     * The absolute path is stored in currentPhotoPath as a side effect.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = fragment.requireActivity()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun performTakePhoto() {
        // If no app can handle ACTION_IMAGE_CAPTURE, or the file cannot be created, the method
        // returns silently without starting anything.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(fragment.requireActivity().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    val photoUri: Uri = FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        "think.hudson.android.fileprovider",
                        it
                    )
                    // With EXTRA_OUTPUT set, the camera writes the full image into the file. That
                    // is why the result branch uses currentPhotoPath rather than the returned
                    // intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    fragment.requireActivity()
                        .startActivityForResult(takePictureIntent, REQUEST_CODE_PHOTO_FROM_CAMERA)
                }
            }
        }
    }

    /**
     * The argument is a file path, not a Uri. Any exception is swallowed, so the caller carries on
     * with the same path either way.
     */
    private fun rotateImage(imageUriString: String) {
        try {
            val imageFile = File(imageUriString)
            val exif = ExifInterface(imageFile.path)
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations map to an angle. Normal, flipped or transposed
            // orientations keep 0, and the image is still decoded and rewritten.
            var angle = 0
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> angle = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> angle = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> angle = 270
                else -> {}
            }
            val matrix = Matrix()
            matrix.postRotate(angle.toFloat())
            val options = BitmapFactory.Options()
            // Halves each dimension when decoding, so 4000x3000 is decoded as 2000x1500.
            options.inSampleSize = 2
            val bitmap = FileInputStream(imageFile).use { BitmapFactory.decodeStream(
                it,
                null,
                options
            ) }!!
            // With ROTATE_90 the 2000x1500 bitmap becomes 1500x2000. Filtering smooths the
            // resampled pixels.
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true
            )

            // The same file is overwritten with PNG-encoded data, so it keeps its .jpg name while
            // holding PNG bytes.
            val fOut = FileOutputStream(imageFile)
            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        } catch (ex: Exception) {
        }
    }

    private fun performPickFromGalleryWithPermissionCheck() {
        activityPresenter.onPermissionResultHandler = (
            { requestCode, permissions, grantResults ->
                onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        )
        // The gallery path is gated on WRITE_EXTERNAL_STORAGE and follows the same
        // handler-then-check order as the camera path.
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            performPickFromGallery()
        } else {
            requestPermissionExternalStorage()
        }
    }

    private fun performPickFromGallery() {
        // The result intent's data is a content Uri for the picked image, handled in
        // onActivityResult.
        val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.requireActivity().startActivityForResult(pickPhotoIntent, REQUEST_CODE_PHOTO_FROM_GALLERY)
    }

    private fun requestPermissionExternalStorage() {
        // External storage permission has not been granted.

        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fragment.view?.run {
                showSnackbar(this,
                    R.string.external_storage_access_required,
                    Snackbar.LENGTH_INDEFINITE,
                    android.R.string.ok
                ) {
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        } else {
            fragment.view?.run {
                showSnackbar(this,
                    R.string.external_storage_permission_not_available,
                    Snackbar.LENGTH_SHORT
                )
            }
            // External storage permission has not been granted yet. Request it directly.
            fragment.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Reads the DATA column of the first row and returns null if there are no rows. A null cursor
     * from the query throws through the !! operator.
     */
    private fun getPathFromURI(contentUri: Uri): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = fragment.requireActivity().contentResolver.query(
            contentUri,
            proj,
            null,
            null,
            null
        )!!
        val res: String?
        if (cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            res = cursor.getString(column_index)
        } else {
            res = null
        }
        cursor.close()
        return res
    }

    /**
     * Only an OK result for one of the two photo request codes sets resultPath. Any other code or
     * result leaves it null, and nothing further happens.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var resultPath: String? = null
        if (requestCode == REQUEST_CODE_PHOTO_FROM_CAMERA) {
            // Camera take capture
            if (resultCode == Activity.RESULT_OK) {
                resultPath = currentPhotoPath
            }
        } else if (requestCode == REQUEST_CODE_PHOTO_FROM_GALLERY) {
            // Pick from Gallery
            if (resultCode == Activity.RESULT_OK) {
                // On an OK gallery result, both the intent and its data must be non-null, or the
                // !! operators throw.
                val selectedImage: Uri = data!!.data!!
                resultPath = selectedImage.getImageFileFromUri(activityPresenter.activity).absolutePath
            }
        }

        resultPath?.let {
            // Progress is shown before the background rotation starts.
            activityPresenter.showProgress()
            val mainScope = CoroutineScope(Dispatchers.Main)
            mainScope.launch {
                // rotateImage rewrites the file in place before the path is stored, so the path
                // handed on points at the upright image. The rewrite runs on the IO dispatcher and
                // the path is handed on back on the main one.
                withContext(Dispatchers.IO) { rotateImage(it) }
                onPhotoChosen(it)
            }
        }
    }

    private fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The two request codes are checked independently. A grant re-runs the blocked action,
        // while a denial, or an empty grantResults from a cancelled request, only shows a
        // snackbar.
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            // Received permission result for camera permission.
            // Check if the only required permission has been granted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission has been granted.
                showSnackbar(fragment.requireView(),
                    R.string.camera_permission_granted,
                    Snackbar.LENGTH_SHORT
                )
                performTakePhoto()
            } else {
                showSnackbar(fragment.requireView(),
                    R.string.camera_permission_denied,
                    Snackbar.LENGTH_SHORT
                )
            }
        }
        if (requestCode == REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // Received permission result for external storage permission.
            // Check if the only required permission has been granted
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // External storage permission has been granted.
                showSnackbar(fragment.requireView(),
                    R.string.external_storage_permission_granted,
                    Snackbar.LENGTH_SHORT
                )
                performPickFromGallery()
            } else {
                showSnackbar(fragment.requireView(),
                    R.string.external_storage_permission_denied,
                    Snackbar.LENGTH_SHORT
                )
            }
        }
    }

    /**
     * The value stored is the absolute file path produced in onActivityResult, saved before
     * navigating to the send-receipt screen.
     */
    private fun onPhotoChosen(imageUriString: String) {
        repository.saveReceiptUriStringToSend(imageUriString)
        navigator.navigate(R.id.action_scanReceiptFragment_to_sendReceiptFragment)
    }
}
