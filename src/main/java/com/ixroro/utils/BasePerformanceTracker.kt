/*
 * A tracker contract with start and end calls, each keyed by a name string.
 */
package com.ixroro.utils

interface BasePerformanceTracker {

    fun startNewTracking(name: String)

    fun endTracking(name: String)
}
