package think.hudson.ui.main_activity.screen_benefits

/**
 * View type ids returned by getItemViewType. They must stay distinct.
 */
const val TYPE_CLOSED = 0
const val TYPE_EXPANDED = 1
