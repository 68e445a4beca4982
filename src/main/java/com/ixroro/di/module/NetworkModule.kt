package com.ixroro.di.module

import android.content.Context

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.ixroro.di.IgnoreStringForArraysAdapter
import com.ixroro.network.AuthTokenInterceptor
import com.ixroro.network.BaseUrlInterceptor
import com.ixroro.network.ClientInfoRequestInterceptor
import com.ixroro.network.Rx2ErrorHandlingCallAdapterFactory
import com.ixroro.network.Urls
import com.ixroro.network.error.IgnoreJsonArrayError
import com.ixroro.persistence.PrefManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Internal because httpClient takes the internal BaseUrlInterceptor.
 */
@Module
internal class NetworkModule {

    @Provides
    @Singleton
    fun clientInfoRequestInterceptor(): ClientInfoRequestInterceptor = ClientInfoRequestInterceptor()

    @Provides
    @Singleton
    fun flipperNetworkPlugin(): NetworkFlipperPlugin = NetworkFlipperPlugin()

    /**
     * The client info is added first, then the event's host is swapped in, then the tokens are
     * added; Flipper sees the request as it goes out.
     */
    @Provides
    @Singleton
    fun httpClient(
        clientInfoRequestInterceptor: ClientInfoRequestInterceptor,
        baseUrlInterceptor: BaseUrlInterceptor,
        authTokenInterceptor: AuthTokenInterceptor,
        networkFlipperPlugin: NetworkFlipperPlugin
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(clientInfoRequestInterceptor)
        .addInterceptor(baseUrlInterceptor)
        .addInterceptor(authTokenInterceptor)
        .addNetworkInterceptor(FlipperOkhttpInterceptor(networkFlipperPlugin))
        .build()

    /**
     * Fields marked @IgnoreJsonArrayError read a non-array value as null; every other class is
     * read by reflection, with @Json names and Kotlin defaults.
     */
    @Provides
    @Singleton
    fun moshi(): Moshi = Moshi.Builder()
        .add(JsonAdapter.Factory { type, annotations, moshi ->
            Types.nextAnnotations(annotations, IgnoreJsonArrayError::class.java)?.let {
                IgnoreStringForArraysAdapter(moshi.adapter(type, it))
            }
        })
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun prefs(context: Context): PrefManager = PrefManager(context)

    /**
     * The main site's url, or the one given by the system property ixroro.baseUrl (a local
     * stand-in). Calls without the UseBaseUrl header are moved to the current event's host by
     * BaseUrlInterceptor.
     */
    @Provides
    @Singleton
    fun retrofit(httpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl((System.getProperty("ixroro.baseUrl") ?: Urls.BASE_SCHED_URL).trimEnd('/') + "/")
        .client(httpClient)
        .addCallAdapterFactory(Rx2ErrorHandlingCallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
