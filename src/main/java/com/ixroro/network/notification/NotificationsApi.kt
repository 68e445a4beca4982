/*
 * Retrofit contract whose one GET call emits a NotificationResponse through an RxJava Single.
 */
package com.ixroro.network.notification

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface NotificationsApi {

    @GET("api/v2.0/message/push/get")
    fun fetchNotifications(): Single<NotificationResponse>
}
