package com.ixroro.repositories

import com.ixroro.persistence.listenToChanges
import com.squareup.sqldelight.Query
import io.reactivex.rxjava3.core.ObservableEmitter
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

/**
 * Calls [onChange] on each change to [query] until [emitter]'s subscription is disposed, then
 * detaches the listener again. Until then the pair stays in this list, so clearQueryListeners can
 * detach it too.
 */
fun <Q : Query<*>> MutableList<Pair<Q, Query.Listener>>.listenWhileSubscribed(
    emitter: ObservableEmitter<*>,
    query: Q,
    onChange: () -> Unit
) {
    val queryWithListener = query to query.listenToChanges(onChange)
    add(queryWithListener)
    emitter.setCancellable {
        query.removeListener(queryWithListener.second)
        remove(queryWithListener)
    }
}
