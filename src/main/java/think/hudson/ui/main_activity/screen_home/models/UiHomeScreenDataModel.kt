/*
 * Bundles user data, a transaction list and an optional level into one value. Level is the only
 * nullable field, so readers must handle its absence.
 */
package think.hudson.ui.main_activity.screen_home.models

import java.util.ArrayList

import think.hudson.repository.data_models.UiLevelDataModel
import think.hudson.repository.data_models.UiTransactionModel

data class UiHomeScreenDataModel (
    val userData: UiBasicUserData,
    val transactionsList: ArrayList<UiTransactionModel>,
    val level: UiLevelDataModel?
)
