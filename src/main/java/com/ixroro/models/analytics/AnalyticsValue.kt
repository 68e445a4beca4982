/*
 * Pairs each analytics value constant with its lowercase valueName, the constant's name
 * lowercased.
 */
package com.ixroro.models.analytics

enum class AnalyticsValue(val valueName: String) {

    NEGATIVE("negative"),
    NEUTRAL("neutral"),
    POSITIVE("positive"),
    PROFILE_MANUAL("profile_manual"),
    SCHEDULE_PTR("schedule_ptr"),
    SCREEN("screen")

}
