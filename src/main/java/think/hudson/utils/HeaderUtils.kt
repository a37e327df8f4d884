/*
 * Picks a header background by checking the lower-cased level name for keywords in a fixed order.
 * The first match wins, so "VIP Gold" gets the VIP background and unmatched names get the plain
 * one.
 */
package think.hudson.utils

import think.hudson.R

fun getHeaderDrwableByLevel(levelName: String) : Int {
    return if (levelName.toLowerCase().contains("director")) {
        R.drawable.bg_header_director
    } else if (levelName.toLowerCase().contains("vip")) {
        R.drawable.bg_header_vip
    } else if (levelName.toLowerCase().contains("gold")) {
        R.drawable.bg_header_gold
    } else if (levelName.toLowerCase().contains("staff")) {
        R.drawable.bg_header_staff
    } else if (levelName.toLowerCase().contains("silver")) {
        R.drawable.bg_header_silver
    } else {
        R.drawable.bg_header
    }
}
