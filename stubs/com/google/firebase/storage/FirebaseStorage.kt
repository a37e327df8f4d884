// Stand-in for Firebase Storage (not the real SDK, which is not served here): objects are files served by the stub
// server at <hudson.backend.url>files/<path>; downloadUrl checks that the object is there.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference("")

    companion object {
        private val shared by lazy { FirebaseStorage() }
        internal val executor = Executors.newCachedThreadPool { Thread(it, "storage-stand-in").apply { isDaemon = true } }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) =
        StorageReference((path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    val downloadUrl: Task<Uri>
        get() {
            val source = TaskCompletionSource<Uri>()
            FirebaseStorage.executor.execute {
                try {
                    val base = (System.getProperty("hudson.backend.url") ?: "https://storage.example/").trimEnd('/')
                    val url = path.split('/').fold(Uri.parse(base).buildUpon().appendPath("files")) { b, s -> b.appendPath(s) }.build()
                    val connection = URL(url.toString()).openConnection() as HttpURLConnection
                    try {
                        // A missing object fails the task with FileNotFoundException here, whereas
                        // the real SDK fails it with a StorageException.
                        if (connection.responseCode !in 200..299) throw FileNotFoundException("Object does not exist at location: $path")
                    } finally {
                        connection.disconnect()
                    }
                    source.setResult(url)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            return source.task
        }
}
