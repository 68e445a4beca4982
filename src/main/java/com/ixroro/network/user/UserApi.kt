/*
 * Declares the Retrofit endpoints for reading and modifying users, and each one returns an RxJava
 * Single that emits one parsed envelope or an error. The two reads send GET query parameters,
 * while the update posts a form body. Fixed values such as format=json are parameter defaults, so
 * callers pass only what varies.
 */
package com.ixroro.network.user

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * Looks a user up by token, with by=user_token telling the server how to read term. The
     * default fields list leaves out first_name, last_name and level, so those NetworkUser
     * properties are not requested.
     */
    @GET("api/v2.0/user/get")
    fun fetchUser(
            @Query("format") format: String = "json",
            @Query("fields")
            fields: String = "id,optins,username,name,email,about,booth,url,avatar,privacy_mode,company,position,location,registration_required,video_stream,socialurls,chat,shortlink",
            @Query("by") by: String = "user_token",
            @Query("term") token: String
    ): Single<NetworkUserResponse>

    /**
     * Exports the people holding the given role into a RoleResponse, and hidePrivate defaults to
     * "n".
     */
    @GET("api/v2.0/role/export")
    fun fetchUsersForRole(
            @Query("format") format: String = "json",
            @Query("role") role: String,
            @Query("fields") fields: String = "",
            @Query("hideprivate") hidePrivate: String = "n"
    ): Single<RoleResponse>

    @FormUrlEncoded
    @POST("api/v2.0/user/mod")
    fun updateUser(
            @Field("format") format: String = "json",
            @Field("session") session: String? = null,
            @Field("email") email: String? = null,
            @Field("username") username: String? = null,
            @Field("full_name") fullName: String? = null,
            @Field("phone") phone: String? = null,
            @Field("password") password: String? = null,
            @Field("send_email") send_email: String? = null,
            @Field("privacy") privacy: String? = null,
            @Field("privacy_mode") privacyMode: String? = null,
            @Field("about") about: String? = null,
            @Field("role") role: String? = null,
            @Field("events") events: String? = null,
            @Field("company") company: String? = null,
            @Field("position") position: String? = null,
            @Field("location") location: String? = null,
            @Field("optins") optins: String? = null,
            @Field("url") url: String? = null,
            @Field("video_stream") videoStreamUrl: String? = null,
            @Field("avatar") avatar: String? = null,
            @Field("facebook") facebookProfile: String? = null,
            @Field("twitter") twitterProfile: String? = null,
            @Field("linkedin") linkedInProfile: String? = null,
            @Field("instagram") instagramProfile: String? = null,
            @Field("snapchat") snapchatProfile: String? = null
    ): Single<NetworkUserResponse>

}
