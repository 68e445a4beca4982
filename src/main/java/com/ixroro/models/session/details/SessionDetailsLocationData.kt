/*
 * Holds a venue name and an address as plain display strings.
 */
package com.ixroro.models.session.details

data class SessionDetailsLocationData(val venue: String, val address: String)
