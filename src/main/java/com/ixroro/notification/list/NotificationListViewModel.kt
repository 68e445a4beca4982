/*
 * Loads the current event's banner and the notification list, and exposes them to the screen as
 * read-only streams. Construction starts both loads on the IO scheduler. The event config feeds
 * getBannerUrl, and refreshNotifications dismisses the system notifications before
 * fetchNotifications reloads the list. Loading state, results and error text go out through
 * subjects. Each subscription is passed to disposables through the plus extension, and onCleared
 * disposes them together.
 */
package com.ixroro.notification.list

import androidx.lifecycle.ViewModel
import com.ixroro.models.Notification
import com.ixroro.models.config.EventConfig
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.BaseNotificationManager
import com.ixroro.repositories.GetNotificationsUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class NotificationListViewModel @Inject constructor(
    private val notificationManager: BaseNotificationManager,
    private val prefManager: PrefManager,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
    private val timeBuilder: TimeBuilder
) : ViewModel(), LogScreenViewModel {

    data class BannerData(val bannerUrl: String, val title: String)

    data class NotificationData(val notification: Notification, val displayTime: String)

    private val disposables = CompositeDisposable()
    /**
     * The BehaviorSubjects replay their latest value, so a view that subscribes after a load has
     * finished still gets it. The PublishSubject below replays nothing, so only current
     * subscribers see an error message.
     */
    private val bannerData = BehaviorSubject.create<BannerData>()
    private val notifications = BehaviorSubject.create<List<NotificationData>>()
    private val showLoading = BehaviorSubject.create<Boolean>()
    private val errorMessageEvents = PublishSubject.create<String>()

    init {
        getEventConfigUseCase
                .getEventConfigForCurrentEvent()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        ::getBannerUrl,
                        {}
                ).let { disposables + it }

        refreshNotifications()
    }

    /**
     * hide() keeps callers from casting back to the subject and pushing values into it.
     */
    fun observeBannerData(): Observable<BannerData> = bannerData.hide()

    fun observeNotifications(): Observable<List<NotificationData>> = notifications.hide()

    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()

    fun observeErrorMessageEvents(): Observable<String> = errorMessageEvents.hide()

    override fun onCleared() {
        // Disposing before super stops pending IO work from emitting after the ViewModel is
        // cleared.
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logNotificationsScreen()
    }

    fun refreshNotifications() {
        notificationManager.dismissAllNotifications()
        fetchNotifications()
    }

    private fun fetchNotifications() {
        getNotificationsUseCase
                .getAllNotificationsForCurrentEvent()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading.onNext(true) }
                .map { notifications ->
                    notifications.map { notification ->
                        NotificationData(notification, timeBuilder.buildDisplayDateFromTime(notification.sentTime, null, TimeBuilder.Format.DATE_LONG_WITH_TIME))
                    }
                }
                .doOnEvent { _, _ -> showLoading.onNext(false) }
                .subscribe(
                        { notifications ->
                            this.prefManager.setHasNotification(false)
                            this.notifications.onNext(notifications)
                        },
                        { error -> this.errorMessageEvents.onNext(error.message ?: "") }
                )
                .let { disposables + it }
    }

    /**
     * Despite its name, this emits both the banner URL and the title.
     */
    private fun getBannerUrl(eventConfig: EventConfig) {
        bannerData.onNext(BannerData(eventConfig.bannerUrl, eventConfig.title))
    }
}
