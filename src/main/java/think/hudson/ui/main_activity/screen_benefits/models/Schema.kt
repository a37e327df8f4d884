package think.hudson.ui.main_activity.screen_benefits.models

/**
 * Known schema names, to be compared with the string that getSchema returns.
 */
enum class Schema(val nameString: String) {
    OFFER("offer"),
    BRAND("brand"),
    CATEGORY("category")
}
