/*
 * Pairs each analytics event constant with a fixed lowercase string, eventName, and every string
 * here is the constant's name lowercased.
 */
package com.ixroro.models.analytics

enum class AnalyticsEvent(val eventName: String) {

    /**
     * LegacyAnalyticsEvent.CLICK_CONVERSION_AD carries the same string, so the two enums yield
     * identical text for this event.
     */
    CLICK_CONVERSION_AD("click_conversion_ad"),
    EVENT_DISCOVERY_SELECTION("event_discovery_selection"),
    EVENT_REGISTRATION("event_registration"),
    EVENT_SEARCH_SELECTION("event_search_selection"),
    MY_SCHED_ADD_SESSION("my_sched_add_session"),
    MY_SCHED_REMOVE_SESSION("my_sched_remove_session"),
    PROFILE_EDIT("profile_edit"),
    REFRESH_DATA("refresh_data"),
    SCHEDULE_FILTER("schedule_filter"),
    SCHEDULE_GO_TO_NOW("schedule_go_to_now"),
    SESSION_SELF_CHECK_IN("session_self_check_in"),
    SHARE_SESSION("share_session"),
    SIGN_IN("sign_in"),
    SIGN_UP("sign_up"),
    SUBMIT_SESSION_FEEDBACK("submit_session_feedback"),
    USER_DETAILS_START_CHAT("user_details_start_chat");

}
