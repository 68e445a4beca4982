/*
 * Holds the state behind the event map screen. Supplying a map type starts a fetch that first
 * refreshes event data if needed. It then loads config, geo map and sessions together on the IO
 * scheduler and publishes the combined MapData through a replaying subject. A cluster marker click
 * stores the selected session, and a later info window click emits it as a session screen event,
 * but only on the sessions map. A deleted event goes to DeletedEventErrorHandler, whose callback
 * emits a navigate-to-event-search event.
 */
package com.ixroro.map.event

import androidx.lifecycle.ViewModel

import com.ixroro.models.config.EventConfig
import com.ixroro.models.event.EventStrings
import com.ixroro.models.map.GeoMap
import com.ixroro.models.map.MapType
import com.ixroro.models.session.Session
import com.ixroro.network.DeletedEventErrorHandler
import com.ixroro.network.error.NetworkErrorType
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.assets.GetGeoMapUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.session.GetSessionsUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.extensions.plus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class EventMapViewModel @Inject constructor(
        private val getEventConfigUseCase: GetEventConfigUseCase,
        private val deleteEventDataUseCase: DeleteEventDataUseCase,
        private val fetchEventDataUseCase: FetchEventDataUseCase,
        private val getGeoMapUseCase: GetGeoMapUseCase,
        private val getSessionsUseCase: GetSessionsUseCase,
        private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
        private val chatManager: BaseChatManager
) : ViewModel(), LogScreenViewModel {

    /**
     * Everything the map view needs for one render, taken from a single fetch so that its parts
     * belong to the same request.
     */
    data class MapData(
            val geoMap: GeoMap,
            val eventStrings: EventStrings,
            val sessionsMap: Map<String, Session>,
            val mapType: MapType,
            val timeZoneId: String?)

    private val disposables = CompositeDisposable()

    /**
     * BehaviorSubject keeps the latest MapData, so an observer that subscribes after a fetch still
     * receives the last result at once.
     */
    private val mapData = BehaviorSubject.create<MapData>()
    val selectedSession: Session?
        get() = _selectedSession
    /**
     * These are one-shot events: a PublishSubject delivers only to current subscribers and replays
     * nothing emitted earlier.
     */
    private val showSessionScreenEvents = PublishSubject.create<Session>()
    private val navigateToEventSearchEvents = PublishSubject.create<Unit>()

    /**
     * Starts as SESSIONS. A fetch result is only published if this still matches the type the
     * fetch was started with.
     */
    private var mapType = MapType.SESSIONS
    private var _selectedSession: Session? = null

    fun observeMapData(): Observable<MapData> = mapData.hide()

    fun observeShowSessionScreenEvents(): Observable<Session> = showSessionScreenEvents.hide()

    fun observeNavigateToEventSearchEvents(): Observable<Unit> = navigateToEventSearchEvents.hide()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logGoogleMapScreen()
    }

    /**
     * Each call starts a new fetch without cancelling earlier ones; the success check in
     * fetchGeoMap drops their results if the type has changed since.
     */
    fun supplyMapType(mapType: MapType) {
        this.mapType = mapType
        fetchGeoMap()
    }

    /**
     * Passing null clears the selection, so a later info window click emits nothing.
     */
    fun handleClusterMarkerClicks(selectedSession: Session?) {
        this._selectedSession = selectedSession
    }

    fun handleClusterInfoWindowClicks() {
        // On any map type other than SESSIONS, or with no marker selected, info window clicks are
        // ignored.
        if (mapType == MapType.SESSIONS && selectedSession != null) {
            showSessionScreenEvents.onNext(selectedSession!!)
        }
    }

    private fun fetchGeoMap() {
        // Captures the type at call time. If supplyMapType switches from SESSIONS to another type
        // before this fetch finishes, the finished result no longer matches and is discarded.
        val requestedMapType = mapType
        // The refresh only runs when the use case reports it is needed. Otherwise an already
        // completed Completable lets the chain go straight to loading stored data.
        val refreshDataCompletable = if (fetchEventDataUseCase.needToRefreshData()) {
            fetchEventDataUseCase.refreshEventData()
        } else {
            Completable.complete()
        }
        // The three loads start only after the refresh step completes or its error is swallowed. A
        // deleted event error skips them and reaches the error handler.
        disposables + refreshDataCompletable
                // Only a deleted event aborts the chain; other refresh errors fall back to the stored data
                .onErrorResumeNext {
                    when (it) {
                        is NetworkErrorType.EventDeletedError -> Completable.error(it)
                        else -> Completable.complete()
                    }
                }
                .andThen(Singles.zip(getEventConfigUseCase.getEventConfigForCurrentEvent(),
                        getGeoMapUseCase.getGeoMapForCurrentEvent(mapType),
                        getSessionsUseCase.getSessionsForCurrentEvent()))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { (eventConfig, geoMap, sessions) ->
                            if (requestedMapType == mapType) handleMapFetched(eventConfig, geoMap, sessions)
                        },
                        DeletedEventErrorHandler(
                                chatManager,
                                deleteEventDataUseCase,
                                { navigateToEventSearchEvents.onNext(Unit) }
                        )
                )
    }

    /**
     * Reads the mapType field, which the success callback has just confirmed equals the requested
     * type. The timezone id comes from the config and may be null.
     */
    private fun handleMapFetched(eventConfig: EventConfig, geoMap: GeoMap, sessions: Map<String, Session>) {
        mapData.onNext(
                MapData(
                        geoMap = geoMap,
                        eventStrings = eventConfig.strings,
                        sessionsMap = sessions,
                        mapType = mapType,
                        timeZoneId = eventConfig.useEventTimezoneOrNull()))
    }
}
