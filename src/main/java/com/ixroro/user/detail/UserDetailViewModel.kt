/*
 * Shows one person's profile and their schedule for the current event, and lets the viewer open a
 * chat with them. supplyData merges six data sources (current user, person, event config,
 * sessions, the person's session ids and filter preferences) with combineLatest. Each combined
 * result is written into BehaviorSubjects that the screen reads through the observe methods. Any
 * new value from a source runs the mapping again. handleUserChatClicks reads the latest display
 * data to find the chat channel and sends the channel URL as a one-time navigation event.
 */
package com.ixroro.user.detail

import androidx.lifecycle.ViewModel

import com.ixroro.models.config.EventConfig
import com.ixroro.models.filter.FilterPreferences
import com.ixroro.models.session.Session
import com.ixroro.models.session.SessionRoles
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.person.GetPersonUseCase
import com.ixroro.repositories.preferences.GetFilterPreferencesUseCase
import com.ixroro.repositories.session.GetSessionAttendanceUseCase
import com.ixroro.repositories.session.GetSessionsUseCase
import com.ixroro.repositories.user.GetUserDetailDisplayDataUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.repositories.user.UserDetailDisplayData
import com.ixroro.schedule.ScheduleDataHelper
import com.ixroro.schedule.ScheduleItemData
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.extensions.plus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

