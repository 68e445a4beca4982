/*
 * Sealed hierarchy of Throwables that tag a failed request with its path and an optional numeric
 * code, which defaults to -1; the subclasses differ in which of code, path, message and cause they
 * fix.
 */
package com.ixroro.network.error

sealed class AppNetworkError(
    val errorCode: Int = -1,
    val requestPath: String,
    errorMessage: String?,
    error: Throwable?
) : Throwable(errorMessage, error) {

    class NetworkError(
        errorCode: Int,
        requestPath: String,
        errorMessage: String?,
        error: Throwable?
    ) :
        AppNetworkError(errorCode, requestPath, errorMessage, error) {
        fun copyWithMessage(errorMessage: String?): NetworkError {
            // The copy keeps code and path but chains this instance as its cause, so the replaced
            // message stays reachable.
            return NetworkError(errorCode, requestPath, errorMessage, this)
        }
    }

    class NoConnectionNetworkError(
        requestPath: String,
        error: Throwable?
    ) : AppNetworkError(
        requestPath = requestPath,
        errorMessage = "No internet connection detected. Please try again.",
        error = error
    )

    /**
     * The message comes from the cause, so it is null when the cause has none; the code stays -1.
     */
    class UnknownError(
        requestPath: String,
        error: Throwable,
    ) : AppNetworkError(errorMessage = error.message, requestPath = requestPath, error = error)

    /**
     * The path is always the constant below, whichever request actually failed.
     */
    class InvalidAuthError(
        errorCode: Int,
        errorMessage: String?,
        error: Throwable?
    ) : AppNetworkError(errorCode, REQUEST_PATH, errorMessage, error) {
        companion object {
            const val REQUEST_PATH = "api/auth/token/get"
        }
    }
}
