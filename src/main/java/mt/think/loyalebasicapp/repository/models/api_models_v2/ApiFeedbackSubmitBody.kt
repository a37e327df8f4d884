/*
 * Request body that pairs a feedback link id with its list of answers.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import androidx.annotation.Keep

@Keep
data class ApiFeedbackSubmitBody(
    val feedbackLinkedId: String,
    val response : ArrayList<Response>
)
