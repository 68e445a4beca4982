/*
 * Logs each error. For a registration-required error it deletes the stored event data and then
 * runs the optional deleted callback, without touching chat. Every other error goes to the
 * optional error callback.
 */
package com.ixroro.network

import com.ixroro.network.error.NetworkErrorType
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.utils.Logger
import io.reactivex.rxjava3.functions.Consumer

class RegistrationRequiredErrorHandler(
    private val deleteEventDataUseCase: DeleteEventDataUseCase,
    private val eventDeletedAction: (() -> Unit)? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Logger.logError(error)
        if (error is NetworkErrorType.RegistrationRequiredError) {
            deleteEventDataUseCase.deleteEventData().subscribe {
                eventDeletedAction?.invoke()
            }
        } else {
            errorAction?.invoke(error)
        }
    }
}
