/*
 * Holds the fields of one alert for display, with both image references as Uri values.
 */
package think.hudson.repository.data_models

import android.net.Uri

class UiAlertsDataModel(
    val id: String,
    val imgUri: Uri,
    val thumbnailUrl: Uri,
    val title: String,
    val subtitle: String,
    val text: String,
    val date: String,
    val schemeId: String,
    val status: Int
    )
