package think.hudson.ui.main_activity.screen_benefits.models

/**
 * Offer as shown on screen; its description is inserted as HTML into the brand detail page.
 */
data class UiBenefitOfferModel(val offerId: String,
                               var title: String,
                               var description: String) {
}
