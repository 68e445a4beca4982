/*
 * Deletes the stored event data and, only once deletion completes, cancels the scheduled data
 * refresh, logging any error.
 */
package com.ixroro.repositories.data

import com.ixroro.repositories.BaseWorkScheduler
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DeleteEventDataUseCase @Inject constructor(
    private val dataManager: DataManager,
    private val workScheduler: BaseWorkScheduler,
) {

    /**
     * If deletion fails, doOnComplete never runs, so the refresh stays scheduled.
     */
    fun deleteEventData(): Completable =
        dataManager.deleteData()
            .doOnComplete { workScheduler.cancelDataRefresh() }
            .logError()
}
