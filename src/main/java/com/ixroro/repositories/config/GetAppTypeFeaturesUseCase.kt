/*
 * Reports whether an app type has notifications: true only for SINGLE and MULTI, false for any
 * other AppType.
 */
package com.ixroro.repositories.config

import com.ixroro.models.config.AppType

import javax.inject.Inject

class GetAppTypeFeaturesUseCase @Inject constructor() {
    fun hasNotificationsFeature(appType: AppType): Boolean {
        return appType == AppType.SINGLE || appType == AppType.MULTI
    }
}
