package com.ixroro.repositories

import com.squareup.sqldelight.Query
import kotlin.Pair

interface DisposableRepository {

    val queriesWithListeners: List<Pair<Query<*>, Query.Listener>>

    /**
     * Detaches each listener so its query stops notifying it. Call this when the repository is no
     * longer needed.
     */
    fun clearQueryListeners() {
        queriesWithListeners.forEach { (query, listener) -> query.removeListener(listener) }
    }

}
