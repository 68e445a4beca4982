/*
 * Pairs each screen constant with its lowercase screenName, the constant's name lowercased.
 * Entries are declared in alphabetical order, so inserting one shifts the ordinals of every later
 * entry.
 */
package com.ixroro.models.analytics

enum class AnalyticsScreen(val screenName: String) {

    AUTH_INVITE("auth_invite"),
    AUTH_LANDING("auth_landing"),
    AUTH_PASSWALL("auth_passwall"),
    AUTH_SIGN_IN("auth_sign_in"),
    AUTH_SIGN_UP("auth_sign_up"),
    CONVERSION_AD("conversion_ad"),
    CUSTOM_INFO("custom_info"),
    CUSTOM_PAGE("custom_page"),
    EVENT_DISCOVERY("event_discovery"),
    EVENT_SEARCH("event_search"),
    MAP_EVENT("map_event"),
    MAP_SESSION("map_session"),
    MAP_VENUE("map_venue"),
    NOTIFICATIONS_LIST("notifications_list"),
    PROFILE("profile"),
    /**
     * "profile_edit" is also the eventName of AnalyticsEvent.PROFILE_EDIT, so the string alone
     * does not tell this screen from that event.
     */
    PROFILE_EDIT("profile_edit"),
    REGISTRATION_FORM("registration_form"),
    RESET_PASSWORD("reset_password"),
    SCHEDULE("schedule"),
    SCHEDULE_FILTER("schedule_filter"),
    SESSION_DETAILS("session_details"),
    SPLASH("splash"),
    USER_DETAILS("user_details"),
    USER_DIRECTORY("user_directory"),
    USER_LIST("user_list"),
    WEB_VIEW("web_view");

}
