/*
 * Records screen views to analytics: each public method maps one UI screen to a current
 * AnalyticsScreen and, for most screens, a LegacyAnalyticsScreen too. Both private helpers fetch
 * the current event's config asynchronously on the io scheduler and pass the result to
 * BaseAnalyticsRecorder. Callers return at once and get no completion signal. The current path
 * also adds the app type and user roles to its properties, while the legacy path sends only the
 * event id and any given properties. The two subscriptions per screen are independent, so the
 * order in which the recorder receives them is not fixed.
 */
package com.ixroro.repositories.analytics

import com.ixroro.models.analytics.AnalyticsParam
import com.ixroro.models.analytics.AnalyticsScreen
import com.ixroro.models.analytics.LegacyAnalyticsParam
import com.ixroro.models.analytics.LegacyAnalyticsScreen
import com.ixroro.repositories.app.BaseAppHelper
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.user.GetUserUseCase
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers

class ModifyAnalyticsScreenUseCase(
    private val analyticsRecorder: BaseAnalyticsRecorder,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val appHelper: BaseAppHelper
) {
    /**
     * Invite and passwall both map to the legacy EVENT_LOGIN screen, so legacy data cannot tell
     * these two screens apart.
     */
    fun logAuthInviteScreen() {
        logScreen(AnalyticsScreen.AUTH_INVITE)
        logLegacyScreen(LegacyAnalyticsScreen.EVENT_LOGIN)
    }

    fun logAuthLandingScreen() {
        logScreen(AnalyticsScreen.AUTH_LANDING)
        logLegacyScreen(LegacyAnalyticsScreen.AUTH)
    }

    fun logAuthPasswallScreen() {
        logScreen(AnalyticsScreen.AUTH_PASSWALL)
        logLegacyScreen(LegacyAnalyticsScreen.EVENT_LOGIN)
    }

    /**
     * Sign-in and sign-up log only the current screen and have no legacy counterpart.
     */
    fun logAuthSignInScreen() {
        logScreen(AnalyticsScreen.AUTH_SIGN_IN)
    }

    fun logAuthSignUpScreen() {
        logScreen(AnalyticsScreen.AUTH_SIGN_UP)
    }

    fun logConversionAdScreen() {
        logScreen(AnalyticsScreen.CONVERSION_AD)
        logLegacyScreen(LegacyAnalyticsScreen.CONVERSION_AD)
    }

    fun logCustomPageScreen() {
        logScreen(AnalyticsScreen.CUSTOM_PAGE)
        logLegacyScreen(LegacyAnalyticsScreen.CUSTOM_PAGE)
    }

    fun logEventDiscoveryScreen() {
        logScreen(AnalyticsScreen.EVENT_DISCOVERY)
        logLegacyScreen(LegacyAnalyticsScreen.DISCOVERY)
    }

    fun logEventSearchScreen() {
        logScreen(AnalyticsScreen.EVENT_SEARCH)
        logLegacyScreen(LegacyAnalyticsScreen.EVENT_SEARCH)
    }

    fun logGoogleMapScreen() {
        logScreen(AnalyticsScreen.MAP_EVENT)
        logLegacyScreen(LegacyAnalyticsScreen.GOOGLE_MAP)
    }

    fun logInfoScreen() {
        logScreen(AnalyticsScreen.CUSTOM_INFO)
        logLegacyScreen(LegacyAnalyticsScreen.INFO)
    }

    fun logNotificationsScreen() {
        logScreen(AnalyticsScreen.NOTIFICATIONS_LIST)
        logLegacyScreen(LegacyAnalyticsScreen.NOTIFICATIONS)
    }

    fun logProfileScreen() {
        logScreen(AnalyticsScreen.PROFILE)
        logLegacyScreen(LegacyAnalyticsScreen.MY_ACCOUNT)
    }

    fun logProfileEditScreen() {
        logScreen(AnalyticsScreen.PROFILE_EDIT)
        logLegacyScreen(LegacyAnalyticsScreen.PROFILE)
    }

    fun logRegistrationFormScreen() {
        logScreen(AnalyticsScreen.REGISTRATION_FORM)
        logLegacyScreen(LegacyAnalyticsScreen.REGISTRATION_FORM)
    }

    fun logResetPasswordScreen() {
        logScreen(AnalyticsScreen.RESET_PASSWORD)
        logLegacyScreen(LegacyAnalyticsScreen.RESET_PASSWORD)
    }

    fun logScheduleScreen() {
        logScreen(AnalyticsScreen.SCHEDULE)
        logLegacyScreen(LegacyAnalyticsScreen.SCHEDULE)
    }

    fun logScheduleFilterScreen() {
        logScreen(AnalyticsScreen.SCHEDULE_FILTER)
        logLegacyScreen(LegacyAnalyticsScreen.FILTER)
    }

    fun logSessionsDetailsScreen() {
        logScreen(AnalyticsScreen.SESSION_DETAILS)
        logLegacyScreen(LegacyAnalyticsScreen.SESSION_DETAILS)
    }

    fun logSessionMapScreen() {
        logScreen(AnalyticsScreen.MAP_SESSION)
        logLegacyScreen(LegacyAnalyticsScreen.MAP)
    }

    fun logSplashScreen() {
        logScreen(AnalyticsScreen.SPLASH)
        logLegacyScreen(LegacyAnalyticsScreen.SPLASH)
    }

    fun logUserDetailsScreen() {
        logScreen(AnalyticsScreen.USER_DETAILS)
        logLegacyScreen(LegacyAnalyticsScreen.USER_DETAILS)
    }

    fun logUserDirectoryScreen() {
        logScreen(AnalyticsScreen.USER_DIRECTORY)
        logLegacyScreen(LegacyAnalyticsScreen.DIRECTORY)
    }

    fun logUserListScreen(role: String, roleDisplayName: String) {
        // The current event carries the raw role and the legacy event its display name; the map
        // must be mutable because logScreen adds keys to it.
        logScreen(AnalyticsScreen.USER_LIST, mutableMapOf(AnalyticsParam.ROLE to role))
        logLegacyScreen(
            LegacyAnalyticsScreen.USER_LIST,
            mapOf(LegacyAnalyticsParam.CONTENT_TYPE to roleDisplayName)
        )
    }

    fun logVenueMapScreen() {
        logScreen(AnalyticsScreen.MAP_VENUE)
        logLegacyScreen(LegacyAnalyticsScreen.VENUE_MAP)
    }

    fun logWebViewScreen(url: String) {
        // Only the current event records the URL; the legacy web-view event is sent with no
        // properties.
        logScreen(AnalyticsScreen.WEB_VIEW, mutableMapOf(AnalyticsParam.URL to url))
        logLegacyScreen(LegacyAnalyticsScreen.WEB_VIEW)
    }

    /**
     * Kotlin evaluates the default map anew on each call, so keys added for one screen never carry
     * over to the next.
     */
    private fun logScreen(
        analyticsScreen: AnalyticsScreen,
        properties: MutableMap<AnalyticsParam, Any> = mutableMapOf()
    ) {
        // A failed roles lookup becomes an empty list, so the screen is still logged, just without
        // roles; with no current event, CONF_ID falls back to an empty string.
        Singles.zip(
            getEventConfigUseCase.getEventConfigForCurrentEventOptional(),
            getUserUseCase.getCurrentUserRoles().onErrorReturn { emptyList() }
        ).subscribeOn(Schedulers.io())
            .subscribe { (eventConfigOptional, roles) ->
                properties[AnalyticsParam.CONF_ID] = eventConfigOptional.readValue()?.eventId ?: ""
                properties[AnalyticsParam.MOBILE_APP_TYPE] = appHelper.appType.type
                // USER_ROLES is omitted rather than sent empty: with roles [] the properties hold
                // only CONF_ID, MOBILE_APP_TYPE and any caller keys.
                if (roles.isNotEmpty()) properties[AnalyticsParam.USER_ROLES] = roles
                analyticsRecorder.logScreen(analyticsScreen, properties)
            }
    }

    private fun logLegacyScreen(
        legacyAnalyticsScreen: LegacyAnalyticsScreen,
        properties: Map<LegacyAnalyticsParam, String> = emptyMap()
    ) {
        // Unlike logScreen, a missing event is passed on as a null event id rather than an empty
        // string, and no roles or app type are added.
        getEventConfigUseCase.getEventConfigForCurrentEventOptional()
            .subscribeOn(Schedulers.io())
            .subscribe { eventConfigOptional ->
                analyticsRecorder.logLegacyScreen(
                    eventConfigOptional.readValue()?.eventId,
                    legacyAnalyticsScreen,
                    properties
                )
            }
    }
}
