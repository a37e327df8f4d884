package mt.think.loyalebasicapp.repository.models

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import retrofit2.Response

/**
 * The result of one API call: the payload on success, the HTTP code and the server's messages on failure.
 */
class ResponseHolder<out T>(
    val headers: Map<String, List<String>>?,
    val status: ResponseStatus,
    val payload: T?,
    val errorCode: Int? = null,
    val errorMessages: ArrayList<String>? = null
) {

    enum class ResponseStatus { SUCCEED, FAILED }

    val isSucceed: Boolean
        get() = status == ResponseStatus.SUCCEED

    val isAuthError: Boolean
        get() = errorCode == UNAUTHORIZED_CODE

    companion object {
        const val UNAUTHORIZED_CODE = 401

        fun <T> createSucceedResponse(payload: T?, headers: Map<String, List<String>> = emptyMap()): ResponseHolder<T> =
            ResponseHolder(headers, ResponseStatus.SUCCEED, payload)

        fun <T> createFailedResponse(errorCode: Int?, errorMessages: ArrayList<String>?,
                                     headers: Map<String, List<String>>? = null): ResponseHolder<T> =
            ResponseHolder(headers, ResponseStatus.FAILED, null, errorCode, errorMessages)

        fun <T> createUnautorizeError(): ResponseHolder<T> =
            createFailedResponse(UNAUTHORIZED_CODE, arrayListOf("Unauthorized"), emptyMap())

        fun areAllResponsesSucceed(responses: List<ResponseHolder<*>>): Boolean = responses.all { it.isSucceed }

        /** Takes the code of the first failed response and the messages of all failed ones. */
        fun <T> getErrorResponseFromListOfResponses(responses: List<ResponseHolder<*>>): ResponseHolder<T> {
            val failed = responses.filter { !it.isSucceed }
            val messages = ArrayList<String>()
            failed.forEach { it.errorMessages?.let { list -> messages.addAll(list) } }
            return createFailedResponse(failed.firstOrNull()?.errorCode, messages, failed.firstOrNull()?.headers)
        }

        fun <T> getErrorResponseFromListOfResponses(vararg responses: ResponseHolder<*>): ResponseHolder<T> =
            getErrorResponseFromListOfResponses(responses.toList())

        /** Succeeds with the body on a 2xx; otherwise fails with the code and the messages of the error body. */
        fun <T> fromResponse(response: Response<T>): ResponseHolder<T> {
            val headers = response.headers().toMultimap()
            if (response.isSuccessful) return createSucceedResponse(response.body(), headers)
            return createFailedResponse(response.code(), readErrorMessages(response.errorBody()?.string(), response.code()), headers)
        }

        /**
         * The messages of an error body: {"errors":["..."]} (or {"errors":{"field":["..."]}}),
         * {"message":"..."}, a JSON string, or else the plain text itself.
         */
        fun readErrorMessages(body: String?, code: Int): ArrayList<String> {
            val messages = ArrayList<String>()
            try {
                val json = JsonParser.parseString(body ?: "")
                val root = if (json.isJsonObject) json.asJsonObject.let { it.get("errors") ?: it.get("message") } else json
                root?.let { collectStrings(it, messages) }
            } catch (ignore: Exception) {
            }
            if (messages.isEmpty()) messages.add(body?.takeIf { it.isNotBlank() } ?: "Error $code")
            return messages
        }

        private fun collectStrings(element: JsonElement, into: ArrayList<String>) {
            when {
                element.isJsonArray -> element.asJsonArray.forEach { collectStrings(it, into) }
                element.isJsonObject -> element.asJsonObject.entrySet().forEach { collectStrings(it.value, into) }
                element.isJsonPrimitive -> into.add(element.asString)
            }
        }
    }
}