class UserDetailViewModel @Inject constructor(
    private val chatManager: BaseChatManager,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getFilterPreferencesUseCase: GetFilterPreferencesUseCase,
    private val getPersonUseCase: GetPersonUseCase,
    private val getSessionAttendanceUseCase: GetSessionAttendanceUseCase,
    private val getSessionsUseCase: GetSessionsUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getUserDetailDisplayDataUseCase: GetUserDetailDisplayDataUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
    private val scheduleDataHelper: ScheduleDataHelper
) : ViewModel(), LogScreenViewModel {

    /**
     * Holds the chat lookup subscriptions and the combined schedule stream; onCleared disposes
     * them after the two use cases that are disposed directly.
     */
    private val disposables = CompositeDisposable()

    /**
     * These BehaviorSubjects start empty, so observers receive nothing until the first combined
     * emission, then replay the latest value to each new subscriber.
     */
    private val userDetailDisplayData: BehaviorSubject<UserDetailDisplayData> = BehaviorSubject.create()
    private val showChat: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val about: BehaviorSubject<String> = BehaviorSubject.create()
    private val hasMediaLink: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val videoStreamUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val webUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val facebookUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val twitterUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val linkedInUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val instagramUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val snapchatUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val scheduleHeader: BehaviorSubject<String> = BehaviorSubject.create()
    private val scheduleItemData: BehaviorSubject<List<ScheduleItemData>> = BehaviorSubject.create()
    /**
     * A PublishSubject does not replay, so a navigation event fires only for observers subscribed
     * when it is sent.
     */
    private val navigateToUserChatEvents: PublishSubject<String> = PublishSubject.create()

    fun observeUserDetailDisplayData(): Observable<UserDetailDisplayData> {
        // hide() returns a plain Observable, so callers cannot cast it back to the subject and
        // push values into it.
        return userDetailDisplayData.hide()
    }

    fun observeShowChat(): Observable<Boolean> {
        return showChat.hide()
    }

    fun observeAbout(): Observable<String> {
        return about.hide()
    }

    fun observeHasMediaLink(): Observable<Boolean> {
        return hasMediaLink.hide()
    }

    fun observeVideoStreamUrl(): Observable<String> {
        return videoStreamUrl.hide()
    }

    fun observeWebUrl(): Observable<String> {
        return webUrl.hide()
    }

    fun observeFacebookUrl(): Observable<String> {
        return facebookUrl.hide()
    }

    fun observeTwitterUrl(): Observable<String> {
        return twitterUrl.hide()
    }

    fun observeLinkedInUrl(): Observable<String> {
        return linkedInUrl.hide()
    }

    fun observeInstagramUrl(): Observable<String> {
        return instagramUrl.hide()
    }

    fun observeSnapchatUrl(): Observable<String> {
        return snapchatUrl.hide()
    }

    fun observeScheduleHeader(): Observable<String> {
        return scheduleHeader.hide()
    }

    fun observeScheduleItemData(): Observable<List<ScheduleItemData>> {
        return scheduleItemData.hide()
    }

    fun observeNavigateToUserChatEvents(): Observable<String> {
        return navigateToUserChatEvents.hide()
    }

    override fun onCleared() {
        getFilterPreferencesUseCase.dispose()
        getPersonUseCase.dispose()
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logUserDetailsScreen()
    }

    /**
     * Each call adds another subscription to disposables and does not replace an earlier one.
     */
    fun supplyData(personId: String, displayUserType: UserType) {
        generateScheduleData(personId, displayUserType)
    }

    fun handleUserChatClicks() {
        modifyAnalyticsEventUseCase.logUserDetailsStartChat()
        // Uses the most recent display data; before the first emission value is null and the
        // username becomes empty.
        val username = userDetailDisplayData.value?.chatUserId.orEmpty()
        // The analytics event above is logged even when this early return means no chat is opened.
        if (username.isBlank()) {
            return
        }
        // The channel URL is delivered on the main thread, and a blank URL sends no navigation
        // event.
        disposables + chatManager.getChannelUrlForChatWithUser(username)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { channelUrl ->
                if (channelUrl.isNotBlank()) {
                    navigateToUserChatEvents.onNext(channelUrl)
                }
            }
    }

    private fun generateScheduleData(personId: String, displayUserType: UserType) {
        // Speakers are looked up by their role; everyone else by any attendance
        val sessionIdsObservable = when (displayUserType) {
            // Only the Speaker type narrows attendance by its role; every other UserType asks for
            // all of the person's session ids.
            UserType.Speaker -> getSessionAttendanceUseCase.observeAllSessionIdsForPersonForRoleForCurrentEvent(
                personId,
                displayUserType.role
            )
            else -> getSessionAttendanceUseCase.observeAllSessionIdsForPersonForCurrentEvent(personId)
        }
        // combineLatest emits only after all six sources have emitted once, then emits again
        // whenever any of them emits.
        disposables + Observables.combineLatest(
            getUserUseCase.getCurrentUserId().toObservable(),
            getPersonUseCase.observePersonForCurrentEvent(personId),
            getEventConfigUseCase.getEventConfigForCurrentEvent().toObservable(),
            getSessionsUseCase.getSessionsForCurrentEvent().toObservable(),
            sessionIdsObservable,
            getFilterPreferencesUseCase.observeFilterPreferencesForCurrentEvent()
        ) { t1, t2, t3, t4, t5, t6 -> FetchData(t1, t2, t3, t4, t5, t6) }
            .subscribeOn(Schedulers.io())
            .map {
                // Destructuring depends on the order of the FetchData fields, which must match the
                // lambda arguments above.
                val (currentUserId, person, eventConfig, sessions, personSessionIds, preferences) = it
                // These onNext calls run inside map on whatever thread the upstream emits on,
                // because no observeOn comes before subscribe.
                userDetailDisplayData.onNext(
                    getUserDetailDisplayDataUseCase.generateDisplayDataFromPerson(person, displayUserType)
                )
                // Example: chat enabled, not revoked, chatUserId "c1", current user "a", person id
                // "b" gives true; when the current user is "b", viewing their own profile, it
                // gives false.
                showChat.onNext(eventConfig.chatEnabled && !eventConfig.chatRevoked &&
                        person.chatUserId.isNotBlank() && currentUserId != person.id)
                about.onNext(person.about)
                hasMediaLink.onNext(person.hasMediaLink())
                videoStreamUrl.onNext(person.videoStreamUrl)
                webUrl.onNext(person.url)
                facebookUrl.onNext(person.facebookUrl)
                twitterUrl.onNext(person.twitterUrl)
                linkedInUrl.onNext(person.linkedinUrl)
                instagramUrl.onNext(person.instagramUrl)
                snapchatUrl.onNext(person.snapchatUrl)

                val sessionsForPerson = mutableListOf<Session>()

                // Attendees are matched by attendance ids, other roles by their listing on the session
                val roles = person.roles.map { it.roles }.flatten().toSet()
                // Attendees get the sessions whose id appears in personSessionIds; a session id
                // with no entry in sessions is dropped.
                if (roles.contains(UserType.Attendee.role)) {
                    sessionsForPerson.addAll(sessions.values.filter {
                        personSessionIds.contains(it.id)
                    })
                } else {
                    sessions.values.forEach { session ->
                        val people = findPeopleForRolesForSession(person, session, person.roles)
                        // Membership is checked by username, although the fallback lookup matched
                        // by id.
                        if (people.any { it.username == person.username }) {
                            sessionsForPerson.add(session)
                        }
                    }
                }

                // Each session in sessions.values is taken at most once, so the ids here do not
                // collide.
                val filteredSessionMap = sessionsForPerson.associateBy { it.id }

                scheduleDataHelper.generateScheduleItemData(
                    filteredSessionMap, eventConfig, preferences, false
                )
            }.subscribe({
                // The header is recomputed on every emission; an error from any source reaches the
                // empty error handler, which ends the stream and leaves the subjects holding their
                // last values.
                scheduleHeader.onNext(
                    getUserDetailDisplayDataUseCase.generateScheduleHeader(displayUserType)
                )
                scheduleItemData.onNext(it)
            }, {})
    }

    // Uses the person's roles for this session if known, otherwise matches the person by id in every role list
    private fun findPeopleForRolesForSession(
        person: Person,
        session: Session,
        roles: List<SessionRoles>
    ): List<Person> {
        // Example: if the person's entry for session s1 lists only the speaker role, the result is
        // every speaker of s1, and the caller then checks for the person's username.
        val people = mutableListOf<Person>()
        val sessionsRoles = roles.firstOrNull { it.sessionId == session.id }
        if (sessionsRoles != null) {
            sessionsRoles.roles.forEach {
                // A role string that matches none of these branches adds nothing.
                when (it) {
                    UserType.Artist.role -> people.addAll(session.artists)
                    UserType.Exhibitor.role -> people.addAll(session.exhibitors)
                    UserType.Moderator.role -> people.addAll(session.moderators)
                    UserType.Speaker.role -> people.addAll(session.speakers)
                    UserType.Sponsor.role -> people.addAll(session.sponsors)
                }
            }
        } else {
            // With no entry for this session, the search covers all five lists but keeps only
            // entries whose id equals the person's id.
            people.addAll(session.artists.filter { it.id == person.id })
            people.addAll(session.exhibitors.filter { it.id == person.id })
            people.addAll(session.moderators.filter { it.id == person.id })
            people.addAll(session.speakers.filter { it.id == person.id })
            people.addAll(session.sponsors.filter { it.id == person.id })
        }
        return people
    }

    /**
     * Groups the six combined values so that the map step can destructure them by position.
     */
    private data class FetchData(
        val currentUserId: String,
        val person: Person,
        val eventConfig: EventConfig,
        val sessions: Map<String, Session>,
        val personSessionIds: List<String>,
        val preferences: FilterPreferences
    )
}
