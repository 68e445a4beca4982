/*
 * Shows an event's venues or sessions as clustered markers on a Google map, and opens session
 * details or event search when the view model asks. The activity forwards each lifecycle call to
 * the embedded MapView and requests the map asynchronously. Map data is subscribed to only from
 * onMapReady; each emission builds a ClusterManager, fills it from the geo map's features, wires
 * the camera and marker listeners to it, and then swaps the loading view for the map. Marker
 * clicks report to the view model, and the private info window adapter reads the selected session
 * back through a lambda. All subscriptions share one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.ixroro.map.event

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.ixroro.R
import com.ixroro.app.getAppType
import com.ixroro.databinding.EventMapActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.map.CustomClusterRenderer
import com.ixroro.map.event.EventMapViewModel.MapData
import com.ixroro.map.venue.VenueClusterItem
import com.ixroro.models.SeatStatus
import com.ixroro.models.event.EventStrings
import com.ixroro.models.map.GeoMap
import com.ixroro.models.map.MapType
import com.ixroro.models.session.Session
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase
import com.ixroro.schedule.ScheduleItem
import com.ixroro.schedule.ScheduleItemData.ScheduleData
import com.ixroro.ui.base.BaseDaggerActivity
import com.ixroro.utils.Logger
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.appendLineIfNeeded
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class EventMapActivity : BaseDaggerActivity(), OnMapReadyCallback {
    companion object {
        private const val EXTRA_MAP_TYPE = "mapType"
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * The map type travels as its type string and is turned back into a MapType with
         * MapType.fromName in onCreate.
         */
        fun getIntent(context: Context, mapType: MapType): Intent {
            val intent = Intent(context, EventMapActivity::class.java)
            intent.putExtra(EXTRA_MAP_TYPE, mapType.type)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var timeBuilder: TimeBuilder

    @Inject
    lateinit var getConfigDisplayMessageUseCase: GetConfigDisplayMessageUseCase

    private lateinit var binding: EventMapActivityBinding
    private lateinit var viewModel: EventMapViewModel
    private lateinit var googleMap: GoogleMap
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(EventMapViewModel::class.java)

        // The MapView keeps its own state in a nested bundle under MAPVIEW_BUNDLE_KEY; on a first
        // launch there is no saved state and the MapView gets null.
        var mapViewBundle: Bundle? = null
        savedInstanceState?.let {
            mapViewBundle = it.getBundle(MAPVIEW_BUNDLE_KEY)
        }
        binding.mapview.apply {
            onCreate(mapViewBundle)
            // onMapReady is called later, and googleMap is lateinit, so nothing that touches
            // googleMap may run before that callback.
            getMapAsync(this@EventMapActivity)
        }

        // The navigation subscriptions do not need the map, so they start here instead of waiting
        // for onMapReady.
        observeShowSessionScreenEvents()
        observeNavigateToEventSearchEvents()

        viewModel.supplyMapType(MapType.fromName(intent.getStringExtra(EXTRA_MAP_TYPE)))
    }

    override fun onStart() {
        super.onStart()
        binding.mapview.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
        // Runs on every resume, including a return from the session screen, not just on the first
        // display.
        viewModel.logScreen()
    }

    override fun onPause() {
        // The MapView is paused and stopped before the super call, the reverse of the order used
        // when starting.
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapview.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Subscriptions are disposed before the MapView is destroyed, so no late emission reaches
        // a destroyed map.
        disposables.dispose()
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is put into outState before the MapView writes into it, and the MapView then
        // fills that same instance.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
        }
        outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        binding.mapview.onSaveInstanceState(mapViewBundle)
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        observeMapData()
    }

    private fun observeMapData() {
        // Every emission builds a new ClusterManager and installs it as the map's listener,
        // replacing the previous one.
        disposables + viewModel.observeMapData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mapData ->
                val clusterManager = buildClusterManager(mapData)
                setUpGoogleMap(clusterManager, mapData)
                // Clustering runs only after all items are added and the listeners are set.
                clusterManager.cluster()
                // The loading view stays up until the first map data arrives.
                binding.loadingView.isVisible = false
                binding.mapview.isVisible = true
            }
    }

    private fun observeShowSessionScreenEvents() {
        disposables + viewModel.observeShowSessionScreenEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { session ->
                startActivity(appNavigator.toSessionDetailsScreen(this, session.id))
            }
    }

    private fun observeNavigateToEventSearchEvents() {
        disposables + viewModel.observeNavigateToEventSearchEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The map screen is finished after opening event search, so Back does not return
                // to it.
                startActivity(appNavigator.toEventDiscoveryOrEventSearchScreen(this, getAppType(), true))
                finish()
            }
    }

    private fun buildClusterManager(mapData: MapData): ClusterManager<VenueClusterItem> {
        val clusterManager = ClusterManager<VenueClusterItem>(this, googleMap)

        clusterManager.apply {
            renderer = CustomClusterRenderer(
                this@EventMapActivity, googleMap, this
            )
        }

        // A cluster tap clears the selection by passing null; returning false leaves the event
        // unconsumed, so the map's default marker behaviour still runs.
        clusterManager.setOnClusterClickListener {
            viewModel.handleClusterMarkerClicks(null)
            false
        }
        // Venue items carry a null session, so tapping one also clears the selection.
        clusterManager.setOnClusterItemClickListener { clusterItem ->
            viewModel.handleClusterMarkerClicks(clusterItem.session)
            false
        }
        clusterManager.setOnClusterItemInfoWindowClickListener {
            viewModel.handleClusterInfoWindowClicks()
        }

        addClusters(clusterManager, mapData.geoMap, mapData.sessionsMap, mapData.mapType)
        return clusterManager
    }

    private fun setUpGoogleMap(clusterManager: ClusterManager<VenueClusterItem>, mapData: MapData) {
        val geoMap = mapData.geoMap
        val center = LatLng(geoMap.center.latitude, geoMap.center.longitude)
        // The camera jumps without animation to the geo map's centre at its default zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, geoMap.defaultZoom))

        // ClusterManager implements these map listeners; on camera idle it re-clusters for the new
        // zoom level.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnInfoWindowClickListener(clusterManager)
        googleMap.uiSettings.isZoomControlsEnabled = true

        // The adapter calls the lambda when a window is drawn, so it shows the session the click
        // listener has just passed to the view model.
        googleMap.setInfoWindowAdapter(
            ScheduleInfoWindowAdapter(
                this, getConfigDisplayMessageUseCase, timeBuilder, mapData.eventStrings, mapData.timeZoneId
            ) { viewModel.selectedSession }
        )
    }

    private fun addClusters(
        clusterManager: ClusterManager<VenueClusterItem>,
        geoMap: GeoMap,
        sessionsMap: Map<String, Session>,
        mapType: MapType
    ) {
        // Each map feature gives at most one item; a feature whose sessionId is missing from
        // sessionsMap gets a null session.
        geoMap.mapFeatures.forEach { mapFeature ->
            val coordinateLatLng = LatLng(mapFeature.coordinates.latitude, mapFeature.coordinates.longitude)
            val session: Session? = sessionsMap[mapFeature.sessionId]

            when (mapType) {
                // Venue markers have no session and all use the same fixed colour.
                MapType.VENUES -> {
                    clusterManager.addItem(
                        VenueClusterItem(
                            null, coordinateLatLng, Color.parseColor("#fe7569")
                        )
                    )
                }
                // Example: null, blank, "#000" or "#000000" give Color.BLACK; "#3366ff" is parsed;
                // "blue-ish" makes parseColor throw, the error is logged and the colour stays 0.
                // "#000" must be matched here because parseColor takes only six- or eight-digit
                // hex or colour names.
                MapType.SESSIONS -> {
                    val sessionColor = session?.colorString
                    // Stays 0 if the session colour cannot be parsed
                    var color = 0
                    try {
                        color = if (sessionColor.isNullOrBlank()
                            || sessionColor == "#000"
                            || sessionColor == "#000000"
                        ) {
                            Color.BLACK
                        } else {
                            Color.parseColor(sessionColor)
                        }
                    } catch (e: Exception) {
                        Logger.logError(e)
                    }

                    // The item is added even when the colour stayed 0 or the session is null.
                    clusterManager.addItem(VenueClusterItem(session, coordinateLatLng, color))
                }
                else -> Unit
            }
        }
    }

    /**
     * Renders the selected session as a schedule row for use as a marker's whole info window.
     */
    private class ScheduleInfoWindowAdapter(
        context: Context,
        private val getConfigDisplayMessageUseCase: GetConfigDisplayMessageUseCase,
        private val timeBuilder: TimeBuilder,
        private val eventStrings: EventStrings,
        private val timeZoneId: String?,
        private val getSelectedSession: () -> Session?
    ) : GoogleMap.InfoWindowAdapter {
        /**
         * One view is inflated once and bound again for every marker; it has no parent, so no root
         * layout params apply.
         */
        private val contentView: View = LayoutInflater.from(context).inflate(R.layout.session_row, null)

        /**
         * With no selected session this returns null, so Maps asks getInfoContents, which also
         * returns null, and the default info window is shown.
         */
        override fun getInfoWindow(marker: Marker): View? {
            return getSelectedSession()?.let { session ->

                val statusIndicatorText = when (SeatStatus.fromString(session.seatStatus)) {
                    is SeatStatus.Free -> {
                        // A Free status with 0 available seats shows no capacity text; with 3
                        // seats it shows the configured Free message.
                        if (session.availableSeats > 0) {
                            getConfigDisplayMessageUseCase.getForSeatStatus(eventStrings, SeatStatus.fromString(session.seatStatus))
                        } else {
                            ""
                        }
                    }
                    else -> {
                        getConfigDisplayMessageUseCase.getForSeatStatus(eventStrings, SeatStatus.fromString(session.seatStatus))
                    }
                }

                // displayTime is left empty; the start time is formatted as hour and minute in the
                // event's time zone and passed as displayDate.
                ScheduleItem(rootView = contentView).bindData(
                    ScheduleData(
                        session = session,
                        capacityText = statusIndicatorText,
                        rolesText = session.getRolesText(eventStrings),
                        displayTime = "",
                        displayDate = timeBuilder.buildDisplayDateFromTime(
                            session.startTime,
                            timeZoneId,
                            TimeBuilder.Format.HOUR_MINUTE
                        ),
                        isMap = true
                    )
                )
                contentView
            }
        }

        /**
         * Roles are added in a fixed order: moderators, exhibitors, speakers, artists, sponsors;
         * each returns the same builder, so the reassignments keep one instance.
         */
        private fun Session.getRolesText(eventStrings: EventStrings): String {
            var rolesText = StringBuilder()
            rolesText =
                rolesText.buildRolesText(eventStrings, UserType.Moderator, this.moderators)
            rolesText =
                rolesText.buildRolesText(eventStrings, UserType.Exhibitor, this.exhibitors)
            rolesText = rolesText.buildRolesText(eventStrings, UserType.Speaker, this.speakers)
            rolesText = rolesText.buildRolesText(eventStrings, UserType.Artist, this.artists)
            rolesText = rolesText.buildRolesText(eventStrings, UserType.Sponsor, this.sponsors)

            return rolesText.toString()
        }

        private fun StringBuilder.buildRolesText(
            eventStrings: EventStrings,
            userType: UserType,
            roles: List<Person>?
        ): StringBuilder {
            // The label is the configured role name followed by ": ", and the persons come after
            // it.
            appendLineIfNeeded(getPersonString(userType, getConfigDisplayMessageUseCase.getForRole(eventStrings, userType) + ": ", roles))
            return this
        }

        private fun getPersonString(
            userType: UserType,
            role: String,
            persons: List<Person>?
        ): String {
            var personString = role
            return when {
                // An empty list drops the role entirely, so neither its label nor a line appears
                // for it.
                persons != null && persons.isEmpty() -> ""
                userType != UserType.Speaker -> {
                    // Names keep list order; for example ["A", "B"] gives "Moderator: A, B" once
                    // the trailing ", " is removed.
                    persons?.forEach { personString += "${it.name}, " }
                    personString.removeSuffix(", ")
                }
                else -> {
                    // Only speakers are sorted first, by customOrder, before the names are joined
                    // the same way.
                    persons?.sortedBy { it.customOrder }?.forEach {
                        personString += "${it.name}, "
                    }
                    personString.removeSuffix(", ")
                }
            }
        }

        /**
         * Never supplies contents, because getInfoWindow already builds the whole window when a
         * session is selected.
         */
        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }
}
