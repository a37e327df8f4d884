/*
 * One feedback answer, holding the answer id, free-text response and question id.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import androidx.annotation.Keep

@Keep
data class Response(
    val answerId: String,
    val customResponse: String,
    val questionId: String
)
