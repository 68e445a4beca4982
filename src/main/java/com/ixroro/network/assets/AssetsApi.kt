/*
 * Retrofit GET endpoints for assets; each call returns an RxJava Single that emits one parsed body
 * or an error.
 */
package com.ixroro.network.assets

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AssetsApi {
    @GET(value = "api/v2.0/assets/custom_page")
    fun fetchCustomPage(@Query("modified") time: Long = 0): Single<CustomPageResponse>

    /**
     * A null context is left out of the query string.
     */
    @GET(value = "api/v2.0/assets/mapdata")
    fun fetchMap(@Query("format") format: String = "json", @Query("context") context: String? = null): Single<GeoMapResponse>
}
