/*
 * Pairs an API customer with a list of API transaction models, holding the raw API types directly
 * instead of the mapped Ui types.
 */
package think.hudson.ui.main_activity.screen_home.models

import java.util.ArrayList

import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiTransactionDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomer

/**
 * The list is a mutable ArrayList, so equals and hashCode change if it is modified after
 * construction.
 */
data class UiHomeScreenDataModelNew (
    val userData: ApiCustomer,
    val transactionsList: ArrayList<ApiTransactionDataModel>,
)
