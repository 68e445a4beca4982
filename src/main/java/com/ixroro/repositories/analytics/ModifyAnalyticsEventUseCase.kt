/*
 * Turns user actions into analytics records. Each public method builds parameter maps and sends
 * them to the current-format path, the legacy path, or both. Current-format events are enriched
 * asynchronously: the current event config and the user roles are zipped on the io scheduler, then
 * the conference id, app type and any roles are added before the recorder is called. Legacy events
 * go straight to the recorder on the calling thread. For this reason, within a single method the
 * legacy record may reach the recorder before the current-format one.
 */
package com.ixroro.repositories.analytics

import com.ixroro.models.analytics.AnalyticsEvent
import com.ixroro.models.analytics.AnalyticsParam
import com.ixroro.models.analytics.AnalyticsValue
import com.ixroro.models.analytics.LegacyAnalyticsEvent
import com.ixroro.models.analytics.LegacyAnalyticsParam
import com.ixroro.models.analytics.LegacyAnalyticsValue
import com.ixroro.models.auth.SignInType
import com.ixroro.models.config.EventConfig
import com.ixroro.models.survey.FeedbackRatingType
import com.ixroro.repositories.app.BaseAppHelper
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.user.GetUserUseCase
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers

class ModifyAnalyticsEventUseCase(
    private val analyticsRecorder: BaseAnalyticsRecorder,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val appHelper: BaseAppHelper
) {
    fun logChangeEventButtonClick() {
        logLegacyEvent(LegacyAnalyticsEvent.ACCOUNT_CHANGE_EVENT)
    }

    fun logConversionAdClick() {
        logEvent(AnalyticsEvent.CLICK_CONVERSION_AD)
        logLegacyEvent(LegacyAnalyticsEvent.CLICK_CONVERSION_AD)
    }

    fun logEventDiscoverySelection(eventId: String, discoveryGroup: String) {
        // This map is mutable because the private logEvent writes extra keys into the map it
        // receives.
        val params = mutableMapOf<AnalyticsParam, Any>(
            AnalyticsParam.GROUP to discoveryGroup
        )
        logEvent(AnalyticsEvent.EVENT_DISCOVERY_SELECTION, params)

        // The legacy map is never modified, so a read-only map is enough here.
        val legacyParams = mapOf<LegacyAnalyticsParam, Any>(
            LegacyAnalyticsParam.ITEM_VARIANT to eventId,
            LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.INTERACTION.valueName,
            LegacyAnalyticsParam.GROUP to discoveryGroup
        )
        logLegacyEvent(LegacyAnalyticsEvent.DISCOVERY_SEARCH_SELECTION, legacyParams)
    }

    fun logEventRegistration() {
        logEvent(AnalyticsEvent.EVENT_REGISTRATION)
    }

    /**
     * Search results are logged only in the legacy format.
     */
    fun logEventSearch(query: String, numberOfResults: Int) {
        logLegacyEvent(
            LegacyAnalyticsEvent.VIEW_SEARCH_RESULTS,
            mapOf(
                LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.SEARCH.valueName,
                LegacyAnalyticsParam.SEARCH_TERM to query,
                LegacyAnalyticsParam.NUMBER_OF_RESULTS to numberOfResults,
            )
        )
    }

    /**
     * The same inputs are sent twice, but the index key differs: SELECTED_INDEX in the current
     * format and INDEX in the legacy format.
     */
    fun logEventSearchSelection(eventId: String, query: String, numberOfResults: Int, selectedIndex: Int) {
        val params = mutableMapOf<AnalyticsParam, Any>(
            AnalyticsParam.SEARCH_TERM to query,
            AnalyticsParam.NUMBER_OF_RESULTS to numberOfResults,
            AnalyticsParam.SELECTED_INDEX to selectedIndex
        )
        logEvent(AnalyticsEvent.EVENT_SEARCH_SELECTION, params)

        val legacyParams = mapOf<LegacyAnalyticsParam, Any>(
            LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.INTERACTION.valueName,
            LegacyAnalyticsParam.ITEM_VARIANT to eventId,
            LegacyAnalyticsParam.SEARCH_TERM to query,
            LegacyAnalyticsParam.NUMBER_OF_RESULTS to numberOfResults,
            LegacyAnalyticsParam.INDEX to selectedIndex
        )
        logLegacyEvent(LegacyAnalyticsEvent.EVENT_SEARCH_SELECTION, legacyParams)
    }

    /**
     * Shares VIEW_ITEM_LIST with logScheduleListSelection. Only the ITEM_NAME value tells the two
     * lists apart.
     */
    fun logMySchedListSelection() {
        val params = mapOf<LegacyAnalyticsParam, Any>(
            LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.VIEW.valueName,
            LegacyAnalyticsParam.ITEM_NAME to LegacyAnalyticsValue.VIEW_MY_SCHED_LIST.valueName
        )
        logLegacyEvent(LegacyAnalyticsEvent.VIEW_ITEM_LIST, params)
    }

    fun logProfileEdit() {
        logEvent(AnalyticsEvent.PROFILE_EDIT)
        logLegacyEvent(LegacyAnalyticsEvent.PROFILE_UPDATE)
    }

    /**
     * PROFILE_MANUAL as the source separates this REFRESH_DATA record from the pull-to-refresh one
     * in logSchedulePtrRefreshData.
     */
    fun logProfileRefreshEventData() {
        val params = mutableMapOf<AnalyticsParam, Any>(
            AnalyticsParam.SOURCE to AnalyticsValue.PROFILE_MANUAL.valueName
        )
        logEvent(AnalyticsEvent.REFRESH_DATA, params)

        logLegacyEvent(LegacyAnalyticsEvent.REFRESH_EVENT_DATA)
    }

    fun logScheduleFilter() {
        logEvent(AnalyticsEvent.SCHEDULE_FILTER)
    }

    fun logScheduleGoToNow() {
        logEvent(AnalyticsEvent.SCHEDULE_GO_TO_NOW)

        logLegacyEvent(LegacyAnalyticsEvent.SCHEDULE_JUMP_TO_NOW)
    }

    fun logScheduleListSelection() {
        val params = mapOf<LegacyAnalyticsParam, Any>(
            LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.VIEW.valueName,
            LegacyAnalyticsParam.ITEM_NAME to LegacyAnalyticsValue.VIEW_SCHEDULE_LIST.valueName
        )
        logLegacyEvent(LegacyAnalyticsEvent.VIEW_ITEM_LIST, params)
    }

    /**
     * Unlike the profile refresh, a pull-to-refresh on the schedule produces no legacy record.
     */
    fun logSchedulePtrRefreshData() {
        val params = mutableMapOf<AnalyticsParam, Any>(
            AnalyticsParam.SOURCE to AnalyticsValue.SCHEDULE_PTR.valueName
        )
        logEvent(AnalyticsEvent.REFRESH_DATA, params)
    }

    fun logSessionAddToMySched() {
        logEvent(AnalyticsEvent.MY_SCHED_ADD_SESSION)
        logLegacyEvent(LegacyAnalyticsEvent.SESSION_ADD_TO_MY_SCHED)
    }

    fun logSessionSelfCheckIn() {
        logEvent(AnalyticsEvent.SESSION_SELF_CHECK_IN)
    }

    fun logSessionFeedbackSubmitted(feedbackRatingType: FeedbackRatingType) {
        // Any rating type other than YES, NEUTRAL or NO is logged with an empty string. The same
        // value goes into both formats.
        val value = when (feedbackRatingType) {
            FeedbackRatingType.YES -> AnalyticsValue.POSITIVE.valueName
            FeedbackRatingType.NEUTRAL -> AnalyticsValue.NEUTRAL.valueName
            FeedbackRatingType.NO -> AnalyticsValue.NEGATIVE.valueName
            else -> ""
        }
        logEvent(AnalyticsEvent.SUBMIT_SESSION_FEEDBACK, mutableMapOf<AnalyticsParam, Any>(AnalyticsParam.VALUE to value))

        val legacyParams = mapOf<LegacyAnalyticsParam, Any>(LegacyAnalyticsParam.FEEDBACK_TYPE to value)
        logLegacyEvent(LegacyAnalyticsEvent.SESSION_SUBMIT_FEEDBACK, legacyParams)
    }

    fun logSessionRemoveFromMySched() {
        logEvent(AnalyticsEvent.MY_SCHED_REMOVE_SESSION)
        logLegacyEvent(LegacyAnalyticsEvent.SESSION_REMOVE_FROM_MY_SCHED)
    }

    fun logSessionShare() {
        logEvent(AnalyticsEvent.SHARE_SESSION)
        logLegacyEvent(LegacyAnalyticsEvent.SHARE_SESSION)
    }

    fun logSignInStart(signInType: SignInType) {
        val params = mapOf<LegacyAnalyticsParam, Any>(
            LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.AUTH.valueName,
            LegacyAnalyticsParam.TYPE to signInType.type,
            LegacyAnalyticsParam.STAGE to LegacyAnalyticsValue.START.valueName
        )
        logLegacyEvent(LegacyAnalyticsEvent.LOGIN, params)
    }

    /**
     * The legacy LOGIN with the COMPLETE stage is sent first, then the current SIGN_IN, both keyed
     * by the sign-in type.
     */
    fun logSignInComplete(signInType: SignInType) {
        val params = mapOf<LegacyAnalyticsParam, Any>(
            LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.AUTH.valueName,
            LegacyAnalyticsParam.TYPE to signInType.type,
            LegacyAnalyticsParam.STAGE to LegacyAnalyticsValue.COMPLETE.valueName
        )
        logLegacyEvent(LegacyAnalyticsEvent.LOGIN, params)

        val standardParams = mutableMapOf<AnalyticsParam, Any>(
            AnalyticsParam.SERVICE to signInType.type
        )
        logEvent(AnalyticsEvent.SIGN_IN, standardParams)
    }

    fun logSignUp(signInType: SignInType) {
        val standardParams = mutableMapOf<AnalyticsParam, Any>(
            AnalyticsParam.SERVICE to signInType.type
        )
        logEvent(AnalyticsEvent.SIGN_UP, standardParams)
    }

    fun logTwitterSelection() {
        val params = mapOf<LegacyAnalyticsParam, Any>(
            LegacyAnalyticsParam.ITEM_CATEGORY to LegacyAnalyticsValue.INTERACTION.valueName,
            LegacyAnalyticsParam.ITEM_NAME to LegacyAnalyticsValue.VIEW_TWITTER.valueName
        )
        logLegacyEvent(LegacyAnalyticsEvent.SELECT_CONTENT, params)
    }

    fun logUserDetailsStartChat() {
        logEvent(AnalyticsEvent.USER_DETAILS_START_CHAT)
    }

    /**
     * Callers must pass a map they will not reuse, because keys are added to it inside the
     * subscription on an io thread. A failure to load roles is turned into an empty list, so a
     * roles error still lets the event be recorded.
     */
    private fun logEvent(event: AnalyticsEvent, params: MutableMap<AnalyticsParam, Any> = mutableMapOf()) {
        Singles.zip(
            getEventConfigUseCase.getEventConfigForCurrentEventOptional(),
            getUserUseCase.getCurrentUserRoles().onErrorReturn { emptyList() }
        )
            .subscribeOn(Schedulers.io())
            .subscribe { (optional, roles) ->
                val eventConfig: EventConfig? = optional.readValue()
                // When no event config is present, CONF_ID is recorded as an empty string rather
                // than left out.
                params[AnalyticsParam.CONF_ID] = eventConfig?.eventId ?: ""
                params[AnalyticsParam.MOBILE_APP_TYPE] = appHelper.appType.type
                // USER_ROLES is left out entirely when the list is empty, including after the
                // error fallback.
                if (roles.isNotEmpty()) {
                    params[AnalyticsParam.USER_ROLES] = roles
                }
                // This runs on the io scheduler, not on the caller's thread.
                analyticsRecorder.logEvent(event, params)
            }
    }

    /**
     * Legacy events are passed through as given, without the conference id, app type or roles
     * enrichment.
     */
    private fun logLegacyEvent(event: LegacyAnalyticsEvent, params: Map<LegacyAnalyticsParam, Any> = mutableMapOf()) {
        analyticsRecorder.logLegacyEvent(event, params)
    }
}
