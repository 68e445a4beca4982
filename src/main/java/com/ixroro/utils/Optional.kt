/*
 * Sealed wrapper telling a held value from none; readValue maps NoValue to null, while
 * readValueSafe casts to Value, so callers must check hasValue first.
 */
package com.ixroro.utils

sealed class Optional<out T> {

    class Value<out T>(val value: T) : Optional<T>()

    object NoValue : Optional<Nothing>()

    fun hasValue(): Boolean {
        return when (this) {
            is Value -> true
            NoValue -> false
        }
    }

    fun readValueSafe(): T {
        return (this as Value<T>).value
    }

    fun readValue(): T? {
        return when (this) {
            is Value -> this.value
            NoValue -> null
        }
    }
}
