/*
 * Reacts to a scheme-field response by blocking the app with an update dialog when its value is
 * above a fixed threshold. On failure it reports the first error message unless that message is
 * one expected text.
 */
package think.hudson.ui.main_activity.screen_home

import android.net.Uri
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import think.hudson.utils.openLink

fun checkAppVersionUpdate(
    versionResponse: ResponseHolder<ApiAdditionalSchemeFieldsResponseDataModel>,
    presenter: HomeScreenRecyclerPresenter,
) {
    if (versionResponse.isSucceed) {
        // The value arrives as text and is parsed to an integer; "217" passes the check below,
        // while "216" does not.
        val version = versionResponse.payload?.value?.toInt()
        if (version!! > 216) {
            // The dialog can't be dismissed, and its button opens the store page through openLink.
            presenter.activityPresenter.activity.showNotCancelableDialogWith(
                "Oh No! You need an update",
                "Please update your app to continue earning rewards", "Update"
            ) {
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=think.hudson")
                openLink(
                    uri,
                    presenter.activityPresenter.activity
                )
            }
        }
    } else {
        if (versionResponse.errorMessages?.get(0) != "The Id doesn't match any existing Additional Scheme Field") presenter.activityPresenter.activity.showErrorCustom(
            versionResponse.errorMessages?.get(0).orEmpty()
        )
    }
}
