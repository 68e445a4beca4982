/*
 * Pairs each analytics parameter constant with its key string, paramName, which in every entry is
 * the constant's name lowercased.
 */
package com.ixroro.models.analytics

enum class AnalyticsParam(val paramName: String) {

    CONF_ID("conf_id"),
    CONF_IDS("conf_ids"),
    EMAIL_ANNOUNCEMENTS_ENABLED("email_announcements_enabled"),
    EMAIL_NOTIFICATIONS_ENABLED("email_notifications_enabled"),
    /**
     * This string, like those of NUMBER_OF_RESULTS, SCREEN_NAME and SEARCH_TERM, matches the
     * same-named LegacyAnalyticsParam entry.
     */
    GROUP("group"),
    IS_PRIVATE("is_private"),
    IS_SIGNED_IN("is_signed_in"),
    MOBILE_APP_TYPE("mobile_app_type"),
    NUMBER_OF_RESULTS("number_of_results"),
    ROLE("role"),
    SEARCH_TERM("search_term"),
    SELECTED_INDEX("selected_index"),
    SERVICE("service"),
    SCREEN_NAME("screen_name"),
    SOURCE("source"),
    URL("url"),
    USER_ROLES("user_roles"),
    VALUE("value")

}
