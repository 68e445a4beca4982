/*
 * Wraps DataManager calls in Rx pipelines that schedule the next background refresh through
 * BaseWorkScheduler after a successful import or refresh. The initial import also brings the chat
 * connection in line with the account's sign-in state. Its errors are logged and then replaced
 * with a user-facing message, while refresh errors are only logged.
 */
package com.ixroro.repositories.data

import com.ixroro.models.config.EventConfig
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.BaseWorkScheduler
import com.ixroro.repositories.utils.transformErrorToMessage
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * This class kicks off event data imports and refreshes and schedules
 * the next data refresh once they complete.
 */
class FetchEventDataUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val chatManager: BaseChatManager,
    private val dataManager: DataManager,
    private val workScheduler: BaseWorkScheduler,
) {

    fun needToRefreshData(): Boolean =
        dataManager.shouldCacheBeRefreshed()

    fun fetchEventConfig(url: String): Single<EventConfig> {
        return dataManager.fetchEventConfig(url)
    }

    fun fetchInitialEventData(url: String = ""): Completable {
        // connects or disconnects chat depending on sign-in state
        // schedules data refresh job
        return dataManager.startInitialDataImport(url)
            .doOnComplete {
                if (accountManager.isSignedIn()) {
                    chatManager.connect()
                } else {
                    chatManager.disconnect()
                }
                // Runs only after the import completes, so a failed import leaves the refresh
                // schedule untouched.
                workScheduler.scheduleDataRefresh()
            }
            .logError()
            .transformErrorToMessage("Ran in to an issue trying to get event information. Please sign in and try again.")
    }

    /**
     * Unlike the initial import, errors here are logged but reach subscribers unchanged rather
     * than being turned into a message.
     */
    fun refreshEventData(): Completable {
        return dataManager.refreshEventData()
            .doOnComplete { workScheduler.scheduleDataRefresh() }
            .logError()
    }
}
