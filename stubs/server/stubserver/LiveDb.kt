// Stand-in for the app's REST backend (not served): the keys the backend writes into the Firebase
// Realtime Database (users_live, alert_request_live, alert_video_live, volunteer_chat_status_live).
package stubserver

import com.google.firebase.database.FirebaseDatabase

/**
 * Writes are queued while a call holds the state lock and written by [flush] after it, so that a
 * listener the write fires may call the server again.
 */
class LiveDb {
    private val pending = ArrayList<Pair<String, Map<String, Any?>?>>()

    @Synchronized fun update(path: String, values: Map<String, Any?>) { pending += path to values }
    @Synchronized fun remove(path: String) { pending += path to null }

    fun flush() {
        val batch = synchronized(this) { ArrayList(pending).also { pending.clear() } }
        for ((path, values) in batch) write(path, values)
    }

    /** Through the Firebase Realtime Database stand-in (stubs/libs), one tree per JVM shared with the app. */
    private fun write(path: String, values: Map<String, Any?>?) {
        val ref = FirebaseDatabase.getInstance().getReference(path)
        if (values == null) ref.removeValue() else ref.updateChildren(values)
    }
}
