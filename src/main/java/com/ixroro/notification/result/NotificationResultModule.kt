/*
 * Dagger module that generates an Android injector for NotificationResultActivity, filling its
 * @Inject fields.
 */
package com.ixroro.notification.result

import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class NotificationResultModule {

    @ContributesAndroidInjector
    abstract fun contributeNotificationResultActivity(): NotificationResultActivity
}
