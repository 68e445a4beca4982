package com.ixroro.manager.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.ixroro.repositories.data.DataManager
import javax.inject.Inject

/**
 * Gives WorkManager's workers the dependencies they need. Returning null for any other class lets
 * WorkManager fall back to its default factory.
 */
class WorkFactory @Inject constructor(private val dataManager: DataManager) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        RefreshEventDataWorker::class.java.name ->
            RefreshEventDataWorker(appContext, workerParameters, dataManager)
        else -> null
    }
}
