package think.hudson.ui.main_activity.screen_benefits.models

import android.net.Uri

/**
 * Brand as read from Firestore: its title, owning category id and optional logo.
 */
data class BrandFirebase(var title: String,
                         var categoryId: String,
                         var logo: Uri?)
