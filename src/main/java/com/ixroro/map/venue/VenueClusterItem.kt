/*
 * Cluster item that pairs an optional session and a colour with a fixed position. Title, snippet
 * and z-index all return null, so the item supplies none of them.
 */
package com.ixroro.map.venue

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.ixroro.models.session.Session

data class VenueClusterItem(
    val session: Session?,
    private val latLng: LatLng,
    val color: Int
) : ClusterItem {

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

}
