package com.ixroro.map

import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.ixroro.map.venue.VenueClusterItem

/**
 * Draws each single venue marker as the default pin tinted with the item's colour. Clusters keep
 * the library's default look.
 */
class CustomClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<VenueClusterItem>
) : DefaultClusterRenderer<VenueClusterItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: VenueClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // The default pin can only be tinted by hue, so saturation and brightness are dropped.
        val hsv = FloatArray(3)
        Color.colorToHSV(item.color, hsv)
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(hsv[0]))
    }
}
