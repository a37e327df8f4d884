package mt.think.loyalebasicapp.repository

import mt.think.loyalebasicapp.repository.models.api_models.ApiSchemeLatestPolicy

/**
 * In-memory data of one session. Apps extend it with their own screen data.
 */
open class DataCash {
    var userToken: String? = null
    var policy: ApiSchemeLatestPolicy? = null

    open fun clearFields() {
        userToken = null
        policy = null
    }
}
