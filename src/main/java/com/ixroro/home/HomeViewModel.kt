/*
 * Drives the chat tab of the home screen: it works out whether the user may chat, connects to
 * chat, and reports unread message counts. Results go out through PublishSubjects exposed with
 * hide(), so a subscriber gets only what is emitted after it subscribes. supplyData has to run
 * before fetchChatConnection for a pending channel to open, because fetchChatConnection reads the
 * stored URL and then clears it.
 */
package com.ixroro.home

import androidx.lifecycle.ViewModel
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val chatManager: BaseChatManager,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * A PublishSubject keeps no last value, so subscribe through observeChatAccessState before
     * calling fetchChatAccessState or the result is missed.
     */
    private val chatAccessState: PublishSubject<ChatAccessState> = PublishSubject.create()
    private val chatConnectionStatus: PublishSubject<Boolean> = PublishSubject.create()
    private val navigateToChatChannelEvents: PublishSubject<String> = PublishSubject.create()
    private val navigateToLoginEvents: PublishSubject<Unit> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    // Channel to open once chat is connected, e.g. from a tapped chat notification
    private var chatChannelUrl = ""

    /**
     * Only stores the URL; a blank value means nothing is pending, and nothing opens until
     * fetchChatConnection runs.
     */
    fun supplyData(chatChannelUrl: String) {
        this.chatChannelUrl = chatChannelUrl
    }

    fun observeChatAccessState(): Observable<ChatAccessState> = chatAccessState.hide()

    fun observeChatConnectionStatus(): Observable<Boolean> = chatConnectionStatus.hide()

    fun observeNavigateToChatChannelEvents(): Observable<String> = navigateToChatChannelEvents.hide()

    fun observeNavigateToLoginEvents(): Observable<Unit> = navigateToLoginEvents.hide()

    /**
     * The current count first, then every change.
     */
    fun observeUnreadMessageCount(): Observable<Int> =
        chatManager.getUnreadMessageCount().toObservable()
            .concatWith(chatManager.observeUnreadMessageCountChanges())
            .subscribeOn(Schedulers.io())

    /**
     * Revoked chat wins over a private profile; chat needs a public profile.
     */
    fun fetchChatAccessState() {
        // zip emits only once both the event config and the current user arrive; if either fails,
        // the error is logged and no state is pushed.
        disposables + Single.zip(
            getEventConfigUseCase.getEventConfigForCurrentEvent(),
            getUserUseCase.getCurrentUser()
        ) { eventConfig, user ->
            when {
                // Checked first, so a revoked chat with a private user gives REVOKED, not
                // REQUIRE_PUBLIC_PROFILE.
                eventConfig.chatRevoked -> ChatAccessState.REVOKED
                user.isPrivate -> ChatAccessState.REQUIRE_PUBLIC_PROFILE
                else -> ChatAccessState.FULL_ACCESS
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ chatAccessState.onNext(it) }, { Logger.logError(it) })
    }

    /**
     * Connects to chat; a pending channel is opened once connected, or sign-in is asked for
     * when nobody is signed in.
     */
    fun fetchChatConnection() {
        // When signed out, a pending channel is dropped and login is asked for once; with none
        // pending, nothing is emitted and no connection is tried.
        if (!getUserUseCase.isSignedIn()) {
            if (chatChannelUrl.isNotBlank()) {
                chatChannelUrl = ""
                navigateToLoginEvents.onNext(Unit)
            }
            return
        }
        chatManager.connect(
            successAction = {
                chatConnectionStatus.onNext(true)
                if (chatChannelUrl.isNotBlank()) {
                    navigateToChatChannelEvents.onNext(chatChannelUrl)
                    // Cleared after use so a later successful connect does not open the same
                    // channel again.
                    chatChannelUrl = ""
                }
            },
            errorAction = { Logger.logError(it) }
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
