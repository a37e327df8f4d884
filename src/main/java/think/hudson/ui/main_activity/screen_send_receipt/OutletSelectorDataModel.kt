package think.hudson.ui.main_activity.screen_send_receipt

/**
 * One row of the outlets spinner: a brand title or one of its outlets. The name is the row's text.
 */
data class OutletSelectorDataModel(val name: String, val type: SpinnerItemType) {
    override fun toString() = name
}
