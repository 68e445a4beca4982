/*
 * Declares a chat-connection contract: connect and disconnect report through optional callbacks,
 * Single queries give unread counts and per-user channel URLs, Observables stream connection and
 * unread-count changes.
 */
package com.ixroro.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface BaseChatManager {

    fun connect(successAction: (() -> Unit)? = null, errorAction: ((Throwable) -> Unit)? = null)

    fun disconnect(successAction: (() -> Unit)? = null, errorAction: ((Throwable) -> Unit)? = null)

    fun getUnreadMessageCount(): Single<Int>

    fun getChannelUrlForChatWithUser(userId: String): Single<String>

    fun observeConnectChanges(): Observable<Boolean>

    fun observeUnreadMessageCountChanges(): Observable<Int>
}
