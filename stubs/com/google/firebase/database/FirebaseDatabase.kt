// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, not served): one JSON tree kept in
// memory for the life of the process, starting from database.json beside this file. Listeners hear of a change to the value
// at their path on the main thread, as with the real SDK.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Mapping
import org.json.JSONArray
import org.json.JSONObject

class FirebaseDatabase private constructor() {
    private var root: Any? = fromJson(JSONObject(javaClass.getResourceAsStream("database.json")!!.reader().readText()))
    private val listeners = mutableListOf<Pair<String, ValueEventListener>>()
    private val mainThread = Handler(Looper.getMainLooper())
    private var lastPushTime = 0L

    fun getReference(path: String) = DatabaseReference(this, path.trim('/'))

    internal fun read(path: String): Any? = synchronized(this) {
        path.split('/').filter { it.isNotEmpty() }.fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }
    }

    internal fun write(path: String, value: Any?) {
        val before = listeners.map { read(it.first) }
        synchronized(this) { root = put(root, path.split('/').filter { it.isNotEmpty() }, Mapping.toStored(value)) }
        listeners.toList().forEachIndexed { i, (at, listener) -> if (before.getOrNull(i) != read(at)) fire(at, listener) }
    }

    internal fun listen(path: String, listener: ValueEventListener, once: Boolean) {
        if (!once) listeners += path to listener
        fire(path, listener, once)
    }

    internal fun remove(listener: ValueEventListener) {
        // Drops the listener at every path it was added to. The real SDK removes it only from the
        // reference the call is made on.
        listeners.removeAll { it.second === listener }
    }

    /** A key that sorts after every earlier one, as push keys do. */
    @Synchronized
    internal fun pushKey(): String {
        // Keys here are a dash and a base-36 count of microseconds, while real push keys are 20
        // characters that mix the time with random ones.
        lastPushTime = maxOf(lastPushTime + 1, System.currentTimeMillis() * 1000)
        return "-" + lastPushTime.toString(36)
    }

    // The listener gets the value as it is now, even if it changes again before the main thread runs; a lasting
    // listener removed before then gets nothing.
    private fun fire(path: String, listener: ValueEventListener, once: Boolean = false) = read(path).let { value ->
        mainThread.post {
            // A snapshot of the root gets an empty key here, where the real SDK gives null.
            if (once || listeners.any { it.second === listener }) listener.onDataChange(DataSnapshot(path.substringAfterLast('/'), value))
        }
    }

    private fun put(node: Any?, keys: List<String>, value: Any?): Any? {
        if (keys.isEmpty()) return value
        val map = LinkedHashMap<String, Any?>((node as? Map<String, Any?>) ?: mapOf())
        val child = put(map[keys[0]], keys.drop(1), value)
        if (child == null || (child is Map<*, *> && child.isEmpty())) map.remove(keys[0]) else map[keys[0]] = child
        return map
    }

    private fun fromJson(json: Any?): Any? = when (json) {
        is JSONObject -> json.keys().asSequence().associateWith { fromJson(json.get(it)) }
        is JSONArray -> (0 until json.length()).associate { it.toString() to fromJson(json.get(it)) }
        else -> Mapping.toStored(json)
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {
    val key: String? get() = path.substringAfterLast('/').ifEmpty { null }

    fun child(pathString: String) = DatabaseReference(database, "$path/${pathString.trim('/')}".trim('/'))

    fun push() = child(database.pushKey())

    /**
     * The returned task is already complete and the write is done before it returns. The real SDK
     * completes the task once the server has the write.
     */
    fun setValue(value: Any?): Task<Void> = Tasks.forResult<Void>(null).also { database.write(path, value) }

    fun removeValue() = setValue(null)

    fun addValueEventListener(listener: ValueEventListener) = listener.also { database.listen(path, it, false) }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = database.listen(path, listener, true)

    fun removeEventListener(listener: ValueEventListener) = database.remove(listener)
}

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    val children: Iterable<DataSnapshot>
        get() = ((value as? Map<*, *>) ?: mapOf<String, Any?>()).entries
            .sortedWith(compareBy<Map.Entry<*, *>>({ it.key.toString().toIntOrNull() ?: Int.MAX_VALUE }, { it.key.toString() }))
            .map { DataSnapshot(it.key.toString(), it.value) }

    fun exists() = value != null

    fun child(path: String): DataSnapshot = path.split('/').fold(this) { node, key ->
        DataSnapshot(key, (node.value as? Map<*, *>)?.get(key))
    }

    fun <T> getValue(valueType: Class<T>): T? = Mapping.fromStored(value, valueType)
}

class DatabaseError

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
