/*
 * Lets the user take a photo or pick one from the gallery, then hands the resulting image File to
 * onFileReady. Results arrive through the activity, so choosing an option installs this object's
 * onActivityResult as the presenter's result handler. The camera path may also install a
 * permission handler. Both replace whatever handler the presenter held before. The camera path
 * remembers the file it asked the camera to write into, because the camera result does not carry
 * that file.
 */
package mt.think.loyalebasicapp.utils.useful_classes

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar

import java.io.File

import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.ui.ui_parents.BaseActivity
import mt.think.loyalebasicapp.utils.getImageFileFromUri
import mt.think.loyalebasicapp.utils.showSnackbar

/**
 * Lets the user take a photo or pick one from the gallery and hands the image file to onFileReady.
 * Results come back through the activity presenter's handlers (camera code 4, gallery code 2).
 */
class ProfilePictureSender(
    private val view: View,
    private val activity: BaseActivity<*>,
    private val onFileReady: (File) -> Unit
) {
    /**
     * Temp file handed to the camera. It is read back when the camera result arrives and replaced
     * on each new capture.
     */
    private var photoFile: File? = null

    fun addPhotoButtonClicked() {
        val choices = arrayOf(activity.getString(R.string.take_photo), activity.getString(R.string.choose_from_gallery))
        AlertDialog.Builder(activity).setItems(choices) { _, which ->
            activity.presenter.onActivityResultHandler = ::onActivityResult
            // Item 0 is the camera; any other index goes to the gallery.
            if (which == 0) takePhotoWithPermissionCheck() else pickFromGallery()
        }.show()
    }

    private fun takePhotoWithPermissionCheck() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return takePhoto()
        }
        // Reacts only to request code 8. An empty grantResults, as when the request is
        // interrupted, gives null from firstOrNull and shows the denied message.
        activity.presenter.onPermissionResultHandler = { requestCode, _, grantResults ->
            if (requestCode == CAMERA_PERMISSION_CODE) {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) takePhoto()
                else showSnackbar(view, R.string.camera_permission_denied, Snackbar.LENGTH_SHORT)
            }
        }
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE)
    }

    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no app able to handle the capture intent, the method returns before any temp file
        // is created.
        intent.resolveActivity(activity.packageManager) ?: return
        val file = File.createTempFile("JPEG_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        photoFile = file
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.android.fileprovider", file)
        activity.startActivityForResult(intent.putExtra(MediaStore.EXTRA_OUTPUT, uri), CAMERA_REQUEST_CODE)
    }

    private fun pickFromGallery() {
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST_CODE)
    }

    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results do nothing. Request codes other than 4 and 2 are also
        // ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CAMERA_REQUEST_CODE -> photoFile?.let(onFileReady)
            // A null intent, a null URI or a null file ends the chain without calling onFileReady.
            GALLERY_REQUEST_CODE -> data?.data?.getImageFileFromUri(activity)?.let(onFileReady)
        }
    }

    private companion object {
        const val CAMERA_PERMISSION_CODE = 8
        const val CAMERA_REQUEST_CODE = 4
        const val GALLERY_REQUEST_CODE = 2
    }
}
