/*
 * Background worker that runs the data manager's event data refresh and reports success once that
 * refresh completes.
 */
package com.ixroro.manager.work

import android.content.Context

import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker

import com.ixroro.repositories.data.DataManager

import io.reactivex.rxjava3.core.Single

class RefreshEventDataWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val dataManager: DataManager
) : RxWorker(context, workerParameters) {
    override fun createWork(): Single<Result> {
        // toSingle turns completion into a success result, and any refresh error is passed on as
        // the Single's error.
        return dataManager.refreshEventData()
                .toSingle { Result.success() }
    }
}
