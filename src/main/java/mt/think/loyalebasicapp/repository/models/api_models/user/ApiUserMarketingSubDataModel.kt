package mt.think.loyalebasicapp.repository.models.api_models.user

import java.util.ArrayList

/**
 * A data class for marshalling data update to API
 * @param additionalFields ArrayList<ApiProfileAdditionalField>
 * @param customer CustomerMarketingSubDataModel
 * @constructor
 */
data class ApiUserMarketingSubDataModel(
        val additionalFields:  ArrayList<ApiProfileAdditionalField>,
        val customer: CustomerMarketingSubDataModel
)
