/*
 * One page of UI transactions plus optional neighbouring page numbers.
 */
package think.hudson.repository.data_models

class TransactionsPageDataModel(val pagePrev: Int?, val pageNext: Int?, val transactions: ArrayList<UiTransactionModel>)
