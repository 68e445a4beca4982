/*
 * Retrofit contract for reading and writing registration values, where both calls return a
 * NetworkRegistrationValueResponse as an RxJava Single.
 */
package com.ixroro.network.registration

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RegistrationApi {
    /**
     * Values go as one form-encoded string field named registration, so the caller must serialize
     * them first.
     */
    @FormUrlEncoded
    @POST("api/v2.0/registration/put")
    fun saveRegistrationValues(
        @Field("registration") body: String
    ): Single<NetworkRegistrationValueResponse>

    @GET("api/v2.0/registration/get")
    fun getRegistrationValues(): Single<NetworkRegistrationValueResponse>
}
