/*
 * Holds nullable, mutable state that extends DataCash with app-specific selections: an alert, news
 * item, reward, brand, outlet, benefit brand and categories, a registration draft with its image,
 * and a receipt image. Callers assign a field and later code reads it back from the same instance.
 * clearFields resets them all together.
 */
package think.hudson.repository

import java.util.ArrayList

import mt.think.loyalebasicapp.repository.DataCash

import think.hudson.repository.data_models.UiAlertsDataModel
import think.hudson.ui.login_screen.registration_screen.UiRegisterUserDataModel
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitBrandModel
import think.hudson.ui.main_activity.screen_benefits.models.UiBenefitCategory
import think.hudson.ui.main_activity.screen_menu_news.UiNewsDataModel
import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel
import think.hudson.ui.main_activity.screen_rewards.UiRewardDataModel

class HudsonDataCash: DataCash() {
    var alert: UiAlertsDataModel? = null
    var news: UiNewsDataModel? = null
    var reward: UiRewardDataModel? = null

    var registrationUser: UiRegisterUserDataModel? = null
    /**
     * Image locations are kept as URI strings, not parsed objects.
     */
    var registrationUserImageUriString: String? = null

    var brand: UiBrandDataModel? = null
    /**
     * Non-null, so an empty string stands for no selected transaction.
     */
    var selectedAfterNotificationTransactionId = ""

    var brandOutlet: UiBrandDataModel.BrandOutlet? = null
    var benefitBrand: UiBenefitBrandModel? = null
    var categoryBrand: ArrayList<UiBenefitCategory>? = null

    var receiptImageUriString: String? = null
    /**
     * Nullable Boolean, so null (unknown) stays distinct from false.
     */
    var discountSchemeExistence: Boolean? = null

    /**
     * Runs the base reset first, then nulls this subclass's fields, so a new session cannot read
     * an alert, brand, registration image, transaction or receipt left over from the previous one.
     */
    override fun clearFields() {
        super.clearFields()
        // userToken is not declared here and so comes from DataCash; it is nulled after the base
        // reset.
        userToken = null
        brand = null
        alert = null

        registrationUser = null
        registrationUserImageUriString = null
        // Reset to an empty string, not null, because this field is non-nullable.
        selectedAfterNotificationTransactionId = ""
        news = null
        reward = null
        brandOutlet = null
        benefitBrand = null
        categoryBrand = null
        receiptImageUriString = null
        discountSchemeExistence = null
    }
}
