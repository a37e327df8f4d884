package think.hudson.ui.main_activity.screen_benefits.models

/**
 * Offer as read from Firestore, tied to its brand by brandId, with title and description.
 */
data class OfferFirebase(var title: String,
                         var description: String,
                         var brandId: String)
