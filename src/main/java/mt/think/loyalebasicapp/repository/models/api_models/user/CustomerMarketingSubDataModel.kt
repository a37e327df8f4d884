package mt.think.loyalebasicapp.repository.models.api_models.user

/**
 * A data class for marshalling new marketing subscription status to the API
 * @param id String
 * @param marketingSub Boolean
 * @constructor
 */
data class CustomerMarketingSubDataModel (
    val id:String,
    val marketingSub:Boolean
)
