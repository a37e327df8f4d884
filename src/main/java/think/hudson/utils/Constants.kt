/*
 * Shared fixed values: server identifiers for loyalty schemes and tiers, display names paired with
 * some scheme identifiers, a data key and a phone number for donation transfers.
 */
package think.hudson.utils

const val UNIFORMS_TIER_ID = "e43856e6-42da-40fa-8875-b297c57fc3d5"
const val HUDSON_ONE_SCHEME_ID = "d76f55fe-a5de-4af8-ac15-1309ca771150"
const val HUDSON_ONE_SCHEME_NAME = "Hudson MAX"
const val KIABI_SCHEME_ID = "1f2781e8-a68c-4bca-8af7-5d8ff59400e6"
const val KIABI_SCHEME_NAME = "Kiabi"
const val CREDIT_SCHEME_ID = "a4e27812-22f6-451f-b10a-370cd2c50b69"
const val CREDIT_SCHEME_NAME = "Credit"
const val DISCOUNT_SCHEME_ID = "b60dc5c8-e7a8-43ca-abb7-cc62dc0e14aa"
const val DISCOUNT_SCHEME_NAME = "Discount"
const val VIP_TIER_ID = "a632f9d2-a48c-4799-8d41-f9b47367d73f"
const val INFLUENCERS_TIER_ID = "2132d470-3b0c-4218-9ba6-cd9488ab4207"
const val MARKETING_TIER_ID = "14c9827a-4b99-494b-98f2-e5679878e6cf"
const val STAFF_TIER_ID = "fd519eeb-3d1a-4d44-bce7-d55590af96cf"
const val HUDSON_ONE_TIER_ID = "56cba101-ff31-4ab4-83a9-566046d73aca"
/**
 * The key text differs from the constant's name, so code reading this data must use the constant
 * rather than a literal matching the name.
 */
const val KEY_OFFLINE_ACTIVITY_DATA = "keyBasicUserData"
const val DONATION_TRANSFER_PHONE = "+356 0000000000000"
