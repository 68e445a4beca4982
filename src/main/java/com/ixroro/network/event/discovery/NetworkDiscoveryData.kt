/*
 * Pairs the discovered event items with the section descriptions returned alongside them.
 */
package com.ixroro.network.event.discovery

import com.ixroro.network.event.NetworkEventSearchItem

data class NetworkDiscoveryData(val events: List<NetworkEventSearchItem>, val sections: List<NetworkEventDiscoverySection>)
