package com.ixroro.network.session

/**
 * checkin is "y" once the user has checked in.
 */
data class NetworkSessionCheckInStatus(
    val checkin: String? = null
)
