/*
 * Narrows a NetworkError into a type chosen by its code, keeping the original error as the cause.
 */
package com.ixroro.network.error

sealed class NetworkErrorType private constructor(
    error: AppNetworkError.NetworkError
) : Throwable(error) {

    class RegistrationRequiredError(
        error: AppNetworkError.NetworkError
    ) : NetworkErrorType(error)

    class EventDeletedError(
        error: AppNetworkError.NetworkError
    ) : NetworkErrorType(error)

    companion object {
        /**
         * Returns null for anything that is not a NetworkError and for codes other than 403 and
         * 404; for example, code 404 yields EventDeletedError.
         */
        fun getNetworkErrorType(error: Throwable): NetworkErrorType? {
            if (error is AppNetworkError.NetworkError) {
                return when (error.errorCode) {
                    403 -> RegistrationRequiredError(error)
                    404 -> EventDeletedError(error)
                    else -> null
                }
            }
            return null
        }
    }

}
