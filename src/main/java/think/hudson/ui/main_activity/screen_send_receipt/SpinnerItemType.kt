/*
 * Tags spinner entries as the title row or an ordinary element.
 */
package think.hudson.ui.main_activity.screen_send_receipt

enum class SpinnerItemType(val indexVal: Int) {
    TITLE(0), ELEMENT(1)
}
