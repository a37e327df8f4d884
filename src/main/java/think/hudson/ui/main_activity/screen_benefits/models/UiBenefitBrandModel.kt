package think.hudson.ui.main_activity.screen_benefits.models

import android.net.Uri

import java.util.ArrayList

/**
 * Brand as shown on screen with its offers; the detail presenter uses its logo and only the first
 * offer's description.
 */
data class UiBenefitBrandModel(val brandId: String,
                               val name: String,
                               val logo: Uri?,
                               val benefitOffers: ArrayList<UiBenefitOfferModel> )
