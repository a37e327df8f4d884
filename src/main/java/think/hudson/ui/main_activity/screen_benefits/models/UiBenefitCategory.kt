package think.hudson.ui.main_activity.screen_benefits.models

import android.content.Context
import android.net.Uri

import java.util.ArrayList

import think.hudson.R

/**
 * Category as shown on screen, holding its brands and a mutable isExpanded flag that defaults to
 * false. getCompaniesAmountString gives "1 company" for one brand, the count plus the
 * R.string.companies text for more (3 brands give "3 " then that text), and empty text for none.
 */
data class UiBenefitCategory(val categoryId: String,
                             val name: String,
                             val icon: Uri?,
                             val brandsList: ArrayList<UiBenefitBrandModel>,
                             var isExpanded: Boolean = false) {
    fun getCompaniesAmountString(context: Context) : String {
        return when {
            brandsList.size == 1 -> "1 company"
            brandsList.size > 1 -> "${brandsList.size} ${context.getString(R.string.companies)}"
            else -> ""
        }
    }
}
