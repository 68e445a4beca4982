package com.ixroro.repositories.data

import com.ixroro.models.config.ForceUpdateData
import com.ixroro.models.config.ForceUpdateType
import com.ixroro.network.config.NetworkForceUpdateData
import com.ixroro.utils.BaseRemoteConfig
import com.ixroro.utils.Logger
import com.squareup.moshi.Moshi
import javax.inject.Inject

class GetRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: BaseRemoteConfig,
    private val moshi: Moshi
) {
    /**
     * Until a fetch succeeds, the defaults apply: no force update and no conversion ads.
     */
    fun initConfig() {
        remoteConfig.setUpConfig(
            FETCH_INTERVAL_SECONDS,
            mapOf(
                FORCE_UPDATE_KEY to "",
                SHOW_CONVERSION_ADS_KEY to false
            )
        )
    }

    /**
     * Whether the fetch brought new values or not, successAction is called.
     */
    fun fetchConfig(successAction: () -> Unit, errorAction: () -> Unit) {
        remoteConfig.fetchConfig(
            { successAction() },
            {
                Logger.logError(it)
                errorAction()
            }
        )
    }

    /**
     * The update applies only to versions below minVersionCode. A missing or unreadable value
     * means no update.
     */
    fun getForceUpdateData(appVersionCode: Int): ForceUpdateData {
        val data = try {
            moshi.adapter(NetworkForceUpdateData::class.java)
                .fromJson(remoteConfig.getStringConfigValue(FORCE_UPDATE_KEY))
        } catch (e: Exception) {
            null
        }
        return if (data != null && appVersionCode < data.minVersionCode) {
            ForceUpdateData(data.title, data.message, ForceUpdateType.toForceUpdateType(data.type))
        } else {
            ForceUpdateData("", "", ForceUpdateType.NONE)
        }
    }

    fun shouldShowConversionAds(): Boolean {
        return remoteConfig.getBooleanConfigValue(SHOW_CONVERSION_ADS_KEY)
    }

    companion object {
        private const val FETCH_INTERVAL_SECONDS = 3600L
        private const val FORCE_UPDATE_KEY = "force_update"
        private const val SHOW_CONVERSION_ADS_KEY = "show_conversion_ads"
    }
}
