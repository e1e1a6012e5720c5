// Part of the Firebase stand-in (stubs/, not the real Firebase SDK): turns the app's model objects into stored values and
// back, as Firestore and the Realtime Database do with plain classes (a public no-argument constructor and fields).
package com.google.firebase

import java.lang.reflect.Field
import java.lang.reflect.Modifier

internal object Mapping {

    /** Stored form: maps, lists, String, Boolean, Long, Double. */
    fun toStored(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double -> value
        is Float -> value.toDouble()
        is Number -> value.toLong()
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map -> value.forEach { (k, v) -> map[k.toString()] = toStored(v) } }
        is Collection<*> -> value.map { toStored(it) }
        is Array<*> -> value.map { toStored(it) }
        else -> LinkedHashMap<String, Any?>().also { map -> fields(value.javaClass).forEach { map[it.name] = toStored(it.get(value)) } }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> fromStored(value: Any?, type: Class<T>): T? {
        if (value == null) return null
        val boxed: Any? = when (type) {
            String::class.java -> value.toString()
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> (value as Number).toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> (value as Number).toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> (value as Number).toDouble()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> value as Boolean
            else -> if (value is Map<*, *> && !type.isInstance(value)) {
                type.getDeclaredConstructor().newInstance().also { target ->
                    fields(type).filter { value.containsKey(it.name) }.forEach { it.set(target, fromStored(value[it.name], it.type)) }
                }
            } else value
        }
        return boxed as T
    }

    /**
     * Reads every instance field through reflection, private ones included. The real SDKs map only
     * public fields and getter or setter properties.
     */
    private fun fields(type: Class<*>): List<Field> = generateSequence(type) { it.superclass }
        .takeWhile { it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
        .onEach { it.isAccessible = true }
        .toList()
}
