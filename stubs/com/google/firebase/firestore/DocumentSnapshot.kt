// Stand-in for Cloud Firestore's DocumentSnapshot, QueryDocumentSnapshot and QuerySnapshot (not the real SDK).
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    internal val reference: DocumentReference, private val data: Map<String, Any?>?
) {
    /**
     * Reads a top-level key only; the real get treats dots in the name as a path into nested maps.
     */
    operator fun get(field: String): Any? = data?.get(field)

    fun getDocumentReference(field: String): DocumentReference? = get(field) as DocumentReference?
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, data: Map<String, Any?>) :
    DocumentSnapshot(reference, data)

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}
