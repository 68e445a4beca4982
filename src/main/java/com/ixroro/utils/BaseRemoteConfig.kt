/*
 * Declares a config contract: set fetch interval and defaults, fetch with callbacks, then read
 * string or boolean values by key.
 */
package com.ixroro.utils

interface BaseRemoteConfig {

    fun setUpConfig(fetchInterval: Long, defaultParams: Map<String, Any>)

    fun fetchConfig(successAction: (Boolean) -> Unit, errorAction: ((Throwable) -> Unit)? = null)

    fun getStringConfigValue(key: String): String

    fun getBooleanConfigValue(key: String): Boolean
}
