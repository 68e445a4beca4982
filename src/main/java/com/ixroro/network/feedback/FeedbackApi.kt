/*
 * Declares Retrofit endpoints that load a session's survey and save a rating with feedback; both
 * use GET, so every value is sent as a query parameter, and each call returns an RxJava Single.
 */
package com.ixroro.network.feedback

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface FeedbackApi {
    @GET("api/v2.0/survey/render")
    fun fetchSurvey(
        @Query("sessionid") sessionId: String
    ): Single<NetworkSurveyResponse>

    @GET("api/v2.0/survey/save")
    fun sendSurvey(
        @Query("sessionid") sessionId: String,
        @Query("rating") rating: String,
        @Query("feedback") feedback: String
    ): Single<SaveSurveyResponse>
}
