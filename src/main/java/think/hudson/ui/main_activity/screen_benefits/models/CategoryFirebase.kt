package think.hudson.ui.main_activity.screen_benefits.models

import android.net.Uri

/**
 * Category as read from Firestore, holding its title and an optional icon URI.
 */
data class CategoryFirebase(var title: String,
                            val icon: Uri?) {
}
