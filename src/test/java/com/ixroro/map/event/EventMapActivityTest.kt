package com.ixroro.map.event

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.ixroro.map.event.EventMapViewModel.MapData
import com.ixroro.models.map.MapType
import com.ixroro.session.details.SessionDetailsActivity
import com.ixroro.testing.HomeTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * No Google Play services here, so the map never becomes ready and draws nothing: this checks what the
 * screen computes for it (the map data from the stand-in's mapdata call, the session shown for a
 * selected feature, and what a tap on its info window opens).
 */
@RunWith(RobolectricTestRunner::class)
class EventMapActivityTest : HomeTest() {

    @Test
    fun sessionsMapHasAFeaturePerPlacedSessionAndASelectedOneOpensItsSession() {
        openHome()
        val screen = launch(EventMapActivity::class.java, EventMapActivity.getIntent(app, MapType.SESSIONS)).get()
        val viewModel = ViewModelProvider(screen)[EventMapViewModel::class.java]
        var data: MapData? = null
        viewModel.observeMapData().subscribe { data = it }
        waitFor { data?.geoMap?.mapFeatures?.isNotEmpty() == true }

        val map = data!!
        assertEquals(MapType.SESSIONS, map.mapType)
        assertEquals(52.5219, map.geoMap.center.latitude, 1e-6)
        assertEquals(13.4132, map.geoMap.center.longitude, 1e-6)
        assertEquals(setOf("d1-keynote", "d1-workshop", "d2-trajectories", "d2-priority"), map.geoMap.mapFeatures.map { it.sessionId }.toSet())

        // a tap on a feature's marker selects its session, which the info window shows; a tap on that opens it
        val feature = map.geoMap.mapFeatures.first { it.sessionId == "d1-workshop" }
        viewModel.handleClusterMarkerClicks(map.sessionsMap[feature.sessionId])
        assertEquals("Workshop: Your first engine program", viewModel.selectedSession?.name)
        // its info window shows the session's row; the screen leaves the row's time blank
        assertEquals(listOf("Workshop: Your first engine program", "Room B", "Speakers: Ada Lovelace", "Workshop", "Seats available"),
            texts(infoWindow(screen, viewModel, map)))
        viewModel.handleClusterInfoWindowClicks()
        val next = nextStarted(screen)
        assertEquals(SessionDetailsActivity::class.java.name, next.component?.className)
        assertEquals(true, next.extras!!.keySet().any { next.extras!!.get(it) == "d1-workshop" })
    }

    /** The info window the map would show for the selected session (its adapter is private to the screen). */
    private fun infoWindow(screen: EventMapActivity, viewModel: EventMapViewModel, map: MapData): View {
        val adapter = Class.forName(EventMapActivity::class.java.name + "\$ScheduleInfoWindowAdapter").declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(screen, screen.getConfigDisplayMessageUseCase, screen.timeBuilder,
                map.eventStrings, map.timeZoneId, { viewModel.selectedSession }) as GoogleMap.InfoWindowAdapter
        return adapter.getInfoWindow(Marker(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(zzah::class.java)) { _, _, _ -> null } as zzah))!!
    }
}
