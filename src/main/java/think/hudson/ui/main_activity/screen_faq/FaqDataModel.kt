package think.hudson.ui.main_activity.screen_faq

/** One entry of the "Faqs" scheme field's JSON array. */
data class FaqDataModel(val question: String, val answer: String)
