/*
 * Keeps a per-event config in step with the server. fetchEventConfig downloads the config and
 * converts it with NetworkEventConfig.toEventConfig. Unless the server reports it unchanged, the
 * config is then stored through toDbEventConfig as one row plus four lists, which go to the
 * filter, type, venue and registration repositories. getEventConfigForEvent rebuilds the model by
 * reading the row and zipping it with those four lists, all keyed by the event id taken from the
 * base url. observeChatEnabledForEvent watches the same row through a query listener recorded in
 * queriesWithListeners, the only mutable state the class holds, and deleteConfigForEvent clears
 * the row and the four lists together.
 */
package com.ixroro.repositories.config

import com.ixroro.models.Subtype
import com.ixroro.models.Type
import com.ixroro.models.Venue
import com.ixroro.models.config.EventConfig
import com.ixroro.models.config.EventConfigStatus
import com.ixroro.models.event.EventPrivacy
import com.ixroro.models.event.EventStrings
import com.ixroro.models.event.VideoStreamPrivacy
import com.ixroro.models.filter.Filter
import com.ixroro.models.filter.FilterOption
import com.ixroro.models.registration.RegistrationField
import com.ixroro.models.registration.RegistrationFieldType
import com.ixroro.network.config.NetworkEventConfig
import com.ixroro.network.event.EventsApi
import com.ixroro.persistence.DbEventConfig
import com.ixroro.persistence.EventConfigQueries
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.DisposableRepository
import com.ixroro.repositories.listenWhileSubscribed
import com.ixroro.repositories.event.EventTypeRepository
import com.ixroro.repositories.event.VenueRepository
import com.ixroro.repositories.filter.FilterRepository
import com.ixroro.repositories.registration.RegistrationRepository
import com.ixroro.repositories.utils.toEventPrivacy
import com.ixroro.utils.Optional
import com.ixroro.utils.extensions.secondsToMillis
import com.squareup.sqldelight.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Reads and writes the event config. The config row lives here; its filters, types, venues and
 * registration fields are stored through their own repositories, keyed by the event id.
 */
