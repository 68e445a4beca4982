package com.ixroro.network

import com.ixroro.persistence.PrefManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored account token as "token" and the stored passwall token as "passwall" to every
 * request, each only when it is set. A request that already carries its own "token", as the
 * extend and revoke calls do, keeps that one.
 */
class AuthTokenInterceptor @Inject constructor(private val prefManager: PrefManager) : Interceptor {

    companion object {
        private const val TOKEN_KEY = "token"
        private const val PASSWALL_KEY = "passwall"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        val builder = url.newBuilder()
        val accountToken: String? = prefManager.accountToken
        if (!accountToken.isNullOrBlank() && url.queryParameter(TOKEN_KEY) == null) {
            builder.addQueryParameter(TOKEN_KEY, accountToken)
        }
        val passwallToken: String? = prefManager.passwallToken
        if (!passwallToken.isNullOrBlank()) {
            builder.addQueryParameter(PASSWALL_KEY, passwallToken)
        }
        return chain.proceed(
            chain.request().newBuilder()
                .url(builder.build())
                .build()
        )
    }
}
