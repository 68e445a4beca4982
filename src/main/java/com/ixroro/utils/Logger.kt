package com.ixroro.utils

/**
 * Forwards log output to the actions set by the app's logging tree. Until they are set, nothing
 * is logged.
 */
object Logger {

    private var logDebugAction: (String) -> Unit = {}
    private var logErrorAction: (Throwable) -> Unit = {}

    fun setLogDebugAction(action: (String) -> Unit) {
        logDebugAction = action
    }

    fun setLogErrorAction(action: (Throwable) -> Unit) {
        logErrorAction = action
    }

    fun logDebug(message: String) = logDebugAction(message)

    fun logError(t: Throwable) = logErrorAction(t)
}
