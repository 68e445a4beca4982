/*
 * Wraps Retrofit's stock RxJava3 call adapter so that failures of Single, Observable and
 * Completable calls are re-emitted as AppNetworkError subtypes that carry the request path. get
 * asks the stock factory for an adapter and wraps it. adapt builds the stock stream and attaches
 * onErrorResumeNext. convertError picks the error kind and, for HTTP failures, reads the server's
 * error body through Retrofit's own body converters to get a message.
 */
package com.ixroro.network

import com.ixroro.network.error.AppNetworkError
import com.ixroro.network.error.ErrorResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Catches any errors, wraps them in [AppNetworkError] and re-emits them.
 */
internal class Rx2ErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Created on the first call to get and reused for every return type after that.
     */
    private val original: RxJava3CallAdapterFactory by lazy {
        RxJava3CallAdapterFactory.create()
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        RxCallAdapterWrapper(retrofit, original.get(returnType, annotations, retrofit) as CallAdapter<Any, *>)

    private class RxCallAdapterWrapper<R>
        (val retrofit: Retrofit, val wrappedCallAdapter: CallAdapter<R, *>) : CallAdapter<R, Any> {
        override fun responseType(): Type = wrappedCallAdapter.responseType()

        // Other stream types, such as Flowable or Maybe, are returned as they are, so their errors
        // stay unwrapped.
        override fun adapt(call: Call<R>): Any = wrappedCallAdapter.adapt(call).let {
            // The request is read from the call once, when the stream is built, so every error the
            // stream produces reports the same path.
            val request = call.request()
            when (it) {
                is Single<*> -> it.onErrorResumeNext { error ->
                    Single.error(error.convertError(request))
                }
                is Observable<*> -> it.onErrorResumeNext { error ->
                    Observable.error(error.convertError(request))
                }
                is Completable -> it.onErrorResumeNext { error ->
                    Completable.error(error.convertError(request))
                }
                else -> it
            }
        }

        private fun Throwable.convertError(request: Request): Throwable {
            val fullPath = request.url.getFullPath()
            return if (this is HttpException) {
                // A missing response gives the code -1.
                val code = this.response()?.code() ?: -1
                val message = deserializeServerError(this.response())?.message ?: ""
                // fullPath has no leading slash, so the match is on "api/auth/token/get". A 400 on
                // that path becomes InvalidAuthError; a 401 there, or a 400 on any other path,
                // becomes a NetworkError.
                if (fullPath == "api/auth/token/get" && code == 400) {
                    AppNetworkError.InvalidAuthError(code, message, this)
                } else {
                    AppNetworkError.NetworkError(code, requestPath = fullPath, message, this)
                }
            } else {
                // IOException, which covers failed connections and timeouts, maps to
                // NoConnectionNetworkError; every other throwable maps to UnknownError.
                when (this) {
                    is IOException -> AppNetworkError.NoConnectionNetworkError(requestPath = fullPath, this)
                    else -> AppNetworkError.UnknownError(requestPath = fullPath, this)
                }
            }
        }

        /**
         * Tries to deserialize to error response if such exists.
         */
        private fun deserializeServerError(response: Response<*>?) = try {
            if (response?.errorBody() != null) {
                getErrorBodyAs(response, ErrorResponse::class.java)
            } else null
        } catch (e: IOException) {
            // If the error body cannot be read, the result is null, and the message falls back to
            // "".
            null
        }

        private fun <T> getErrorBodyAs(response: Response<*>?, type: Class<T>) = response?.errorBody()?.let {
            retrofit.responseBodyConverter<T>(type, emptyArray()).convert(it)
        }
    }

    companion object {
        fun create(): CallAdapter.Factory = Rx2ErrorHandlingCallAdapterFactory()
    }
}
