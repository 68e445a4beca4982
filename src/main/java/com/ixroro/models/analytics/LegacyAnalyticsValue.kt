/*
 * Pairs older value constants with a lowercase valueName equal to the constant's name lowercased.
 * The string "screen" also appears as AnalyticsValue.SCREEN.
 */
package com.ixroro.models.analytics

enum class LegacyAnalyticsValue(val valueName: String) {

    AUTH("auth"),
    COMPLETE("complete"),
    INTERACTION("interaction"),
    SCREEN("screen"),
    SEARCH("search"),
    START("start"),
    VIEW("view"),
    VIEW_MY_SCHED_LIST("view_my_sched_list"),
    VIEW_SCHEDULE_LIST("view_schedule_list"),
    VIEW_TWITTER("view_twitter");

}
