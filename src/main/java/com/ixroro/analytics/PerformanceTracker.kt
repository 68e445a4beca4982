package com.ixroro.analytics

import android.os.SystemClock
import com.ixroro.utils.BasePerformanceTracker
import timber.log.Timber

/**
 * Times named operations: startNewTracking(name) starts a clock for the name, endTracking(name)
 * logs the milliseconds since then. An end without a start is ignored.
 */
class PerformanceTracker : BasePerformanceTracker {

    private val startTimes = mutableMapOf<String, Long>()

    override fun startNewTracking(name: String) {
        synchronized(startTimes) { startTimes[name] = SystemClock.elapsedRealtime() }
    }

    override fun endTracking(name: String) {
        val start = synchronized(startTimes) { startTimes.remove(name) } ?: return
        Timber.d("Performance: %s took %d ms", name, SystemClock.elapsedRealtime() - start)
    }
}
