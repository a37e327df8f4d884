/*
 * Extension helpers that read values from Firestore documents by FieldName; a missing reference or
 * string field becomes an empty string.
 */
package think.hudson.ui.main_activity.screen_benefits.models

import com.google.firebase.firestore.DocumentSnapshot

const val DB_IMAGES_LOCATION = "flamelink/media/"

fun DocumentSnapshot.getDocumentReferenceId(fieldName: FieldName) : String {
    return getDocumentReference(fieldName.fieldName)?.id ?: ""
}

fun DocumentSnapshot.getStringValFromField(field: FieldName) : String {
    return get(field.fieldName) as String? ?: ""
}

fun DocumentSnapshot.getSchema() : String {
    // This requires each document to hold the _fl_meta_ map with a string schema entry, or the
    // cast throws.
    val flMetaMap = get(FieldName.FL_META.fieldName) as HashMap<String, Any>

    return flMetaMap[FieldName.SCHEMA.fieldName] as String
}
