package com.ixroro.network

import com.ixroro.repositories.UrlProvider
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Rewrites the scheme, host and port of each request to those of the current base url.
 *
 * Requests carrying the "UseBaseUrl: true" header are left on their own url; the header
 * is only stripped before proceeding.
 */
@Singleton
internal class BaseUrlInterceptor @Inject constructor(private val urlProvider: UrlProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // toBoolean() is true only for "true" in any case. Any other value falls through to the
        // rewrite, and the header stays on the request.
        if (chain.request().header("UseBaseUrl")?.toBoolean() == true) {
            return chain.proceed(
                chain.request().newBuilder()
                    .removeHeader("UseBaseUrl")
                    .build()
            )
        }
        // If the current base url does not parse, the request goes out unchanged.
        val newUrl = urlProvider.currentBaseUrl.toHttpUrlOrNull()
        val request = newUrl
            ?.let {
                // Only scheme, host and port are replaced; path and query are kept.
                chain.request().url.newBuilder()
                    .scheme(it.scheme)
                    .host(it.toUri().host)
                    .port(it.port)
                    .build()
            }
            ?.let {
                chain.request().newBuilder().url(it)
            }
            ?.build()
            ?: chain.request()

        return chain.proceed(request)
    }
}
