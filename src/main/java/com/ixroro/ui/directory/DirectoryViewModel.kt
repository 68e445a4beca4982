/*
 * Builds the data for a user directory screen. On creation it may refresh the event data first,
 * then combines the current event's config with the user types that have people, and pushes a
 * sponsor banner and a list of directory entries into subjects that views read through the observe
 * methods. A loading flag is emitted around the refresh. A refresh error goes to
 * DeletedEventErrorHandler along with two callbacks: one emits a navigation event and one rebuilds
 * the data. All subscriptions share one CompositeDisposable, which is released in onCleared.
 */
package com.ixroro.ui.directory

import androidx.lifecycle.ViewModel
import com.ixroro.models.config.EventConfig
import com.ixroro.models.user.UserType
import com.ixroro.network.DeletedEventErrorHandler
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.person.GetPersonUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class DirectoryViewModel @Inject constructor(
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val deleteEventDataUseCase: DeleteEventDataUseCase,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val getPersonUseCase: GetPersonUseCase,
    private val getConfigDisplayMessageUseCase: GetConfigDisplayMessageUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
    private val chatManager: BaseChatManager
) : ViewModel(), LogScreenViewModel {

    /**
     * Behavior subjects replay their latest value, so a view that subscribes after the data is
     * built still gets the current banner, list and loading state.
     */
    private val sponsorBannerData: BehaviorSubject<SponsorBannerData> = BehaviorSubject.create()
    private val directoryData: BehaviorSubject<List<DirectoryItemData>> = BehaviorSubject.create()
    private val showLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * A publish subject does not replay, so this navigation signal is a one-shot event that is
     * lost if no view is subscribed when it fires.
     */
    private val navigateToEventSearchEvents: PublishSubject<Unit> = PublishSubject.create()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * hide() returns a plain Observable, so callers can read these streams but cannot cast them
     * back to subjects and push values into them.
     */
    fun observeSponsorBannerData(): Observable<SponsorBannerData> {
        return sponsorBannerData.hide()
    }

    fun observeDirectoryData(): Observable<List<DirectoryItemData>> {
        return directoryData.hide()
    }


    fun observeShowLoading(): Observable<Boolean> {
        return showLoading.hide()
    }

    fun observeNavigateToEventSearchEvents(): Observable<Unit> {
        return navigateToEventSearchEvents.hide()
    }

    /**
     * This runs after the property initializers above, so the subjects and the disposable
     * container exist before getDirectoryData uses them.
     */
    init {
        getDirectoryData()
    }

    override fun onCleared() {
        getPersonUseCase.dispose()
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logUserDirectoryScreen()
    }

    private fun getDirectoryData() {
        // When no refresh is needed, the directory is built straight from the data already held,
        // and no loading state is emitted.
        if (fetchEventDataUseCase.needToRefreshData()) {
            // doOnEvent fires on both success and error, so the loading flag is cleared whichever
            // way the refresh ends.
            disposables.plus(
                fetchEventDataUseCase.refreshEventData()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { showLoading.onNext(true) }
                    .doOnEvent { showLoading.onNext(false) }
                    .subscribe(
                        { buildData() },
                        DeletedEventErrorHandler(
                            chatManager,
                            deleteEventDataUseCase,
                            { navigateToEventSearchEvents.onNext(Unit) },
                            { buildData() }
                        )
                    )
            )
        } else {
            buildData()
        }
    }

    /**
     * combineLatest emits only once both sources have emitted. After that it emits again each time
     * the person stream emits, so the banner and the list are rebuilt whenever the people change.
     * Errors reach an empty handler and are dropped.
     */
    private fun buildData() {
        disposables.plus(
            Observables.combineLatest(
                getEventConfigUseCase.getEventConfigForCurrentEvent().toObservable(),
                getPersonUseCase.observeUserTypesWithPeopleForCurrentEvent()
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { (eventConfig, userTypesWithPeople) ->
                        buildSponsorBannerData(eventConfig)
                        buildDirectoryData(eventConfig, userTypesWithPeople)
                    },
                    { }
                )
        )
    }

    /**
     * isNotBlank treats both empty and whitespace-only values as missing. For example, a
     * sponsorBanner of " " falls back to bannerUrl.
     */
    private fun buildSponsorBannerData(eventConfig: EventConfig) {
        sponsorBannerData.onNext(
            SponsorBannerData(
                imageUrl = if (eventConfig.sponsorBanner.isNotBlank())
                    eventConfig.sponsorBanner else eventConfig.bannerUrl,
                url = eventConfig.sponsorUrl
            )
        )
    }

    private fun buildDirectoryData(
        eventConfig: EventConfig,
        userTypesWithPeople: List<UserType>
    ) {
        // intersect keeps the order of this fixed list, so the entries always appear in this
        // order. For example, people of types [Attendee, Speaker] give {Speaker, Attendee}.
        val directoriesToBuild: MutableSet<UserType> = listOf(
            UserType.Speaker,
            UserType.Artist,
            UserType.Sponsor,
            UserType.Exhibitor,
            UserType.Attendee
        ).intersect(userTypesWithPeople).toMutableSet()

        // Each hide flag in the config removes its type after the intersection, so a hidden
        // directory is left out even when people of that type exist.
        if (eventConfig.hideArtistDirectory) {
            directoriesToBuild.remove(UserType.Artist)
        }
        if (eventConfig.hideAttendeeDirectory) {
            directoriesToBuild.remove(UserType.Attendee)
        }
        if (eventConfig.hideExhibitorDirectory) {
            directoriesToBuild.remove(UserType.Exhibitor)
        }
        if (eventConfig.hideVolunteerDirectory) {
            directoriesToBuild.remove(UserType.Volunteer)
        }
        // Each remaining type becomes one entry, and its label comes from the event's configured
        // strings for that role.
        directoryData.onNext(
            directoriesToBuild.map {
                DirectoryItemData(
                    it,
                    getConfigDisplayMessageUseCase.getForRole(
                        eventConfig.strings,
                        it
                    )
                )
            }
        )
    }

    data class SponsorBannerData(
        val imageUrl: String?,
        val url: String?
    )

    data class DirectoryItemData(
        val userType: UserType,
        val nameText: String
    )
}
