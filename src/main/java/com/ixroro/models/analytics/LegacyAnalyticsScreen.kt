/*
 * Pairs older screen constants with display-style names in title case with spaces, unlike the
 * lowercase strings of AnalyticsScreen.
 */
package com.ixroro.models.analytics

enum class LegacyAnalyticsScreen(val screenName: String) {

    AUTH("Auth"),
    CONVERSION_AD("Conversion Ad"),
    CUSTOM_PAGE("Custom Page"),
    DIRECTORY("Directory"),
    DISCOVERY("Discovery"),
    EVENT_LOGIN("Event Login"),
    EVENT_SEARCH("Event Search"),
    FILTER("Filter"),
    GOOGLE_MAP("Google Map"),
    INFO("Info"),
    MAP("Map"),
    MY_ACCOUNT("My Account"),
    NOTIFICATIONS("Notifications"),
    NOTIFICATION_RESULTS("Notification Results"),
    /**
     * The string here is "Edit Profile", not "Profile", so code must read screenName rather than
     * derive the text from the constant.
     */
    PROFILE("Edit Profile"),
    REGISTRATION_FORM("Registration Form"),
    RESET_PASSWORD("Reset Password"),
    SCHEDULE("Schedule"),
    SESSION_DETAILS("Session Details"),
    SPLASH("Splash"),
    USER_DETAILS("User Details"),
    USER_LIST("User List"),
    VENUE_MAP("Venue Map"),
    WEB_VIEW("Web View");

}
