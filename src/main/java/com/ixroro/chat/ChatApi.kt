package com.ixroro.chat

import android.content.Context
import com.ixroro.repositories.user.GetUserUseCase
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject

/**
 * Rx calls into the chat SDK. The SDK holds the connection and the channels, so every instance
 * sees the same chat state.
 */
class ChatApi @Inject constructor(
    private val context: Context,
    private val getUserUseCase: GetUserUseCase
) {

    /**
     * Sets up the SDK for the chat application; another application id than before ends the
     * current connection.
     */
    fun init(appId: String): Completable = Completable.create { emitter ->
        SendBird.init(appId, context, true, object : SendBird.InitResultHandler {
            override fun onInitSucceed() = emitter.onComplete()

            override fun onInitFailed(e: SendBirdException) = emitter.onError(e)
        })
    }

    fun isConnected(): Boolean = SendBird.getCurrentUser() != null

    /**
     * Connects the signed-in user with the chat user id and token of their account, then gives chat
     * their name and avatar.
     */
    fun connect(): Completable = getUserUseCase.getCurrentUser()
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { user ->
            if (user.chatUserId.isBlank()) {
                Completable.error(IllegalStateException("The signed-in user has no chat user id"))
            } else {
                connect(user.chatUserId, user.chatToken)
                    .andThen(updateCurrentUserInfo(user.name, user.avatarUrl))
            }
        }

    fun disconnect(): Completable = Completable.create { emitter ->
        SendBird.disconnect { emitter.onComplete() }
    }

    fun getTotalUnreadMessageCount(): Single<Int> = Single.create { emitter ->
        GroupChannel.getTotalUnreadMessageCount { totalCount, e ->
            if (e != null) emitter.onError(e) else emitter.onSuccess(totalCount)
        }
    }

    /**
     * The one-to-one channel of the current user and the given user, created the first time it is
     * asked for.
     */
    fun getDistinctChannelWithUser(userId: String): Single<GroupChannel> = Single.create { emitter ->
        GroupChannel.createChannelWithUserIds(listOf(userId), true) { channel, e ->
            if (channel != null) emitter.onSuccess(channel) else emitter.onError(e ?: IllegalStateException("No chat channel"))
        }
    }

    /** Emits true on each connection of a user and false on each disconnection. */
    fun observeConnectionChanges(): Observable<Boolean> = Observable.create { emitter ->
        val handlerId = UUID.randomUUID().toString()
        SendBird.addConnectionHandler(handlerId, object : SendBird.ConnectionHandler {
            override fun onConnected(userId: String) = emitter.onNext(true)

            override fun onDisconnected(userId: String) = emitter.onNext(false)
        })
        emitter.setCancellable { SendBird.removeConnectionHandler(handlerId) }
    }

    /** Emits each channel of the current user that changes, including its unread count. */
    fun observeChannelChanges(): Observable<GroupChannel> = Observable.create { emitter ->
        val handlerId = UUID.randomUUID().toString()
        SendBird.addChannelHandler(handlerId, object : SendBird.ChannelHandler() {
            override fun onChannelChanged(channel: GroupChannel) = emitter.onNext(channel)
        })
        emitter.setCancellable { SendBird.removeChannelHandler(handlerId) }
    }

    private fun connect(userId: String, accessToken: String): Completable = Completable.create { emitter ->
        SendBird.connect(userId, accessToken) { _, e ->
            if (e != null) emitter.onError(e) else emitter.onComplete()
        }
    }

    private fun updateCurrentUserInfo(nickname: String, profileUrl: String): Completable = Completable.create { emitter ->
        SendBird.updateCurrentUserInfo(nickname, profileUrl) { e ->
            if (e != null) emitter.onError(e) else emitter.onComplete()
        }
    }
}
