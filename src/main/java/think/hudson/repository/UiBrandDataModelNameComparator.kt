/*
 * Orders brand models by name via compareValues, where a null name sorts before any other.
 */
package think.hudson.repository

import kotlin.comparisons.compareValues

import think.hudson.ui.main_activity.screen_menu_our_brands.UiBrandDataModel

class UiBrandDataModelNameComparator : Comparator<UiBrandDataModel> {
    override fun compare(left: UiBrandDataModel, right: UiBrandDataModel): Int = compareValues(left.name, right.name)
}
