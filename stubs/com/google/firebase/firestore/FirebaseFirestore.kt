// Stand-in for Firebase Cloud Firestore (com.google.firebase:firebase-firestore, not served): collections of documents kept
// in memory for the life of the process, with the queries, transactions and snapshot listeners that the app calls. Results
// and listeners arrive on the main thread, as with the real SDK.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Mapping
import java.util.UUID

class FirebaseFirestore private constructor() {
    private val documents = LinkedHashMap<String, Map<String, Any?>>()
    private val listeners = mutableListOf<() -> Unit>()
    private val mainThread = Handler(Looper.getMainLooper())

    fun collection(path: String) = CollectionReference(this, path)

    /** Runs the function under one lock; its writes land together once it returns. */
    fun <TResult> runTransaction(function: Transaction.Function<TResult>): Task<TResult> = complete {
        synchronized(this) {
            val transaction = Transaction(this)
            function.apply(transaction).also { transaction.writes.forEach { (path, data) -> write(path, data) } }
        }
    }

    internal fun read(path: String): Map<String, Any?>? = synchronized(this) { documents[path] }

    internal fun paths(): List<String> = synchronized(this) { documents.keys.toList() }

    internal fun write(path: String, data: Map<String, Any?>?) {
        synchronized(this) { if (data == null) documents.remove(path) else documents[path] = data }
        // Every listener fires after any write, even when its document or query is unchanged,
        // whereas the real SDK only reports changed snapshots.
        listeners.toList().forEach { mainThread.post(it) }
    }

    internal fun listen(fire: () -> Unit): ListenerRegistration {
        listeners += fire
        mainThread.post(fire)
        return ListenerRegistration { listeners -= fire }
    }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance

        internal fun <T> complete(block: () -> T?): Task<T> =
            try { Tasks.forResult(block()) } catch (e: Exception) { Tasks.forException(e) }

        @Suppress("UNCHECKED_CAST")
        internal fun stored(data: Any) = Mapping.toStored(data) as Map<String, Any?>

        internal fun newId() = UUID.randomUUID().toString().replace("-", "").substring(0, 20)
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String) = CollectionReference(firestore, "$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = FirebaseFirestore.complete { snapshot() }

    fun set(data: Any): Task<Void> = FirebaseFirestore.complete { firestore.write(path, FirebaseFirestore.stored(data)); null }

    /**
     * Field names are plain keys here, whereas Firestore reads dots as nested field paths.
     */
    fun update(field: String, value: Any?): Task<Void> = FirebaseFirestore.complete {
        val current = firestore.read(path) ?: throw FirebaseFirestoreException("NOT_FOUND: No document to update: $path")
        firestore.write(path, current + FirebaseFirestore.stored(mapOf(field to value)))
        null
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) =
        firestore.listen { listener.onEvent(snapshot(), null) }

    internal fun snapshot() = DocumentSnapshot(this, firestore.read(path))
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Pair<String, Any?>> = listOf(),
    private val order: Pair<String, Direction>? = null,
    private val limit: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) =
        Query(firestore, collectionPath, filters + (field to Mapping.toStored(value)), order, limit)

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING) =
        Query(firestore, collectionPath, filters, field to direction, limit)

    fun limit(limit: Long) = Query(firestore, collectionPath, filters, order, limit)

    fun get(): Task<QuerySnapshot> = FirebaseFirestore.complete { run() }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) =
        firestore.listen { listener.onEvent(run(), null) }

    private fun run(): QuerySnapshot {
        // Filters compare with ==, so Long 1 never matches Double 1.0, which Firestore treats as
        // equal.
        var found = firestore.paths()
            .filter { it.substringBeforeLast('/') == collectionPath && it.length > collectionPath.length }
            .map { DocumentReference(firestore, it).snapshot() }
            .filter { doc -> filters.all { (field, value) -> doc.get(field) == value } }
        order?.let { (field, direction) ->
            found = found.filter { it.get(field) != null }.sortedWith { a, b -> compare(a.get(field), b.get(field)) }
            if (direction == Direction.DESCENDING) found = found.reversed()
        }
        return QuerySnapshot(found.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()))
    }

    private fun compare(a: Any?, b: Any?): Int =
        if (a is Number && b is Number) a.toDouble().compareTo(b.toDouble()) else a.toString().compareTo(b.toString())
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, "$collectionPath/$documentPath")

    fun document() = document(FirebaseFirestore.newId())

    fun add(data: Any): Task<DocumentReference> = document().let { ref -> ref.set(data).continueWith { ref } }
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, val data: Map<String, Any?>?) {
    val id: String get() = reference.id

    fun exists() = data != null

    fun get(field: String): Any? = data?.get(field)

    fun getString(field: String) = get(field) as? String

    /**
     * A field that is not a number gives null here, while Firestore's getLong throws.
     */
    fun getLong(field: String) = (get(field) as? Number)?.toLong()

    fun <T> toObject(valueType: Class<T>): T? = Mapping.fromStored(data, valueType)
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun <T> toObjects(clazz: Class<T>): List<T> = documents.mapNotNull { it.toObject(clazz) }
}

class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    internal val writes = LinkedHashMap<String, Map<String, Any?>>()

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult
    }

    /**
     * Reading after a write returns the pending write here, whereas Firestore rejects reads that
     * follow writes in a transaction.
     */
    fun get(documentRef: DocumentReference) = DocumentSnapshot(documentRef, writes[documentRef.path] ?: firestore.read(documentRef.path))

    fun set(documentRef: DocumentReference, data: Any) = apply { writes[documentRef.path] = FirebaseFirestore.stored(data) }

    fun update(documentRef: DocumentReference, field: String, value: Any?) = apply {
        val current = get(documentRef).data ?: throw FirebaseFirestoreException("NOT_FOUND: No document to update: ${documentRef.path}")
        writes[documentRef.path] = current + FirebaseFirestore.stored(mapOf(field to value))
    }
}
