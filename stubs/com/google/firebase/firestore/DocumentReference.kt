// Stand-in for Cloud Firestore's DocumentReference (not the real SDK): a path "collection/id" into the data file.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun get(): Task<DocumentSnapshot> = firestore.read { data ->
        DocumentSnapshot(this, data[path.substringBeforeLast('/', "")]?.get(id))
    }

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()
    override fun toString() = "DocumentReference($path)"
}
