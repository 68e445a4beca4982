/*
 * Implements BaseRemoteConfig on the shared FirebaseRemoteConfig instance. setUpConfig sets the
 * fetch interval and defaults, fetchConfig downloads and activates values, and the getters read
 * active values by key.
 */
package com.ixroro.app

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ixroro.utils.BaseRemoteConfig

class RemoteConfig : BaseRemoteConfig {
    override fun setUpConfig(
        fetchInterval: Long,
        defaultParams: Map<String, Any>,
    ) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Both setters return tasks that are not awaited here.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchInterval)
                .build(),
        )
        remoteConfig.setDefaultsAsync(defaultParams)
    }

    override fun fetchConfig(
        successAction: (isUpdated: Boolean) -> Unit,
        errorAction: ((throwable: Throwable) -> Unit)?,
    ) {
        // The flag is true only when activation changed the values. Failures are dropped when
        // errorAction is null.
        FirebaseRemoteConfig.getInstance()
            .fetchAndActivate()
            .addOnSuccessListener { changed -> successAction(changed) }
            .addOnFailureListener { error -> errorAction?.invoke(error) }
    }

    override fun getStringConfigValue(key: String): String {
        // A key with no active or default value yields an empty string here and false in the
        // Boolean getter.
        return FirebaseRemoteConfig.getInstance().all[key]?.asString() ?: ""
    }

    override fun getBooleanConfigValue(key: String): Boolean {
        return FirebaseRemoteConfig.getInstance().all[key]?.asBoolean() ?: false
    }
}
