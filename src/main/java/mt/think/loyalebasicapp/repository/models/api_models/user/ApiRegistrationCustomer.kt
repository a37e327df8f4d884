package mt.think.loyalebasicapp.repository.models.api_models.user

/**
 * A data class for marshalling registration request to the API
 * @param areaCode String
 * @param lastName String
 * @param dob String?
 * @param town String?
 * @param email String
 * @param state String?
 * @param firstName String
 * @param password String
 * @param addressLine1 String?
 * @param gender Int?
 * @param marketingSub Boolean
 * @param addressLine2 String?
 * @param postCode String?
 * @param mobileNumber String
 * @param referralCode String?
 * @param device DeviceDataModel
 * @param externalRefId String?
 * @param country String?
 * @constructor
 */
data class ApiRegistrationCustomer(
        val areaCode:String,
        val dob:String?,
        val email:String,
        val firstName:String,
        val gender:Int?,
        val lastName:String,
        val marketingSub:Boolean,
        val mobileNumber:String,
        val addressLine1:String?,
        val addressLine2:String?,
        val town:String?,
        val state:String?,
        val postCode:String?,
        val country:String?,
        val password:String,
        val referralCode:String?,
        val device:DeviceDataModel,
        val externalRefId:String?
)
