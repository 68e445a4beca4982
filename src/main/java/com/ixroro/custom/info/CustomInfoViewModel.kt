/*
 * Loads the current event's config and custom page and turns them into screen state for the info
 * screen. supplyData is the entry point: it either refreshes event data with a loading indicator
 * or reads the stored data directly. Both paths end in notifyConfigFetched, which publishes info
 * and notification state. State lives in BehaviorSubjects, so a late subscriber still gets the
 * latest value. One-shot events use PublishSubjects and are lost if nobody is subscribed. Every
 * subscription is handed to disposables, which onCleared releases.
 */
package com.ixroro.custom.info

import androidx.lifecycle.ViewModel

import com.ixroro.models.CustomPage
import com.ixroro.models.config.AppType
import com.ixroro.models.config.EventConfig
import com.ixroro.network.DeletedEventErrorHandler
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.assets.GetCustomPageUseCase
import com.ixroro.repositories.config.GetAppTypeFeaturesUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.extensions.plus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class CustomInfoViewModel @Inject constructor(
    private val getAppTypeFeaturesUseCase: GetAppTypeFeaturesUseCase,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val deleteEventDataUseCase: DeleteEventDataUseCase,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val getCustomPageUseCase: GetCustomPageUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
    private val chatManager: BaseChatManager,
    private val prefManager: PrefManager,
) : ViewModel(), LogScreenViewModel {

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * These hold the latest value and replay it to new observers, so a recreated fragment can
     * restore its state without fetching again.
     */
    private val infoData: BehaviorSubject<InfoData> = BehaviorSubject.create()
    private val notificationData: BehaviorSubject<NotificationData> = BehaviorSubject.create()
    private val showLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Error messages and navigation requests are not replayed, so each is delivered only to
     * observers subscribed at the moment it fires.
     */
    private val errorMessageEvents: PublishSubject<String> = PublishSubject.create()
    private val showEventSearchEvents: PublishSubject<Unit> = PublishSubject.create()

    /**
     * hide() exposes a read-only Observable, so callers cannot push values into the subjects.
     */
    fun observeInfoData(): Observable<InfoData> = infoData.hide()
    fun observeNotificationData(): Observable<NotificationData> = notificationData.hide()
    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()
    fun observeErrorMessageEvents(): Observable<String> = errorMessageEvents.hide()
    fun observeShowEventSearchEvents(): Observable<Unit> = showEventSearchEvents.hide()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logInfoScreen()
    }

    /**
     * Chooses between a network refresh and a read of the stored data, based on
     * fetchEventDataUseCase.
     */
    fun supplyData(appType: AppType) {
        if (fetchEventDataUseCase.needToRefreshData()) refreshData(appType) else getDisplayData(appType)
    }

    /**
     * Does nothing until notifyConfigFetched has emitted once. After that it re-emits the current
     * state with only the unread flag re-read from preferences.
     */
    fun updateNotificationStatus() {
        notificationData.value?.let {
            notificationData.onNext(
                it.copy(
                    hasUnreadNotifications = prefManager.hasNotification
                )
            )
        }
    }

    fun handleTwitterClicks() {
        modifyAnalyticsEventUseCase.logTwitterSelection()
    }

    private fun refreshData(appType: AppType) {
        // The config and page are read only after the refresh completes. showLoading becomes true
        // on subscribe and false on either success or error, because doOnEvent fires for both. The
        // error handler gets one callback that requests the event search screen and one that
        // publishes the error message, using an empty string when there is no message.
        disposables + fetchEventDataUseCase.refreshEventData()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .andThen(
                Singles.zip(
                    getEventConfigUseCase.getEventConfigForCurrentEvent(),
                    getCustomPageUseCase.getCustomPageForCurrentEvent()
                )
            )
            .doOnEvent { _, _ -> showLoading.onNext(false) }
            .subscribe({ (eventConfig, customPageOptional) ->
                notifyConfigFetched(
                    eventConfig,
                    if (customPageOptional.hasValue()) customPageOptional.readValueSafe() else null,
                    appType
                )
            }, DeletedEventErrorHandler(
                chatManager,
                deleteEventDataUseCase,
                { showEventSearchEvents.onNext(Unit) },
                { errorMessageEvents.onNext(it?.message ?: "") }
            ))
    }

    /**
     * Reads the config and page without refreshing and without a loading indicator. The work and
     * the emissions run on the io scheduler.
     */
    private fun getDisplayData(appType: AppType) {
        disposables + Singles
            .zip(
                getEventConfigUseCase.getEventConfigForCurrentEvent(),
                getCustomPageUseCase.getCustomPageForCurrentEvent()
            )
            .subscribeOn(Schedulers.io())
            .subscribe({ (eventConfig, customPageOptional) ->
                notifyConfigFetched(
                    eventConfig,
                    if (customPageOptional.hasValue()) customPageOptional.readValueSafe() else null,
                    appType
                )
            }, {
                errorMessageEvents.onNext(it.message ?: "")
            })
    }

    /**
     * Always publishes both pieces of state together. The unread flag comes from preferences at
     * this moment.
     */
    private fun notifyConfigFetched(eventConfig: EventConfig, page: CustomPage?, appType: AppType) {
        // The page is dropped when the config disables it: for example, showCustomPage false with
        // a page present gives customPage null.
        infoData.onNext(
            InfoData(
                eventConfig = eventConfig,
                customPage = page.takeIf { eventConfig.showCustomPage }
            )
        )
        notificationData.onNext(
            NotificationData(
                show = getAppTypeFeaturesUseCase.hasNotificationsFeature(appType),
                hasUnreadNotifications = prefManager.hasNotification
            )
        )
    }

    /**
     * customPage is null either when no page exists or when the config hides it.
     */
    data class InfoData(val eventConfig: EventConfig, val customPage: CustomPage?)
    data class NotificationData(val show: Boolean, val hasUnreadNotifications: Boolean)
}
