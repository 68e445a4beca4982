/*
 * Builds and stores per-event filter preferences from either an event's configuration or the
 * filter screen's current state. Each result holds a date, a venue and two name-to-enabled maps.
 * The methods that act on the current event first read its id from UserPreferencesRepository, then
 * save or delete through FilterPreferencesRepository. The results are Completables, which run
 * nothing until subscribed. Resetting runs delete, id lookup, config lookup and the default save
 * in that order, so defaults are written only after the old preferences are deleted.
 */
package com.ixroro.repositories.preferences

import com.ixroro.models.config.EventConfig
import com.ixroro.models.filter.FilterData
import com.ixroro.models.filter.FilterPreferences
import com.ixroro.models.filter.FilterType
import com.ixroro.repositories.config.EventConfigRepository
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ModifyFiltersUseCase @Inject constructor(
    private val eventConfigRepository: EventConfigRepository,
    private val filterPreferencesRepository: FilterPreferencesRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    /**
     * Defaults enable every name, and date and venue are empty, the same form saved when the
     * screen's choice is All Dates or All Venues. Types and subtypes share one map, so a subtype
     * named like a type becomes a single key.
     */
    fun saveDefaultFilterPreferencesForEvent(eventConfig: EventConfig): Completable {
        return filterPreferencesRepository.saveFilterPreferencesForEvent(
            eventConfig.eventId, FilterPreferences(
                date = "",
                venue = "",
                types =
                    getDefaultTypes(eventConfig) +
                        getDefaultSubtypes(eventConfig),
                filters = getDefaultFilters(eventConfig)
            )
        )
    }

    fun resetFiltersToDefaultForCurrentEvent(): Completable {
        // Deletion runs before the id is read again. A failure at any step ends the chain with
        // that error, and no defaults are saved.
        return deleteFiltersForCurrentEvent()
            .andThen(userPreferencesRepository.getCurrentEventId())
            .flatMap {
                eventConfigRepository.getEventConfigForEvent(it)
            }
            .flatMapCompletable {
                saveDefaultFilterPreferencesForEvent(it.readValueSafe())
            }
    }

    fun saveFiltersForCurrentEvent(filterData: List<FilterData>): Completable {
        // This is built eagerly at call time. A TYPE or FILTER entry that is not a toggle group
        // throws ClassCastException here, before any Completable exists, rather than reaching the
        // subscriber as an error signal.
        val preferences = FilterPreferences(
            date = extractSelectedDate(filterData),
            venue = extractSelectedVenue(filterData),
            types = extractTypes(filterData),
            filters = extractFilters(filterData)
        )
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable {
                // Throwing inside the lambda turns a missing event into onError for the subscriber
                // instead of saving under a blank id.
                if (it.isBlank()) {
                    throw Exception("No current event for save filter preferences")
                }
                filterPreferencesRepository.saveFilterPreferencesForEvent(
                    it,
                    preferences
                )
            }
            .logError()
    }

    fun deleteFiltersForCurrentEvent(): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable {
                // With no current event there is nothing to delete, so this completes without
                // error and a reset chain moves on to its next step.
                if (it.isBlank()) {
                    Completable.complete()
                } else {
                    filterPreferencesRepository.deleteFilterPreferencesForEvent(it)
                }
            }
            .logError()
    }

    private fun getDefaultTypes(eventConfig: EventConfig): Map<String, Boolean> {
        // Untyped is always present and true. Because + keeps the right-hand value when keys
        // clash, a config type named Untyped still maps to true.
        return mapOf("Untyped" to true) +
            eventConfig.types.map { it.name }.associateWith { true }
    }

    private fun getDefaultSubtypes(eventConfig: EventConfig): Map<String, Boolean> {
        return eventConfig.types.flatMap { it.subtypes }.map { it.name }.associateWith { true }
    }

    private fun getDefaultFilters(eventConfig: EventConfig): Map<String, Boolean> {
        return eventConfig.filters.flatMap { it.options }.map { it.name }.associateWith { true }
    }

    private fun extractSelectedDate(filterData: List<FilterData>): String {
        // Each missing step yields null and so an empty date: no DATE entry, a non-dropdown entry,
        // null options or an index outside the list. For example, selectedOptionIndex 3 with two
        // options returns empty.
        val selection = filterData.firstOrNull { it.filterType == FilterType.DATE }
            ?.let { it as? FilterData.FilterDropdownData }
            ?.let { it.options?.getOrNull(it.selectedOptionIndex) }
        if (selection?.id == "All Dates") {
            return ""
        }
        return selection?.id ?: ""
    }

    private fun extractSelectedVenue(filterData: List<FilterData>): String {
        val selection = filterData.firstOrNull { it.filterType == FilterType.VENUE }
            ?.let { it as? FilterData.FilterDropdownData }
            ?.let { it.options?.getOrNull(it.selectedOptionIndex) }
        // The catch-all venue is stored as empty, the same as the default.
        if (selection?.id == "All Venues") {
            return ""
        }
        return selection?.id ?: ""
    }

    private fun extractTypes(filterData: List<FilterData>): Map<String, Boolean> {
        // associate keeps the last value for a repeated option name, so when two TYPE groups list
        // the same name, the later group's state wins.
        return filterData.filter { it.filterType == FilterType.TYPE }
            .map { it as FilterData.FilterToggleGroupData }
            .flatMap { it.options }
            .associate { Pair(it.name, it.isEnabled) }
    }

    private fun extractFilters(filterData: List<FilterData>): Map<String, Boolean> {
        return filterData.filter { it.filterType == FilterType.FILTER }
            .map { it as FilterData.FilterToggleGroupData }
            .flatMap { it.options }
            .associate { Pair(it.name, it.isEnabled) }
    }
}
