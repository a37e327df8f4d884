package think.hudson.ui.main_activity.screen_benefits.models

/**
 * Maps each Firestore field key used by the document helpers to its string name; FL_META names the
 * nested metadata map that getSchema reads.
 */
enum class FieldName(val fieldName: String) {

    // general
    SCHEMA("schema"),

    ID("id"),
    TITLE("title"),
    DESCRIPTION("description"),
    FILE("file"),

    //brand
    LOGO("logo"),

    //category
    ICON("icon"),
    CATEGORY("category"),

    // offer
    BRAND("brand"),

    // depth
    FL_META("_fl_meta_"),
    FL_CONTENT("fl_content")
}
