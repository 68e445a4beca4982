/*
 * Acts as an RxJava error consumer that logs each error. For an event-deleted error it clears the
 * stored event data, disconnects chat once that clearing completes, and only then runs the
 * optional deleted callback. Any other error goes to the optional error callback.
 */
package com.ixroro.network

import com.ixroro.network.error.NetworkErrorType
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.Logger
import io.reactivex.rxjava3.functions.Consumer

class DeletedEventErrorHandler(
    private val chatManager: BaseChatManager,
    private val deleteEventDataUseCase: DeleteEventDataUseCase,
    private val eventDeletedAction: (() -> Unit)? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Logger.logError(error)
        if (error is NetworkErrorType.EventDeletedError) {
            deleteEventDataUseCase.deleteEventData()
                .doOnComplete {
                    chatManager.disconnect()
                }
                .subscribe {
                    eventDeletedAction?.invoke()
                }
        } else {
            errorAction?.invoke(error)
        }
    }
}
