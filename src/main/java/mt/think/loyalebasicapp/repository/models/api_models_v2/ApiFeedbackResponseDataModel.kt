/*
 * Holds one feedback submission as immutable values: the record itself, the customer who gave it,
 * and the feedback form with its ordered questions and their answers, nested as inner data classes
 * with only generated equality, copy and toString.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiFeedbackResponseDataModel(
    val createdBy: String,
    val createdDate: String,
    val customer: Customer,
    val customerId: String,
    val feedback: Feedback,
    val feedbackId: String,
    val id: String,
    val schemeId: String,
    val submitted: Boolean,
    val updatedBy: String,
    val updatedDate: String
) {
    /**
     * Every property here is non-nullable, including those typed Any, so each must be supplied on
     * construction.
     */
    data class Customer(
        val additionalCustomerFields: Any,
        val areaCode: String,
        val barCode: String,
        val email: String,
        val emailVerified: Boolean,
        val externalRefId: Any,
        val firstName: String,
        val id: String,
        val isProfileGenerated: Boolean,
        val lastName: String,
        val mobileNumber: String,
        val onHold: Boolean
    )

    data class Feedback(
        val description: String,
        val questions: List<FeedbackQuestion>,
        val id: String,
        val name: String
    ) {
        /**
         * The order fields are plain Ints; nothing here sorts questions or answers by them, so
         * list order stays as given.
         */
        data class FeedbackQuestion(
            val answers: List<FeedbackAnswer>,
            val id: String,
            val order: Int,
            val required: Boolean,
            val type: Int,
            val value: String
        ) {
            /**
             * Unlike value, label is typed Any, so callers must check or cast its runtime type
             * before using it as text.
             */
            data class FeedbackAnswer(
                val createdBy: String,
                val id: String,
                val label: Any,
                val order: Int,
                val updatedBy: String,
                val value: String
            )
        }
    }
}
