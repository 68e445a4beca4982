/*
 * Adds fixed client-name and client-version query parameters to each request url, then passes the
 * rebuilt request on down the chain.
 */
package com.ixroro.network

import okhttp3.Interceptor
import okhttp3.Response

class ClientInfoRequestInterceptor : Interceptor {

    companion object {
        private const val CLIENT_KEY = "client"
        private const val CLIENT = "attendee-android"

        private const val CLIENT_VERSION_KEY = "client_version"
        private const val CLIENT_VERSION = "1.33.4"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addQueryParameter appends rather than replaces, so a url that already has these keys
        // ends up with each of them twice.
        val url = chain.request().url.newBuilder()
            .addQueryParameter(CLIENT_KEY, CLIENT)
            .addQueryParameter(CLIENT_VERSION_KEY, CLIENT_VERSION)
            .build()
        return chain.proceed(
            chain.request().newBuilder()
                .url(url)
                .build()
        )
    }
}
