// Stand-in for the Sendbird SDK's internal logger, which no registry here serves: writes debug lines to logcat.
package com.sendbird.android.log

import android.util.Log

object Logger {

    private const val TAG = "SendBird"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
