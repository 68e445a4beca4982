/*
 * Declares Retrofit GET endpoints for token sign-in (by password or SSO provider code), token
 * extension and revocation, user registration, forgot-password email and passwall password checks.
 * Each call returns an RxJava Single that emits one parsed response or an error, and only sends
 * the request once subscribed. Every argument, passwords included, is sent as a URL query
 * parameter.
 */
package com.ixroro.network.auth

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AuthApi {

    /**
     * Only the four token calls carry the UseBaseUrl header; signUp and the calls after it do not.
     */
    @Headers("UseBaseUrl: true")
    @GET("api/auth/token/get")
    fun signIn(
        @Query("username") email: String,
        @Query("password") password: String
    ): Single<SignInResponse>


    @Headers("UseBaseUrl: true")
    @GET("api/auth/token/extend")
    fun extendToken(
        @Query("token") token: String
    ): Single<SignInResponse>


    @Headers("UseBaseUrl: true")
    @GET("api/auth/token/get-sso")
    fun signInWithSso(
        @Query("provider") provider: String,
        @Query("code") token: String,
        @Query("app_id") appId: String?,
        @Query("conf_id") confId: String
    ): Single<SignInResponse>


    @Headers("UseBaseUrl: true")
    @GET("api/auth/token/revoke")
    fun signOut(
        @Query("token") token: String
    ): Single<SignOutResponse>


    /**
     * Retrofit leaves null query arguments out of the URL, and send_email is sent as 1 unless the
     * caller passes another value.
     */
    @GET("api/v2.0/user/add")
    fun signUp(
        @Query("full_name") fullName: String? = null,
        @Query("email") email: String? = null,
        @Query("password") password: String? = null,
        @Query("send_email") sendEmail: Int = 1
    ): Single<SignUpResponse>


    @GET("api/v2.0/user/forgot")
    fun sendForgotPasswordEmail(
        @Query("username") username: String? = null,
        @Query("email") email: String? = null,
    ): Single<ForgotPasswordResponse>


    @GET("api/v2.0/auth/passwall/get")
    fun validatePasswall(
        @Query("password") password: String
    ): Single<PasswallResponse>
}
