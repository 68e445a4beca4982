package com.ixroro.repositories.preferences

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds whether in-app messages, such as the conversion ad, may be shown. As a singleton, a change
 * is seen app-wide.
 */
@Singleton
class InAppMessagingManager @Inject constructor() {
    var enableInAppMessaging: Boolean = true
}
