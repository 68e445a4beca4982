/*
 * Schedules and cancels a periodic event data refresh through WorkManager. The refresh runs every
 * two hours, only when a network is connected, and is enqueued as unique work so that cancelling
 * by the same name stops it.
 */
package com.ixroro.manager.work

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.ixroro.repositories.BaseWorkScheduler

import java.util.concurrent.TimeUnit

class WorkScheduler(context: Context) : BaseWorkScheduler {
    companion object {
        /**
         * Serves as both the unique work name and the request tag, so scheduling and cancelling
         * address the same work.
         */
        private const val REFRESH_EVENT_DATA_TAG = "RefreshEventData"
    }

    private val workManager: WorkManager = WorkManager.getInstance(context)

    override fun scheduleDataRefresh() {
        val workRequest = PeriodicWorkRequest.Builder(
                RefreshEventDataWorker::class.java,
                2,
                TimeUnit.HOURS)
                .setConstraints(buildWorkConstraints())
                .addTag(REFRESH_EVENT_DATA_TAG)
                .build()
        // KEEP leaves an already enqueued request in place, so repeated calls neither add
        // duplicates nor restart its period.
        workManager.enqueueUniquePeriodicWork(
                REFRESH_EVENT_DATA_TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest)
    }

    override fun cancelDataRefresh() {
        workManager.cancelUniqueWork(REFRESH_EVENT_DATA_TAG)
    }

    private fun buildWorkConstraints(): Constraints {
        return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
    }
}
