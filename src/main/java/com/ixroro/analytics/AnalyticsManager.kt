/*
 * Sends analytics to two backends: the current event and screen model goes to Amplitude, and the
 * legacy model goes to Firebase Analytics. Amplitude is a process-wide client configured once in
 * the constructor, and every other method reaches it through Amplitude.getInstance(), so those
 * calls rely on that setup. Signing a user in or out updates the Firebase user id and the
 * Amplitude user id and properties through one shared helper. Current-model params are converted
 * to a JSONObject, and legacy params are flattened into a Bundle, both keyed by paramName.
 */
package com.ixroro.analytics

import android.app.Application
import android.os.Bundle

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.amplitude.api.TrackingOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixroro.models.analytics.AnalyticsEvent
import com.ixroro.models.analytics.AnalyticsParam
import com.ixroro.models.analytics.AnalyticsScreen
import com.ixroro.models.analytics.AnalyticsValue
import com.ixroro.models.analytics.LegacyAnalyticsEvent
import com.ixroro.models.analytics.LegacyAnalyticsParam
import com.ixroro.models.analytics.LegacyAnalyticsScreen
import com.ixroro.models.analytics.LegacyAnalyticsValue
import com.ixroro.models.auth.User
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder
import com.ixroro.utils.Crypto
import com.ixroro.utils.Logger

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor(
    app: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics
) : BaseAnalyticsRecorder {
    init {
        // Because the class is a @Singleton, the shared Amplitude client is configured once; the
        // tracking options turn off collection of ad id, IP address, city, region and
        // latitude/longitude.
        Amplitude.getInstance().initialize(app, AMPLITUDE_KEY)
            .enableForegroundTracking(app)
            .setTrackingOptions(TrackingOptions().disableAdid().disableIpAddress().disableCity().disableRegion().disableLatLng())
    }

    override fun updateEventId(eventId: String?) {
        firebaseAnalytics.setUserProperty("confID", eventId)
        // Crashlytics takes a non-null value, so a null eventId is written as an empty string,
        // while Firebase receives the null as it is.
        crashlytics.setCustomKey("Conf Id", eventId ?: "")

        // Amplitude is only touched for a non-null id, so a null eventId leaves earlier CONF_IDS
        // values in place.
        eventId?.let {
            // preInsert adds the id to the CONF_IDS list property only if it is not already there,
            // so repeated calls do not duplicate it.
            val identify = Identify().preInsert(AnalyticsParam.CONF_IDS.paramName, it)
            Amplitude.getInstance().identify(identify)
        }
    }

    override fun setUser(user: User) {
        // Firebase gets a SHA-256 hash of the username rather than the raw name; Amplitude gets
        // user.id inside setUserProperties.
        firebaseAnalytics.setUserId(Crypto.sha256(user.username))
        setUserProperties(user)
    }

    override fun clearUser() {
        firebaseAnalytics.setUserId(null)
        // The role property is blanked here, and setUserProperties(null) sets the Amplitude user
        // id to an empty string and IS_SIGNED_IN to false.
        firebaseAnalytics.setUserProperty("role", "")
        setUserProperties(user = null)
    }

    override fun logScreen(screen: AnalyticsScreen, params: Map<AnalyticsParam, Any>) {
        // The caller's map is copied, not mutated; a SCREEN_NAME supplied by the caller is
        // overwritten by the screen's own name.
        val baseParams = params.toMutableMap().apply {
            put(AnalyticsParam.SCREEN_NAME, screen.screenName)
        }

        // Every screen is logged under the single SCREEN event name, and screens are told apart
        // only by the SCREEN_NAME param.
        Amplitude.getInstance().logEvent(
            AnalyticsValue.SCREEN.valueName,
            baseParams.toJsonObject()
        )
    }

    override fun logLegacyScreen(
        eventId: String?,
        screen: LegacyAnalyticsScreen,
        params: Map<LegacyAnalyticsParam, String>
    ) {
        // Legacy screens become Firebase VIEW_ITEM events, with eventId in ITEM_VARIANT and the
        // SCREEN value as ITEM_CATEGORY.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM,
            buildBundle(
                confId = eventId,
                category = LegacyAnalyticsValue.SCREEN.valueName,
                screenName = screen.screenName,
                extraParams = params.toList()
            )
        )
    }

    override fun logEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any>) {
        Amplitude.getInstance().logEvent(event.eventName, params.toJsonObject())
    }

    override fun logLegacyEvent(event: LegacyAnalyticsEvent, params: Map<LegacyAnalyticsParam, Any>) {
        firebaseAnalytics.logEvent(
            event.eventName,
            buildBundle(extraParams = params.toList())
        )
    }

    private fun setUserProperties(user: User?) {
        val client = Amplitude.getInstance().setUserId(user?.id ?: "")

        // IS_SIGNED_IN is always sent, but the other three keys only when a user exists; for
        // example, signing out sends just {IS_SIGNED_IN: false} and leaves the earlier values
        // unchanged.
        val params: MutableMap<AnalyticsParam, Any> = mutableMapOf(
            AnalyticsParam.IS_SIGNED_IN to (user != null)
        )

        user?.let { user ->
            params.apply {
                put(AnalyticsParam.IS_PRIVATE, user.isPrivate)
                put(
                    AnalyticsParam.EMAIL_ANNOUNCEMENTS_ENABLED,
                    user.optIns.individualEmails
                )
                put(
                    AnalyticsParam.EMAIL_NOTIFICATIONS_ENABLED,
                    user.optIns.emailNotifications
                )
            }
        }

        client.setUserProperties(params.toJsonObject())
    }

    /**
     * Fixed fields are written only when non-null, and extras come after them, so an extra with
     * the same paramName replaces a fixed field.
     */
    private fun buildBundle(
        confId: String? = null,
        category: String? = null,
        screenName: String? = null,
        name: String? = null,
        extraParams: List<Pair<LegacyAnalyticsParam, Any>> = listOf()
    ): Bundle {
        val bundle = Bundle()

        if (confId != null) {
            bundle.putString(LegacyAnalyticsParam.ITEM_VARIANT.paramName, confId)
        }
        if (category != null) {
            bundle.putString(LegacyAnalyticsParam.ITEM_CATEGORY.paramName, category)
        }
        if (screenName != null) {
            bundle.putString(LegacyAnalyticsParam.SCREEN_NAME.paramName, screenName)
        }
        if (name != null) {
            bundle.putString(LegacyAnalyticsParam.ITEM_NAME.paramName, name)
        }

        extraParams.forEach {
            val key = it.first
            val value = it.second
            // Only the five listed types are stored; any other type, such as Double, is logged as
            // an error and dropped, and the bundle is still returned.
            when (value) {
                is String -> bundle.putString(key.paramName, value)
                is Int -> bundle.putInt(key.paramName, value)
                is Long -> bundle.putLong(key.paramName, value)
                is Boolean -> bundle.putBoolean(key.paramName, value)
                is Float -> bundle.putFloat(key.paramName, value)
                else -> Logger.logError(Throwable("Incorrect extra param type for analytics ${value.javaClass}"))
            }
        }

        return bundle
    }

    private fun Map<AnalyticsParam, Any>.toJsonObject(): JSONObject {
        val jsonObject = JSONObject()

        this.forEach { (key, value) ->
            jsonObject.put(key.paramName, value)
        }

        return jsonObject
    }

    companion object {
        private const val AMPLITUDE_KEY = "YOUR_AMPLITUDE_API_KEY"
    }
}
