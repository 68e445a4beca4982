/*
 * Holds seven event privacy flags, made Parcelable by @Parcelize; by default only showAttendees
 * and allowSignUp are true.
 */
package com.ixroro.models.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventPrivacy(
    val showAttendees: Boolean = true,
    val isPrivateEvent: Boolean = false,
    val requiresLogin: Boolean = false,
    val showFilesWhenAuthenticated: Boolean = false,
    val requiresPasswall: Boolean = false,
    val freezeSchedule: Boolean = false,
    val allowSignUp: Boolean = true
) : Parcelable
