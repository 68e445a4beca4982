/*
 * Wraps AuthApi calls for sign-in, sign-up, sign-out and the forgotten-password email, and reduces
 * each response to the token or message a caller needs, or to plain completion. Two calls may
 * target another server. They set urlProvider.currentBaseUrl when subscribed and call
 * restoreCurrentBaseUrl once the request succeeds or fails, so the override lasts only for that
 * request. The forgot-password call also swaps most network errors for a generic message.
 */
package com.ixroro.repositories

import com.ixroro.models.auth.SignInType
import com.ixroro.network.auth.AuthApi
import com.ixroro.network.error.AppNetworkError
import com.ixroro.utils.extensions.logError
import com.ixroro.utils.extensions.isEmail
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AuthRepository @Inject constructor(
    private val authApi: AuthApi,
    private val urlProvider: UrlProvider
) {

    fun signIn(email: String, password: String): Single<String> {
        return authApi.signIn(email, password).map { it.result.token }
    }

    fun signInWithSso(
        signInType: SignInType,
        token: String,
        appId: String?,
        confId: String
    ): Single<String> {
        return authApi.signInWithSso(signInType.type, token, appId, confId)
            .map { it.result.token }
    }

    /**
     * A missing token in the response becomes an empty string rather than an error.
     */
    fun signInWithPasswall(baseUrl: String, passwall: String): Single<String> {
        return authApi.validatePasswall(passwall)
            .doOnSubscribe { urlProvider.currentBaseUrl = baseUrl }
            .doOnEvent { _, _ -> urlProvider.restoreCurrentBaseUrl() }
            .map { it.result.token.orEmpty() }
    }

    fun signOut(accountToken: String): Completable {
        // Only success or failure of the call matters, because the response body is dropped.
        return authApi.signOut(accountToken).ignoreElement()
    }

    fun signUp(name: String, email: String, password: String): Completable {
        return authApi.signUp(name, email, password).ignoreElement()
    }

    fun sendForgotPasswordEmail(
        baseUrl: String,
        username: String?,
        email: String?
    ): Single<String> {
        // The request goes by email only when email is non-blank and passes isEmail. Otherwise
        // username is sent, and it may itself be null.
        return (if (email.isNullOrBlank() || !email.isEmail()) authApi.sendForgotPasswordEmail(
            username
        ) else authApi.sendForgotPasswordEmail(email = email))
            .doOnSubscribe { if (baseUrl.isNotBlank()) urlProvider.currentBaseUrl = baseUrl }
            .doOnEvent { _, _ -> if (baseUrl.isNotBlank()) urlProvider.restoreCurrentBaseUrl() }
            .map { it.result.message }
            .logError()
            .onErrorResumeNext {
                when (it) {
                    is AppNetworkError.NetworkError -> when (it.errorCode) {
                        // A 503 keeps the server's message if it has one. A 503 with a null or
                        // blank message, or any other network error code, gets the generic text
                        // instead. Errors that are not network errors pass through unchanged.
                        503 -> {
                            if (!it.message.isNullOrBlank())
                                Single.error(it)
                            else
                                Single.error(it.copyWithMessage("Unable to send forgot password email."))
                        }
                        else -> Single.error(it.copyWithMessage("Unable to send forgot password email."))
                    }
                    else -> Single.error(it)
                }
            }
    }

}
