/*
 * Pairs older event constants with their string eventName. That string often differs from the
 * constant's name, so callers must read eventName rather than name.
 */
package com.ixroro.models.analytics

enum class LegacyAnalyticsEvent(val eventName: String) {

    ACCOUNT_CHANGE_EVENT("account_change_event"),
    CLICK_CONVERSION_AD("click_conversion_ad"),
    DISCOVERY_SEARCH_SELECTION("discovery_search_selection"),
    /**
     * For example, this entry yields "select_event_search_results", and SESSION_SUBMIT_FEEDBACK
     * yields "answered_survey".
     */
    EVENT_SEARCH_SELECTION("select_event_search_results"),
    LOGIN("login"),
    PROFILE_UPDATE("update_profile"),
    REFRESH_EVENT_DATA("refresh_event_data"),
    SCHEDULE_JUMP_TO_NOW("jump_to_now"),
    SELECT_CONTENT("select_content"),
    SESSION_ADD_TO_MY_SCHED("add_to_schedule"),
    SESSION_REMOVE_FROM_MY_SCHED("remove_from_schedule"),
    SESSION_SUBMIT_FEEDBACK("answered_survey"),
    SHARE_SESSION("social_sharing"),
    VIEW_ITEM_LIST("view_item_list"),
    VIEW_SEARCH_RESULTS("view_search_results");

}
