package com.ixroro.persistence

import com.squareup.sqldelight.Query

/**
 * Calls [onChange] each time the query's results change. The listener is returned so the caller
 * can remove it later with [Query.removeListener].
 */
fun <T : Any> Query<T>.listenToChanges(onChange: () -> Unit): Query.Listener {
    val listener = object : Query.Listener {
        override fun queryResultsChanged() {
            onChange()
        }
    }
    addListener(listener)
    return listener
}
