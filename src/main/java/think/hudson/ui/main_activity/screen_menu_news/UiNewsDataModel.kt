/*
 * Immutable data for one news entry, shown by the list and passed on selection.
 */
package think.hudson.ui.main_activity.screen_menu_news

import android.net.Uri

data class UiNewsDataModel(
    val id: String,
    val imgUri: Uri,
    val title: String,
    val timeString: String,
    val contentUrl: String,
    val content: String
)
