package com.ixroro.repositories.preferences

import com.ixroro.models.filter.FilterPreferences
import com.ixroro.persistence.DbFilterPreferences
import com.ixroro.persistence.FilterPreferencesQueries
import com.ixroro.repositories.DisposableRepository
import com.ixroro.repositories.listenWhileSubscribed
import com.ixroro.utils.extensions.csvToList
import com.ixroro.utils.extensions.toCsvString
import com.squareup.sqldelight.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlin.Pair

/**
 * [FilterPreferencesRepository] is a repository for persisting and getting filter preferences
 */
class FilterPreferencesRepository @Inject constructor(
    private val filterPreferencesQueries: FilterPreferencesQueries
) : DisposableRepository {

    /**
     * Every subscription to observeFilterPreferencesForEvent appends its query and listener here.
     * GetFilterPreferencesUseCase.dispose calls clearQueryListeners on this repository.
     */
    override val queriesWithListeners: MutableList<Pair<Query<Any>, Query.Listener>> = CopyOnWriteArrayList()

    /**
     * Get [FilterPreferences] for [eventId]. Return saved value immediately and then finish.
     * If there are no saved [FilterPreferences] for event, create a default.
     */
    fun getFilterPreferencesForEvent(eventId: String): Single<FilterPreferences> =
        Single
            .fromCallable {
                // With no stored row, the default is returned but not saved, so each read builds a
                // fresh default until preferences are saved.
                filterPreferencesQueries
                    .getForEvent(
                        eventId = eventId,
                        mapper = ::mapDbFilterPreferencesToFilterPreferences
                    )
                    .executeAsOneOrNull()
                    ?: createDefaultFilterPreferences()
            }

    /**
     * Get [FilterPreferences] for [eventId]. Return saved value immediately and then subscribe to changes.
     * If there are no saved [FilterPreferences] for event, emits a default.
     */
    fun observeFilterPreferencesForEvent(eventId: String): Observable<FilterPreferences> =
        Observable
            .create { subscriber ->
                val preferencesQuery = filterPreferencesQueries
                    .getForEvent(
                        eventId = eventId,
                        mapper = ::mapDbFilterPreferencesToFilterPreferences
                    )

                // Subscribe to changes
                queriesWithListeners.listenWhileSubscribed(subscriber, preferencesQuery) {
                    // Each change to the query re-reads the row. If the row was deleted, the
                    // default is emitted instead of an error.
                    val result = preferencesQuery.executeAsOneOrNull() ?: createDefaultFilterPreferences()
                    subscriber.onNext(result)
                }

                // Immediately emit results
                val result = preferencesQuery.executeAsOneOrNull() ?: createDefaultFilterPreferences()
                // The listener is registered before this first read, so a change made right after
                // this read still produces an emission. The Observable never calls onComplete.
                subscriber.onNext(result)
            }

    /**
     * Save [preferences] for [eventId]. This will replace previously stored value.
     */
    fun saveFilterPreferencesForEvent(eventId: String, preferences: FilterPreferences): Completable =
        Completable
            .fromCallable {
                // Only type and filter keys set to true are persisted; see toDbFilterPreferences.
                filterPreferencesQueries.insertOrReplace(
                    preferences = toDbFilterPreferences(preferences = preferences, eventId = eventId)
                )
            }

    /**
     * Delete saved [FilterPreferences] for [eventId].
     */
    fun deleteFilterPreferencesForEvent(eventId: String): Completable =
        Completable
            .fromCallable { filterPreferencesQueries.deleteForEvent(eventId = eventId) }

    //-----------------------
    // Private
    //-----------------------
    /**
     * Create [FilterPreferences] with blank defaults and empty maps.
     */
    internal fun createDefaultFilterPreferences(): FilterPreferences = FilterPreferences(
        date = "",
        venue = "",
        types = emptyMap(),
        filters = emptyMap()
    )

    /**
     * Every stored name maps to true, so a read-back map never holds false entries. Null date or
     * venue becomes "".
     */
    private fun mapDbFilterPreferencesToFilterPreferences(
        eventId: String,
        date: String?,
        venue: String?,
        types: String?,
        filters: String?
    ): FilterPreferences = FilterPreferences(
        date = date ?: "",
        venue = venue ?: "",
        types = types.csvToList().associateWith { true },
        filters = filters.csvToList().associateWith { true }
    )

    /**
     * False entries are dropped. For example, types {"a": true, "b": false} are stored as just "a"
     * and read back as {"a": true}.
     */
    private fun toDbFilterPreferences(
        preferences: FilterPreferences,
        eventId: String
    ): DbFilterPreferences = DbFilterPreferences(
        eventId = eventId,
        date = preferences.date,
        venue = preferences.venue,
        types = preferences.types
            .filter { it.value }
            .map { it.key }
            .toCsvString(),
        custom = preferences.filters
            .filter { it.value }
            .map { it.key }
            .toCsvString()
    )
}
