/*
 * Carries one transaction for display, mixing app types with API models for scheme, outlet and
 * coupons.
 */
package think.hudson.repository.data_models

import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.transaction.ApiOutletTransaction
import mt.think.loyalebasicapp.repository.models.api_models.transaction.Scheme

/**
 * scheme and outlet are nullable, so callers must handle their absence; transactionDate stays a
 * String and moneyAmount a Double.
 */
data class UiTransactionModel(val id: String, val moneyAmount: Double, val saleCurrency: String, val pointsAmount: Int, val transactionType: TransactionTypes, val scheme: Scheme?, val outlet : ApiOutletTransaction?, val customerId: String, val description: String, val transactionDate: String, val couponsUsed: ArrayList<Coupon>, val externalRefId: String, val isSend: Boolean, val targetCustomer: UiTargetCustomer)
