/*
 * Contract for an analytics backend with two event formats, current and legacy, each taking a
 * keyed parameter map that defaults to empty. It also sets and clears the tracked user and updates
 * the event id. The current-format methods and the user methods declare JSONException.
 */
package com.ixroro.repositories.analytics

import com.ixroro.models.analytics.AnalyticsEvent
import com.ixroro.models.analytics.AnalyticsParam
import com.ixroro.models.analytics.AnalyticsScreen
import com.ixroro.models.analytics.LegacyAnalyticsEvent
import com.ixroro.models.analytics.LegacyAnalyticsParam
import com.ixroro.models.analytics.LegacyAnalyticsScreen
import com.ixroro.models.auth.User
import org.json.JSONException

interface BaseAnalyticsRecorder {
    fun updateEventId(eventId: String?)

    @Throws(JSONException::class)
    fun logEvent(
        event: AnalyticsEvent,
        params: Map<AnalyticsParam, Any> = emptyMap(),
    )

    @Throws(JSONException::class)
    fun logScreen(
        screen: AnalyticsScreen,
        params: Map<AnalyticsParam, Any> = emptyMap(),
    )

    /**
     * Unlike logLegacyEvent, this takes the event id directly and restricts parameter values to
     * String.
     */
    fun logLegacyScreen(
        eventId: String?,
        screen: LegacyAnalyticsScreen,
        params: Map<LegacyAnalyticsParam, String> = emptyMap(),
    )

    fun logLegacyEvent(
        event: LegacyAnalyticsEvent,
        params: Map<LegacyAnalyticsParam, Any> = emptyMap(),
    )

    @Throws(JSONException::class)
    fun setUser(user: User)

    @Throws(JSONException::class)
    fun clearUser()
}
