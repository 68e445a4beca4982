/*
 * Builds the people list for an event role or for one session and lets the user narrow it with
 * search text. supplyData combines the event config with a stream of people, drops private
 * attendees, stores the rest in allPersons and rebuilds the shown list using the latest search
 * text. onSearchInput rebuilds from the same allPersons, and both paths hold a lock on this view
 * model while they do. Sponsors are grouped under level headers; other roles are split into
 * featured and regular sections. userType and eventConfig are lateinit, so supplyData must run
 * before logScreen, onSearchInput or onUserItemClick.
 */
package com.ixroro.user.list

import androidx.lifecycle.ViewModel
import com.ixroro.models.config.EventConfig
import com.ixroro.models.event.EventStrings
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserListItemData
import com.ixroro.models.user.UserType
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.event.GetEventAttendanceUseCase
import com.ixroro.repositories.session.GetSessionAttendanceUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class UserListViewModel @Inject constructor(
        private val getEventConfigUseCase: GetEventConfigUseCase,
        private val getEventAttendanceUseCase: GetEventAttendanceUseCase,
        private val getSessionAttendanceUseCase: GetSessionAttendanceUseCase,
        private val getConfigDisplayMessageUseCase: GetConfigDisplayMessageUseCase,
        private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase) : ViewModel(), LogScreenViewModel {

    /**
     * BehaviorSubjects replay their last value, so a view that subscribes again at once gets the
     * current title, list, search text and loading state.
     */
    private val toolbarTitle = BehaviorSubject.create<String>()
    private val userListData = BehaviorSubject.create<List<UserListItemData>>()
    private val searchInput = BehaviorSubject.create<String>()
    private val showLoading = BehaviorSubject.create<Boolean>()
    /**
     * A PublishSubject does not replay, so a detail request reaches only the subscribers present
     * when it is emitted.
     */
    private val showUserDetailEvents = PublishSubject.create<ShowUserDetailData>()

    private val disposables = CompositeDisposable()

    /**
     * Set inside the stream before any list is built; both list builders read its strings.
     */
    private lateinit var eventConfig: EventConfig
    private lateinit var userType: UserType
    /**
     * Holds people after private attendees are removed but before search filtering; each emission
     * replaces it under the lock.
     */
    private var allPersons: List<Person> = listOf()

    fun observeToolbarTitle(): Observable<String> = toolbarTitle.hide()

    fun observeUserListData(): Observable<List<UserListItemData>> = userListData.hide()

    fun observeSearchInput(): Observable<String> = searchInput.hide()

    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()

    fun observeShowUserDetailEvents(): Observable<ShowUserDetailData> = showUserDetailEvents.hide()

    /**
     * Disposing ends the combined subscription started in supplyData.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logUserListScreen(userType.role, userType.display)
    }

    /**
     * Loading stays true until the first list is built or the stream fails.
     */
    init {
        showLoading.onNext(true)
    }

    /**
     * Each call adds another subscription, and an empty sessionId selects the role stream for the
     * whole event.
     */
    fun supplyData(userType: UserType, sessionId: String) {
        this.userType = userType

        // combineLatest re-emits whenever either source changes, and each emission rebuilds the
        // list from all people, narrowed by any search text already entered.
        disposables + Observables
                .combineLatest(
                        getEventConfigUseCase.getEventConfigForCurrentEvent().toObservable(),
                        if (sessionId.isNotEmpty()) getSessionAttendanceUseCase.observeAttendeesForSession(sessionId)
                        else getEventAttendanceUseCase.observeAllPeopleForRoleForCurrentEvent(userType.role)
                )
                .subscribeOn(Schedulers.io())
                .map { (eventConfig, persons) ->
                    this.eventConfig = eventConfig
                    // The title is emitted again on every combined emission, from the io thread.
                    toolbarTitle.onNext(buildRoleTitle(eventConfig.strings, userType))
                    // Private attendees are hidden from the list
                    return@map persons.filter { person ->
                        val roles = person.roles.flatMap { it.roles }.toSet()

                        // A person holding the Attendee role with isPrivate set is removed; a
                        // private person without that role stays.
                        !((roles.contains(UserType.Attendee.role) && person.isPrivate))
                    }
                }
                .subscribe({
                    // The lock is shared with onSearchInput, so allPersons cannot be swapped while
                    // a list is being built from it.
                    synchronized(this) {
                        allPersons = it
                        // orEmpty turns a search with no value yet into blank text, which shows
                        // everyone.
                        buildSearchResult(searchInput.value.orEmpty())
                    }
                }, {
                    // An error only clears the loading flag; the last list stays.
                    showLoading.onNext(false)
                })
    }

    fun onSearchInput(searchInput: String) {
        // The text is stored first, so later data emissions reuse it.
        this.searchInput.onNext(searchInput)

        synchronized(this) {
            buildSearchResult(searchInput)
        }
    }

    private fun buildSearchResult(searchInput: String) {
        // Whitespace-only text also counts as blank.
        if (searchInput.isBlank()) {
            buildPersonData(allPersons)
        } else {
            buildPersonData(allPersons.filter {
                // Matching is a case-insensitive substring test on five fields, so "acme" matches
                // a company of "ACME Corp".
                it.email.contains(searchInput, ignoreCase = true) ||
                        it.username.contains(searchInput, ignoreCase = true) ||
                        it.name.contains(searchInput, ignoreCase = true) ||
                        it.company.contains(searchInput, ignoreCase = true) ||
                        it.position.contains(searchInput, ignoreCase = true)
            })
        }
    }

    fun onUserItemClick(user: Person) {
        showUserDetailEvents.onNext(ShowUserDetailData(user.id, userType))
    }

    private fun buildPersonData(persons: List<Person>) {
        // Sponsors are grouped by level; every other type goes through the featured split.
        if (userType is UserType.Sponsor) {
            buildSponsorData(persons)
        } else {
            buildNonSponsorData(persons)
        }
    }

    private fun buildNonSponsorData(persons: List<Person>) {
        val data = mutableListOf<UserListItemData>()

        val roleTitle = buildRoleTitle(eventConfig.strings, userType)

        // First display the featured people
        val featuredPersons = persons
                .asSequence()
                .filter { it.customOrder != 0 }
                .sortedBy { it.customOrder }
                .toList()
                .map { person -> toUserItemData(person) }

        // With customOrder values 2, 1, 0 and 0, the list is a "Featured" header, the people
        // ordered 1 then 2, then a role title header and the two zero-order people sorted by the
        // type's comparator.
        val featuredSpeakersShown = featuredPersons.isNotEmpty()

        if (featuredSpeakersShown) {
            data.add(UserListItemData.SponsorHeaderItemData("Featured $roleTitle"))
            data.addAll(featuredPersons)
        }

        // Then show the non-featured people
        val nonFeaturedPersons = persons
                .asSequence()
                .filter { it.customOrder == 0 }
                .sortedWith(UserType.getComparator(userType))
                .toList()
                .map { person -> toUserItemData(person) }

        // The second header appears only when a featured section precedes it; with no featured
        // people the regular ones are added without a header.
        if (featuredSpeakersShown && nonFeaturedPersons.isNotEmpty()) {
            data.add(UserListItemData.SponsorHeaderItemData(roleTitle))
            data.addAll(nonFeaturedPersons)
        } else if (nonFeaturedPersons.isNotEmpty()) {
            data.addAll(nonFeaturedPersons)
        }

        userListData.onNext(data)
        showLoading.onNext(false)
    }

    private fun buildSponsorData(persons: List<Person>) {
        val data = mutableListOf<UserListItemData>()
        // The map is mutable so each matched level can be removed, leaving only unmatched groups.
        val personMapByLevel = persons
                .groupBy { person ->
                    person.level
                }.toMutableMap()

        // Known sponsor levels first, each under its own header
        (0..3).forEach {
            // Levels 0 to 3 are tried in that order, and each non-empty group gets a header and is
            // sorted by customOrder.
            val sponsorLevel = getConfigDisplayMessageUseCase.getForSponsorLevel(eventConfig.strings, it)
            // A blank level name takes no group, so sponsors without a level stay for the final
            // section.
            if (sponsorLevel.isBlank()) return@forEach
            // Removing the group keeps it out of the leftover section below.
            val people = personMapByLevel.remove(sponsorLevel)?.sortedBy { user ->
                user.customOrder
            }?.map { person ->
                toUserItemData(person)
            }

            if (!(people.isNullOrEmpty())) {
                data.add(UserListItemData.SponsorHeaderItemData(sponsorLevel))
                data.addAll(people)
            }
        }

        // Remaining sponsors whose level matched none of the known ones
        if (personMapByLevel.isNotEmpty()) {
            // Leftover groups are merged and sorted by the type's comparator, not by customOrder.
            val personData = personMapByLevel.values.flatten()
                    .sortedWith(UserType.getComparator(userType))
                    .map { person -> toUserItemData(person) }

            // The "Sponsors" header is added only when level sections came first; otherwise the
            // leftovers form a plain list.
            if (data.isNotEmpty()) {
                data.add(UserListItemData.SponsorHeaderItemData("Sponsors"))
                data.addAll(personData)
            } else {
                data.addAll(personData)
            }
        }

        userListData.onNext(data)
        showLoading.onNext(false)
    }

    /**
     * Null strings give an empty title, so the featured header reads just "Featured ".
     */
    private fun buildRoleTitle(eventStrings: EventStrings?, userType: UserType): String {
        return if (eventStrings == null) {
            ""
        } else {
            getConfigDisplayMessageUseCase.getForRole(eventStrings, userType)
        }
    }

    private fun toUserItemData(person: Person): UserListItemData.UserItemData {
        // The flag is true for every user type except Sponsor and Exhibitor.
        return UserListItemData.UserItemData(person, userType, userType !is UserType.Sponsor && userType !is UserType.Exhibitor)
    }

    /**
     * Carries the user type of this list along with the id for the detail screen.
     */
    data class ShowUserDetailData(val userId: String, val displayUserType: UserType)
}
