/*
 * Retrofit interface declaring four GET requests, each returned as an RxJava Single; three carry a
 * UseBaseUrl header and the sync request does not.
 */
package com.ixroro.network.event

import com.ixroro.network.config.NetworkEventConfigResponse
import com.ixroro.network.event.discovery.NetworkEventDiscoveryResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface EventsApi {

    @Headers("UseBaseUrl: true")
    @GET("api/site/discovery")
    fun getDiscoveryEvents(): Single<NetworkEventDiscoveryResponse>

    @Headers("UseBaseUrl: true")
    @GET("api/site/apps")
    fun fetchEventList(@Query("app_id") appId: String): Single<EventListResponse>

    @Headers("UseBaseUrl: true")
    @GET("api/site/search2")
    fun getEventSearch(@Query("query") query: String): Single<EventSearchResponse>

    /**
     * Callers that omit time send modified=0.
     */
    @GET("api/v2.0/site/sync")
    fun fetchEventConfig(@Query("modified") time: Long = 0): Single<NetworkEventConfigResponse>
}
