/*
 * Replaces the stored push token on the server: it sends the saved user id, the previously saved
 * token and the new token, sending empty strings for a null id or new token. On success it stores
 * the current time and the new token, so that token becomes the old token on the next replacement.
 * On failure it shows all error messages, one per line.
 */
package think.hudson.ui.main_activity.screen_home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenDataModel
import java.util.Calendar

suspend fun replacePushToken(presenter: HomeScreenRecyclerPresenter, notificationToken: String?) {
    val responseModel = presenter.repository.updatePushToken(
        ApiReplacePushTokenDataModel(
            presenter.repository.locallySavedUserId ?: "", presenter.repository.savedNotificationToken,
            notificationToken ?: ""
        )
    )

    // The hide-progress call and any error dialog touch views, so they run on the main thread.
    withContext(Dispatchers.Main) {
        presenter.activityPresenter.hideProgress()
        if (responseModel.isSucceed) {
            presenter.repository.saveDate(Calendar.getInstance().time)
            presenter.repository.saveNotificationToken(notificationToken ?: "")
        } else {
            val sb = StringBuilder()
            responseModel.errorMessages!!.forEach {
                sb.append(it + "\n")
            }
            presenter.activityPresenter.activity.showErrorCustom(sb.toString())
        }
    }
}
