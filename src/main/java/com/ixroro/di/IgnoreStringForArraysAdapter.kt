package com.ixroro.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Skips any value that is not a JSON array and reads it as null; arrays are read by the delegate.
 */
class IgnoreStringForArraysAdapter(private val delegate: JsonAdapter<Any>) : JsonAdapter<Any>() {

    /**
     * skipValue consumes the whole value, including a nested object, so the reader ends up at the
     * next token.
     */
    override fun fromJson(reader: JsonReader): Any? {
        return if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            reader.skipValue()
            null
        } else {
            delegate.fromJson(reader)
        }
    }

    /**
     * Writing is not filtered: every value, null included, goes straight to the delegate.
     */
    override fun toJson(writer: JsonWriter, value: Any?) {
        delegate.toJson(writer, value)
    }
}
