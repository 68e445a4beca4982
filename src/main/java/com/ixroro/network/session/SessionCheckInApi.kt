/*
 * Retrofit calls that check the current user into a session or read their check-in state, each
 * emitting one parsed response.
 */
package com.ixroro.network.session

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface SessionCheckInApi {
    @PUT("api/v2.0/checkin/self/put")
    fun checkInToSession(@Query("sessionid") sessionId: String): Single<NetworkSessionCheckInResponse>

    @GET("api/v2.0/checkin/self/get")
    fun getCheckInStatus(@Query("sessionid") sessionId: String): Single<NetworkSessionCheckInResponse>
}
