/*
 * Wraps a generic mutable map: put stores or replaces a key's value, and indexing reads it back.
 */
package com.lorvera.missing.models

class PriceOfProduct<K, V> {
    private val arrayMap = mutableMapOf<K, V>()

    fun put(key: K, value: V) {
        arrayMap[key] = value
    }

    /**
     * Yields null for a key that was never put.
     */
    operator fun get(key: K): V? {
        return arrayMap[key]
    }

}
