package com.ixroro.utils

/**
 * Forwards error output to the action set by the app's logging tree. Until it is set, nothing
 * is logged.
 */
object Logger {

    private var logErrorAction: (Throwable) -> Unit = {}

    /** The app logs no debug output through Logger, so the tree's debug action is not kept. */
    @Suppress("UNUSED_PARAMETER")
    fun setLogDebugAction(action: (String) -> Unit) {}

    fun setLogErrorAction(action: (Throwable) -> Unit) {
        logErrorAction = action
    }

    fun logError(t: Throwable) = logErrorAction(t)
}
