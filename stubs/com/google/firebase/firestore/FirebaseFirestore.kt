// Stand-in for Cloud Firestore (not the real SDK, which is not served here): reads the documents from the data file
// <hudson.stubs.dir>/firestore.json (collection -> document id -> fields; {"$ref": "collection/id"} is a reference).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String) = CollectionReference(this, collectionPath.trim('/'))

    /**
     * Reparses the whole data file on each read, on the calling thread, and gives an already
     * finished task; real Firestore does its reads in the background.
     */
    internal fun <T> read(block: (Map<String, Map<String, Map<String, Any?>>>) -> T): Task<T> = try {
        Tasks.forResult(block(load()))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun load(): Map<String, Map<String, Map<String, Any?>>> {
        val file = File(System.getProperty("hudson.stubs.dir") ?: "stubs", "firestore.json")
        val root = file.reader().use { JsonParser.parseReader(it) }.asJsonObject
        return root.entrySet().associate { (collection, docs) ->
            collection to docs.asJsonObject.entrySet().associate { (id, doc) ->
                @Suppress("UNCHECKED_CAST")
                id to (convert(doc) as Map<String, Any?>)
            }
        }
    }

    // maps become HashMaps, arrays ArrayLists, whole numbers Longs, like the real snapshots
    private fun convert(e: JsonElement): Any? = when {
        e.isJsonNull -> null
        e.isJsonArray -> e.asJsonArray.mapTo(ArrayList()) { convert(it) }
        e.isJsonObject -> {
            val obj = e.asJsonObject
            val ref = obj.get("\$ref")
            if (obj.size() == 1 && ref != null && ref.isJsonPrimitive) DocumentReference(this, ref.asString.trim('/'))
            else obj.entrySet().associateTo(HashMap()) { (k, v) -> k to convert(v) }
        }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> e.asBigDecimal.let { n ->
            if (n.stripTrailingZeros().scale() <= 0) n.toLong() else n.toDouble()
        }
        else -> e.asString
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

open class Query internal constructor(internal val firestore: FirebaseFirestore, internal val collectionPath: String) {
    fun get(): Task<QuerySnapshot> = firestore.read { data ->
        val docs = data[collectionPath].orEmpty().toSortedMap()
        QuerySnapshot(docs.map { (id, fields) ->
            QueryDocumentSnapshot(DocumentReference(firestore, "$collectionPath/$id"), fields)
        })
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path)
