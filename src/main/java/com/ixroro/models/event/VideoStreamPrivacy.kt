/*
 * Bundles sign-in, session registration and timing settings for a stream.
 */
package com.ixroro.models.event

data class VideoStreamPrivacy(val requireSignIn: Boolean,
                              val requireRegisteredToSession: Boolean,
                              val minTimeBeforeSessionStart: Long)
