/*
 * Gathers app-wide constants: the scheme id, the API base URL, request codes, the main
 * notification channel id, a contact URL and two option lists. backendUrl replaces only the
 * leading scheme and host of a URL and keeps the path after that host's slash; a URL with no such
 * slash comes back unchanged.
 */
package think.hudson.utils

const val HUDSON_SCHEME_ID = "YOUR_LOYALE_SCHEME_ID"
const val BASE_URL = "https://api.loyale.io/"
/**
 * The four request codes are distinct, so a result or permission callback can tell which request
 * it answers.
 */
const val REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 16
const val REQUEST_CODE_PERMISSION_CAMERA = 8
const val REQUEST_CODE_PHOTO_FROM_GALLERY = 2
const val REQUEST_CODE_PHOTO_FROM_CAMERA = 4
const val HUDSON_NOTIFICATION_CHANNEL_ID_MAIN = "main_channel_id"
const val HUSON_CONTACT_URL = "https://loyalty.example/en/contact"
val WHERE_HAVE_YOU_HEAR_ABOUT = arrayOf("In Store","SMS","Email","TV","Radio","Social Media","Newspaper/Magazine","Word of Mouth", "Other")
val TITLES_LIST = arrayOf("Mr", "Mrs", "Ms", "Dr")

/** The backend's address comes from the JVM system property hudson.backend.url where it is set. */
fun backendUrl(url: String): String =
    System.getProperty("hudson.backend.url")?.let { url.replaceFirst(Regex("^https?://[^/]+/"), it.trimEnd('/') + "/") } ?: url
