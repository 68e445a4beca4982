/*
 * Retrofit endpoints for fetching all sessions, fetching the user's schedule, and adding or
 * removing a schedule entry. Each call returns an RxJava Single that emits one decoded reply or an
 * error.
 */
package com.ixroro.network.schedule

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SessionsApi {
    /**
     * The fixed query string is part of the path, so it is sent unchanged on every call.
     */
    @GET("api/v2.0/session/export" + GET_SESSIONS_URL)
    fun fetchSessions(): Single<NetworkSessionResponse>

    /**
     * Retrofit appends ignore_in_session after the fixed query string; it defaults to Y.
     */
    @GET("api/v2.0/going/schedule" + GET_SESSIONS_URL)
    fun fetchMySessions(@Query("ignore_in_session") ignore: String = "Y"): Single<NetworkUserSessionsResponse>

    /**
     * Sends sessionId as the sessions parameter; by defaults to id.
     */
    @GET("api/v2.0/going/add")
    fun addSession(@Query("by") by: String = "id", @Query("sessions") sessionId: String): Single<NetworkAddRemoveSessionResponse>

    /**
     * Same parameters as addSession; only the path differs.
     */
    @GET("api/v2.0/going/del")
    fun deleteSession(@Query("by") by: String = "id", @Query("sessions") sessionId: String): Single<NetworkAddRemoveSessionResponse>

    companion object {
        // Query string shared by the session export and personal schedule endpoints
        private const val GET_SESSIONS_URL = "?custom_data=Y" +
            "&fields=id,event_type,event_subtype,event_type_sort,name,venue,address,description,speakers," +
            "artists,sponsors,volunteers,exhibitors,seats,moderators,rsvp_url," +
            "company,audience,subject,geo_area,tags,video_stream" +
            "," +
            "start,end,start_date_group,time_compiled,files,media_url,lat,lon,pinned,shortlink" +
            "&format=json" +
            "&limit=20000" +
            "&status=active"
    }
}
