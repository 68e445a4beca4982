package com.ixroro.chat

import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Connects the signed-in user to the current event's chat. The chat state lives in the SDK, so
 * every instance reports the same connection and unread count.
 */
@Singleton
class ChatManager @Inject constructor(
    private val chatApi: ChatApi,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseChatManager {

    /**
     * Sets up chat for the current event's chat application, if there is a current event.
     */
    fun init() {
        getEventConfigUseCase.getEventConfigForCurrentEventOptional()
            .flatMapCompletable { config ->
                config.readValue()?.let { chatApi.init(it.chatApplicationId) } ?: Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Logger.logError(it) })
    }

    /**
     * Without a signed-in user there is no one to connect, and errorAction is told so.
     */
    override fun connect(successAction: (() -> Unit)?, errorAction: ((Throwable) -> Unit)?) {
        if (!getUserUseCase.isSignedIn()) {
            errorAction?.invoke(IllegalStateException("Chat needs a signed-in user"))
            return
        }
        connectCurrentUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ successAction?.invoke() }, { error ->
                Logger.logError(error)
                errorAction?.invoke(error)
            })
    }

    override fun disconnect(successAction: (() -> Unit)?, errorAction: ((Throwable) -> Unit)?) {
        chatApi.disconnect()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ successAction?.invoke() }, { error ->
                Logger.logError(error)
                errorAction?.invoke(error)
            })
    }

    /**
     * 0 while not connected.
     */
    override fun getUnreadMessageCount(): Single<Int> = Single.defer {
        if (chatApi.isConnected()) chatApi.getTotalUnreadMessageCount() else Single.just(0)
    }

    /**
     * The url of the one-to-one channel with the chat user, connecting first if needed.
     */
    override fun getChannelUrlForChatWithUser(userId: String): Single<String> =
        Completable.defer { if (chatApi.isConnected()) Completable.complete() else connectCurrentUser() }
            .andThen(chatApi.getDistinctChannelWithUser(userId))
            .map { it.url }

    /**
     * Starts with the current state, then follows each change.
     */
    override fun observeConnectChanges(): Observable<Boolean> = Observable.defer {
        chatApi.observeConnectionChanges()
            .startWithItem(chatApi.isConnected())
            .distinctUntilChanged()
    }

    /**
     * Starts with the current count, then recounts on each connection change and each change of a
     * channel.
     */
    override fun observeUnreadMessageCountChanges(): Observable<Int> =
        Observable.merge(
            observeConnectChanges().map { Unit },
            chatApi.observeChannelChanges().map { Unit }
        )
            .switchMapSingle { getUnreadMessageCount().onErrorReturnItem(0) }
            .distinctUntilChanged()

    private fun connectCurrentUser(): Completable =
        getEventConfigUseCase.getEventConfigForCurrentEvent()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { chatApi.init(it.chatApplicationId) }
            .andThen(chatApi.connect())
}
