/*
 * Holds one app-wide event id, initialised from a string resource and reassignable at runtime.
 */
package com.ixroro.app

import android.content.Context

import com.ixroro.R

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventDetailsProvider @Inject constructor(context: Context) {
    var eventId: String = context.getString(R.string.app_event_id)
}
