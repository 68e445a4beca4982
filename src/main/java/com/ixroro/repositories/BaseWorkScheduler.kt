/*
 * Contract for starting and stopping scheduled background data refreshes.
 */
package com.ixroro.repositories

interface BaseWorkScheduler {

    fun scheduleDataRefresh()

    fun cancelDataRefresh()
}