class EventConfigRepository @Inject constructor(
    private val prefManager: PrefManager,
    private val eventsApi: EventsApi,
    private val eventConfigQueries: EventConfigQueries,
    private val filterRepository: FilterRepository,
    private val eventTypeRepository: EventTypeRepository,
    private val venueRepository: VenueRepository,
    private val registrationRepository: RegistrationRepository,
) : DisposableRepository {

    /**
     * Query listeners added by observeChatEnabledForEvent, kept so DisposableRepository can detach
     * them.
     */
    override val queriesWithListeners: MutableList<Pair<Query<*>, Query.Listener>> =
        CopyOnWriteArrayList()

    /**
     * Asks for the config of the event at the current base url, sending the modified time of the
     * last stored config. An unchanged config is passed on without being stored; any other status
     * replaces everything stored for the event.
     */
    fun fetchEventConfig(): Single<EventConfig> {
        // The reply's result is converted before its status is looked at, so even an unchanged
        // reply goes through the full mapping, including the event id taken from the base url. A
        // failed request, or an exception thrown during mapping, ends the Single with that error
        // and nothing is written.
        return eventsApi.fetchEventConfig(prefManager.lastModifiedTime)
            .map { it.result.toEventConfig() }
            .flatMap { eventConfig ->
                if (EventConfigStatus.fromString(eventConfig.status) is EventConfigStatus.Unchanged) {
                    // Callers get the config built from this reply, not the stored copy;
                    // getEventConfigForEvent is the way to read what is stored.
                    Single.just(eventConfig)
                } else {
                    // toSingleDefault emits the same config once every write has completed. If any
                    // write fails, the Single fails with that error, though writes that already
                    // finished stay in place.
                    saveEventConfig(eventConfig).toSingleDefault(eventConfig)
                }
            }
    }

    /**
     * Emits an empty Optional when no config is stored for the event.
     */
    fun getEventConfigForEvent(eventId: String): Single<Optional<EventConfig>> {
        // fromCallable puts the query off until subscription, so each subscriber reads the table
        // afresh. The row is wrapped in Optional because an RxJava Single cannot emit null.
        return Single.fromCallable {
            // SQLDelight's executeAsOneOrNull gives null when no row has this id and throws when
            // more than one does, which would end the Single with an error.
            eventConfigQueries.get(eventId).executeAsOneOrNull()
                ?.let { Optional.Value(it) } ?: Optional.NoValue
        }.flatMap<Optional<EventConfig>> { dbEventConfig ->
            if (dbEventConfig is Optional.Value) {
                Singles.zip(
                    filterRepository.getAllFiltersForEvent(eventId),
                    eventTypeRepository.getAllTypesForEvent(eventId),
                    venueRepository.getAllVenuesForEvent(eventId),
                    registrationRepository.getRegistrationFieldsForEvent(eventId)
                ) { filters, types, venues, registrationFields ->
                    Optional.Value(
                        dbEventConfig.value.toEventConfig(filters, types, venues, registrationFields)
                    )
                }
            } else {
                // Without a row, the four repositories are not queried at all, so any lists still
                // stored under this id are not returned.
                Single.just(Optional.NoValue)
            }
        }
    }

    /**
     * Emits the stored chat setting now and again on every change to the config row. With no row
     * stored, chat counts as disabled.
     */
    fun observeChatEnabledForEvent(eventId: String): Observable<Boolean> =
        Observable.create { emitter ->
            val query = eventConfigQueries.get(eventId)
            // On each change notification the lambda re-runs the query instead of reusing an
            // earlier result, so every emission reflects the row as it is then. The listener is
            // set up before the first read below, so a change that lands between the two is not
            // lost, though the same value may then be emitted twice.
            queriesWithListeners.listenWhileSubscribed(emitter, query) {
                // The ?: false covers both a missing row and a row whose enableChat column is
                // null. A row removed after subscribing is therefore reported as false on the next
                // notification.
                emitter.onNext(query.executeAsOneOrNull()?.enableChat ?: false)
            }
            // Observable.create runs this block once per subscriber, so each subscriber gets its
            // own query, its own listener and its own first value.
            emitter.onNext(query.executeAsOneOrNull()?.enableChat ?: false)
        }

    /**
     * The five deletes run at the same time; if one fails, the others may already be done.
     */
    fun deleteConfigForEvent(eventId: String): Completable {
        // Each part is a Completable that only runs on subscription, which is why the row delete
        // is wrapped in fromCallable instead of being called directly. PrefManager is not touched,
        // including the saved base url and last modified time.
        return Completable.mergeArray(
            Completable.fromCallable { eventConfigQueries.deleteForId(eventId) },
            filterRepository.deleteAllFiltersForEvent(eventId),
            eventTypeRepository.deleteAllTypesForEvent(eventId),
            venueRepository.deleteAllVenuesForEvent(eventId),
            registrationRepository.deleteAllForEvent(eventId)
        )
    }

    /**
     * Filters, types, venues and registration fields are cleared before the new ones are saved,
     * so entries dropped from the config do not stay behind.
     */
    private fun saveEventConfig(eventConfig: EventConfig): Completable {
        // This one id keys the row and all four lists, which is how getEventConfigForEvent and
        // deleteConfigForEvent find them again later.
        val eventId = eventConfig.eventId
        // The row write runs alongside four delete-then-save chains. andThen puts the delete
        // before the save within each list, but the lists and the row have no order among
        // themselves, so a failure can leave some parts written and others not.
        // saveRegistrationFields takes no event id because each field already carries one, set in
        // toEventConfig.
        return Completable.mergeArray(
            Completable.fromCallable { eventConfigQueries.insertOrReplace(eventConfig.toDbEventConfig()) },
            filterRepository.deleteAllFiltersForEvent(eventId)
                .andThen(filterRepository.saveAllFiltersForEvent(eventId, eventConfig.filters)),
            eventTypeRepository.deleteAllTypesForEvent(eventId)
                .andThen(eventTypeRepository.saveAllTypesForEvent(eventId, eventConfig.types)),
            venueRepository.deleteAllVenuesForEvent(eventId)
                .andThen(venueRepository.saveVenuesForEvent(eventId, eventConfig.venues)),
            registrationRepository.deleteAllForEvent(eventId)
                .andThen(registrationRepository.saveRegistrationFields(eventConfig.registrationFields))
        )
    }

    /**
     * The config carries no id of its own, so the event id is taken from the event's base url: its
     * host, e.g. "myconf.app.example", followed by "-" and the port when the url names one other
     * than the scheme's default, e.g. "127.0.0.1-8081". Times and the check-in margin come in
     * seconds and are kept in milliseconds. A negative video stream minimum means no time lock and
     * is kept as it is. Registration fields of a type the app does not know are left out.
     */
    private fun NetworkEventConfig.toEventConfig(): EventConfig {
        val eventId = base.toHttpUrlOrNull()
            ?.let { if (it.port == HttpUrl.defaultPort(it.scheme)) it.host else "${it.host}-${it.port}" }
            ?: base
        // Held in a local so the nullable block can be read with ?. below. When the server sends
        // no block, video streams need neither sign-in nor session registration, and the minimum
        // becomes -1.
        val networkPrivacy = video_stream_privacy
        // Worked values: a video stream minimum of 900 seconds becomes 900000, an absent one
        // becomes -1, and a negative one such as -5 stays -5. A self check-in margin of 300
        // becomes 300000, and an absent one becomes 0. registration_form and strings are read
        // without ?., so the network model declares both non-null. Registration field ids come
        // from field.name and names from field.title, and a frozen field is stored as disabled.
        // The type filter runs first, so getFromValue only sees values that RegistrationFieldType
        // knows. Each type and each registration field gets the derived event id, so its own table
        // is keyed by it.
        return EventConfig(
            eventId = eventId,
            chatApplicationId = chat_application_id.orEmpty(),
            chatRevoked = chat_revoked ?: false,
            title = title.orEmpty(),
            baseUrl = base,
            bannerUrl = banner.orEmpty(),
            sponsorUrl = sponsor_url.orEmpty(),
            sponsorBanner = sponsor_banner.orEmpty(),
            fileMapUrl = file_map.orEmpty(),
            status = status.orEmpty(),
            location = location.orEmpty(),
            locale = locale.orEmpty(),
            startTime = start.secondsToMillis(),
            endTime = end.secondsToMillis(),
            timeZone = timezone,
            message = message.orEmpty(),
            twitterHandle = twitter_name.orEmpty(),
            twitterHashTag = twitter_hash.orEmpty(),
            lastModified = modified,
            showCustomPage = custom_page_enabled,
            hideArtistDirectory = hide_dir_artists,
            hideAttendeeDirectory = hide_dir_attendees,
            hideExhibitorDirectory = hide_dir_exhibitors,
            hideVolunteerDirectory = hide_dir_volunteers,
            registrationRequired = registration_required,
            showRegistrationForm = show_registration_flow,
            isRegistrationFormSkippable = registration_form.is_skippable ?: false,
            showDeviceTime = timezone_picker,
            showGeoMap = geo_map,
            showMap = this.map,
            surveyEnabled = surveyenabled,
            showTwitter = twitter,
            waitlistEnabled = waitlist_enabled,
            chatEnabled = chat_enabled ?: false,
            selfCheckInEnabled = self_checkin ?: false,
            selfCheckInMargin = (self_checkin_margin ?: 0L).secondsToMillis(),
            registrationIntro = registration_form.intro.orEmpty(),
            filters = filters.orEmpty().map { filter ->
                Filter(
                    id = filter.id,
                    name = filter.name,
                    options = filter.options.orEmpty().map { FilterOption(id = it.id, name = it.name) }
                )
            },
            types = type.orEmpty().map { type ->
                Type(
                    id = type.id,
                    eventId = eventId,
                    name = type.name,
                    sortOrder = type.sortorder,
                    subtypes = type.subtypes.orEmpty().map { Subtype(name = it) },
                    color = type.color.orEmpty()
                )
            },
            venues = venues.orEmpty().map { venue ->
                Venue(address = venue.address.orEmpty(), name = venue.name, capacity = venue.capacity)
            },
            eventPrivacy = privacy?.toEventPrivacy() ?: EventPrivacy(),
            videoStreamPrivacy = VideoStreamPrivacy(
                requireSignIn = networkPrivacy?.requireLoggedIn ?: false,
                requireRegisteredToSession = networkPrivacy?.requireRegisteredToSession ?: false,
                minTimeBeforeSessionStart = (networkPrivacy?.minTimeBeforeSessionStart ?: -1L)
                    .let { if (it < 0) it else it.secondsToMillis() }
            ),
            strings = EventStrings(
                limited = strings.limited.orEmpty(),
                filling = strings.filling.orEmpty(),
                free = strings.free.orEmpty(),
                full = strings.full.orEmpty(),
                waitlisted = strings.waitlisted.orEmpty(),
                ticketingMessageWaitlisted = strings.ticketing_message_waitlisted.orEmpty(),
                sponsorsLevelZero = strings.sponsors_lvl_0.orEmpty(),
                sponsorsLevelOne = strings.sponsors_lvl_1.orEmpty(),
                sponsorsLevelTwo = strings.sponsors_lvl_2.orEmpty(),
                sponsorsLevelThree = strings.sponsors_lvl_3.orEmpty(),
                artists = strings.artists.orEmpty(),
                moderators = strings.moderators.orEmpty(),
                attendees = strings.attendees.orEmpty(),
                exhibitors = strings.exhibitors.orEmpty(),
                sponsors = strings.sponsors.orEmpty(),
                speakers = strings.speakers.orEmpty(),
                volunteers = strings.volunteers.orEmpty(),
                rsvp = strings.rsvp.orEmpty()
            ),
            registrationFields = registration_form.fields
                .filter { field -> RegistrationFieldType.values().any { it.value == field.type } }
                .map { field ->
                    RegistrationField(
                        id = field.name,
                        eventId = eventId,
                        name = field.title,
                        description = field.description,
                        type = RegistrationFieldType.getFromValue(field.type),
                        value = "",
                        maxLength = field.length,
                        required = field.required,
                        enabled = !field.frozen
                    )
                }
        )
    }

    /**
     * The directory columns hold whether a directory is shown, the opposite of the hide flags.
     * isPrivateEvent and requiresPasswall have no column and are not stored.
     */
    private fun EventConfig.toDbEventConfig() = DbEventConfig(
        id = eventId,
        chatApplicationId = chatApplicationId,
        chatRevoked = chatRevoked,
        title = title,
        baseUrl = baseUrl,
        bannerUrl = bannerUrl,
        sponsorUrl = sponsorUrl,
        sponsorBannerUrl = sponsorBanner,
        fileMapUrl = fileMapUrl,
        status = status,
        location = location,
        locale = locale,
        startTime = startTime,
        endTime = endTime,
        timezone = timeZone,
        customMessage = message,
        twitterHandle = twitterHandle,
        twitterHashTag = twitterHashTag,
        lastModified = lastModified,
        enableAttendees = eventPrivacy.showAttendees,
        enableAuthenticationForFiles = eventPrivacy.showFilesWhenAuthenticated,
        enableChat = chatEnabled,
        enableCustomPage = showCustomPage,
        enableDirectoryArtists = !hideArtistDirectory,
        enableDirectoryAttendees = !hideAttendeeDirectory,
        enableDirectoryExhibitors = !hideExhibitorDirectory,
        enableDirectoryVolunteers = !hideVolunteerDirectory,
        enableDeviceTime = showDeviceTime,
        enableFreezeSchedule = eventPrivacy.freezeSchedule,
        enableGeoMap = showGeoMap,
        enableMap = showMap,
        enableRequireSignIn = eventPrivacy.requiresLogin,
        enableSignUp = eventPrivacy.allowSignUp,
        enableSurvey = surveyEnabled,
        enableTwitter = showTwitter,
        enableWaitlist = waitlistEnabled,
        registrationRequired = registrationRequired,
        showRegistrationForm = showRegistrationForm,
        isRegistrationFormSkippable = isRegistrationFormSkippable,
        videoStreamRequireSignIn = videoStreamPrivacy.requireSignIn,
        videoStreamRequireSessionRegistration = videoStreamPrivacy.requireRegisteredToSession,
        videoStreamMinsBeforeSessionStart = videoStreamPrivacy.minTimeBeforeSessionStart,
        registrationIntro = registrationIntro,
        textLimited = strings.limited,
        textFilling = strings.filling,
        textFree = strings.free,
        textFull = strings.full,
        textWaitlisted = strings.waitlisted,
        textTicketingWaitlisted = strings.ticketingMessageWaitlisted,
        textSponsorLevelZero = strings.sponsorsLevelZero,
        textSponsorLevelOne = strings.sponsorsLevelOne,
        textSponsorLevelTwo = strings.sponsorsLevelTwo,
        textSponsorLevelThree = strings.sponsorsLevelThree,
        textArtists = strings.artists,
        textModerators = strings.moderators,
        textAttendees = strings.attendees,
        textExhibitors = strings.exhibitors,
        textSponsors = strings.sponsors,
        textSpeakers = strings.speakers,
        textVolunteers = strings.volunteers,
        textRsvp = strings.rsvp,
        selfCheckInEnabled = selfCheckInEnabled,
        selfCheckInMargin = selfCheckInMargin
    )

    /**
     * Null columns fall back to "", 0 or false, except the shown-directory, sign-up and attendee
     * columns, which fall back to shown. The lists come from their own tables.
     */
    private fun DbEventConfig.toEventConfig(
        filters: List<Filter>,
        types: List<Type>,
        venues: List<Venue>,
        registrationFields: List<RegistrationField>
    ) = EventConfig(
        eventId = id,
        chatApplicationId = chatApplicationId.orEmpty(),
        chatRevoked = chatRevoked ?: false,
        title = title.orEmpty(),
        baseUrl = baseUrl.orEmpty(),
        bannerUrl = bannerUrl.orEmpty(),
        sponsorUrl = sponsorUrl.orEmpty(),
        sponsorBanner = sponsorBannerUrl.orEmpty(),
        fileMapUrl = fileMapUrl.orEmpty(),
        status = status.orEmpty(),
        location = location.orEmpty(),
        locale = locale.orEmpty(),
        startTime = startTime ?: 0L,
        endTime = endTime ?: 0L,
        timeZone = timezone.orEmpty(),
        message = customMessage.orEmpty(),
        twitterHandle = twitterHandle.orEmpty(),
        twitterHashTag = twitterHashTag.orEmpty(),
        lastModified = lastModified ?: 0L,
        showCustomPage = enableCustomPage ?: false,
        hideArtistDirectory = !(enableDirectoryArtists ?: true),
        hideAttendeeDirectory = !(enableDirectoryAttendees ?: true),
        hideExhibitorDirectory = !(enableDirectoryExhibitors ?: true),
        hideVolunteerDirectory = !(enableDirectoryVolunteers ?: true),
        registrationRequired = registrationRequired ?: false,
        showRegistrationForm = showRegistrationForm ?: false,
        isRegistrationFormSkippable = isRegistrationFormSkippable ?: false,
        showDeviceTime = enableDeviceTime ?: false,
        showGeoMap = enableGeoMap ?: false,
        showMap = enableMap ?: false,
        surveyEnabled = enableSurvey ?: false,
        showTwitter = enableTwitter ?: false,
        waitlistEnabled = enableWaitlist ?: false,
        chatEnabled = enableChat ?: false,
        selfCheckInEnabled = selfCheckInEnabled ?: false,
        selfCheckInMargin = selfCheckInMargin ?: 0L,
        registrationIntro = registrationIntro.orEmpty(),
        filters = filters,
        types = types,
        venues = venues,
        eventPrivacy = EventPrivacy(
            showAttendees = enableAttendees ?: true,
            requiresLogin = enableRequireSignIn ?: false,
            showFilesWhenAuthenticated = enableAuthenticationForFiles ?: false,
            freezeSchedule = enableFreezeSchedule ?: false,
            allowSignUp = enableSignUp ?: true
        ),
        videoStreamPrivacy = VideoStreamPrivacy(
            requireSignIn = videoStreamRequireSignIn ?: false,
            requireRegisteredToSession = videoStreamRequireSessionRegistration ?: false,
            minTimeBeforeSessionStart = videoStreamMinsBeforeSessionStart ?: -1L
        ),
        strings = EventStrings(
            limited = textLimited.orEmpty(),
            filling = textFilling.orEmpty(),
            free = textFree.orEmpty(),
            full = textFull.orEmpty(),
            waitlisted = textWaitlisted.orEmpty(),
            ticketingMessageWaitlisted = textTicketingWaitlisted.orEmpty(),
            sponsorsLevelZero = textSponsorLevelZero.orEmpty(),
            sponsorsLevelOne = textSponsorLevelOne.orEmpty(),
            sponsorsLevelTwo = textSponsorLevelTwo.orEmpty(),
            sponsorsLevelThree = textSponsorLevelThree.orEmpty(),
            artists = textArtists.orEmpty(),
            moderators = textModerators.orEmpty(),
            attendees = textAttendees.orEmpty(),
            exhibitors = textExhibitors.orEmpty(),
            sponsors = textSponsors.orEmpty(),
            speakers = textSpeakers.orEmpty(),
            volunteers = textVolunteers.orEmpty(),
            rsvp = textRsvp.orEmpty()
        ),
        registrationFields = registrationFields
    )
}
