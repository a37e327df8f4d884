package mt.think.loyalebasicapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.EditText

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val UI_DATE_FORMAT = "dd/MM/yyyy"
private const val ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/** 1234 gives "1,234". */
fun formatNumber(value: Int): String = DecimalFormat("#,###").format(value)

/** Two decimals with grouping: 1234.5 gives "1,234.50". */
fun formatMoney(value: Double): String = DecimalFormat("#,##0.00").format(value)

fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

/** "dd/MM/yyyy" in the default time zone. */
fun getDateStringFromMillis(millis: Long): String = SimpleDateFormat(UI_DATE_FORMAT, Locale.getDefault()).format(Date(millis))

/** A picker date "d/M/yyyy" as ISO 8601 ("1990-02-01T00:00:00"); null if it does not parse. */
fun convertDateStringToIso8601Format(date: String): String? = try {
    SimpleDateFormat(ISO_8601_FORMAT, Locale.US).format(SimpleDateFormat("d/M/yyyy", Locale.US).parse(date)!!)
} catch (e: Exception) {
    null
}

/** The date part of an ISO 8601 string as "dd/MM/yyyy" ("0001-01-01T00:00:00" gives "01/01/0001"); "" if it does not parse. */
fun convertIso8601ToDateFormat(iso: String): String = try {
    SimpleDateFormat(UI_DATE_FORMAT, Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(iso.take(10))!!)
} catch (e: Exception) {
    ""
}

/** As above; null for a missing date. */
@JvmName("convertIso8601ToDateFormatOrNull")
fun convertIso8601ToDateFormat(iso: String?): String? = iso?.let { convertIso8601ToDateFormat(it) }

/** An ISO 8601 date-time (its zone suffix ignored) in millis in the default time zone; 0 for null or unparsable. */
fun convertIso8601ToMillis(iso: String?): Long = try {
    SimpleDateFormat(ISO_8601_FORMAT, Locale.US).parse(iso!!.take(19))!!.time
} catch (e: Exception) {
    0L
}

/** The trimmed text with each word capitalised: "jOHN smith" gives "John Smith". */
fun EditText.getCapitalizeInCamelCaseString(): String =
    text.toString().trim().split(" ").joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.titlecase() }
    }

fun getGenderByStringName(name: String): Gender = Gender.values().firstOrNull { it.textValue == name } ?: Gender.UNSPECIFIED

fun showSnackbar(
    view: View, @StringRes text: Int, length: Int,
    @StringRes actionText: Int? = null, action: (() -> Unit)? = null
) {
    val snackbar = Snackbar.make(view, text, length)
    if (actionText != null && action != null) snackbar.setAction(actionText) { action() }
    snackbar.show()
}

fun openShareIntent(text: String, activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    activity.startActivity(Intent.createChooser(intent, null))
}

fun openSendEmailActivity(emailTo: Array<String>, ccEmail: String, subject: String, activity: Activity) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, emailTo)
        .putExtra(Intent.EXTRA_CC, arrayOf(ccEmail))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    activity.startActivity(intent)
}

fun openPhoneCallActivity(phoneNumber: String, activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/** A map marker icon drawn from a drawable (vector or bitmap). */
fun getMapMarker(context: Context, @DrawableRes id: Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(context, id)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, bitmap.width, bitmap.height)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/** Copies the picked content into a file of the app's cache directory. */
fun Uri.getImageFileFromUri(activity: Activity): File {
    val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
    activity.contentResolver.openInputStream(this)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
