/*
 * Shows one session's location on an embedded MapView. Callers build the launch intent with
 * getIntent, passing a title, an address and coordinates. onCreate inflates the layout, gets the
 * view model and asks for the map asynchronously. onMapReady then reads the extras, places a
 * marker with its info window open, centres the camera and swaps the loading view for the map.
 * Every lifecycle callback is forwarded to the MapView, and the map's own state is kept in a
 * nested bundle so it survives the activity being recreated.
 */
package com.ixroro.map.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixroro.databinding.SessionMapActivityBinding
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.ui.base.BaseDaggerActivity
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SessionMapActivity : BaseDaggerActivity(), OnMapReadyCallback {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: SessionMapActivityBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var viewModel: SessionMapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SessionMapViewModel::class.java)

        // A saved map bundle exists only when the activity is recreated. On first launch null is
        // passed, so the MapView starts fresh.
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }
        binding.mapview.onCreate(mapViewBundle)
        // The map arrives later through onMapReady, so googleMap stays uninitialized until then,
        // and reading it earlier throws.
        binding.mapview.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        binding.mapview.onStart()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs it again.
        viewModel.logScreen()
        binding.mapview.onResume()
    }

    override fun onPause() {
        // Teardown forwards to the MapView before calling super, the reverse of the order used in
        // onStart and onResume.
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapview.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapview.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // If super already stored a bundle under the key, it is reused. Otherwise a new one is
        // attached before the MapView writes into it, so the map's state lands under the same key
        // that onCreate reads back.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }

        binding.mapview.onSaveInstanceState(mapViewBundle)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.uiSettings.isZoomControlsEnabled = true

        val title = intent.getStringExtra(EXTRA_TITLE)
        val address = intent.getStringExtra(EXTRA_ADDRESS)
        // A missing coordinate defaults to 0.0, so an intent without extras puts the marker at
        // latitude 0, longitude 0.
        val latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0.0)
        val longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
        val latLng = LatLng(latitude, longitude)
        // addMarker can return null, hence the safe call. showInfoWindow opens the title and
        // address bubble without a tap.
        googleMap.addMarker(MarkerOptions()
            .position(latLng)
            .title(title)
            .snippet(address))?.showInfoWindow()
        // The camera jumps straight to zoom level 12 on the marker, with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))

        // The loading view is hidden only here, once the map is ready and the marker is placed.
        binding.loadingView.visibility = View.GONE
        binding.mapview.visibility = View.VISIBLE
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ADDRESS = "address"
        private const val EXTRA_LATITUDE = "latitude"
        private const val EXTRA_LONGITUDE = "longitude"
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * The extra keys are private, so this is the only way to build an intent whose keys match
         * what onMapReady reads.
         */
        fun getIntent(context: Context, title: String, address: String, latitude: Double, longitude: Double): Intent {
            val intent = Intent(context, SessionMapActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_ADDRESS, address)
            intent.putExtra(EXTRA_LATITUDE, latitude)
            intent.putExtra(EXTRA_LONGITUDE, longitude)
            return intent
        }
    }
}
