/*
 * Builds the filter controls for the current event from three sources loaded together: its config,
 * its sessions and its saved filter preferences. `getFilters` zips them on the io scheduler, so
 * one failing source fails the whole result. It then concatenates a date dropdown, a venue
 * dropdown, an optional type toggle group and one toggle group per configured filter, in that
 * order. Dropdowns mark the saved choice by option index. Toggle options carry an enabled flag
 * that is false when the preferences hold no entry for the option's name.
 */
package com.ixroro.repositories.preferences

import com.ixroro.models.config.EventConfig
import com.ixroro.models.filter.FilterData
import com.ixroro.models.filter.FilterPreferences
import com.ixroro.models.filter.FilterType
import com.ixroro.models.session.Session
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.session.GetSessionsUseCase
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.toInstantMillis
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class GetFiltersUseCase @Inject constructor(
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getFilterPreferencesUseCase: GetFilterPreferencesUseCase,
    private val getSessionsUseCase: GetSessionsUseCase,
    private val timeBuilder: TimeBuilder,
) {

    /**
     * The returned Single is cold, so nothing is fetched until it is subscribed. `subscribeOn(io)`
     * moves the three upstream subscriptions, and the mapping after them, off the caller's thread.
     */
    fun getFilters(): Single<List<FilterData>> {
        return Singles
            .zip(
                getEventConfigUseCase.getEventConfigForCurrentEvent(),
                getSessionsUseCase.getSessionsForCurrentEvent(),
                getFilterPreferencesUseCase.getFilterPreferencesForCurrentEvent()
            ) { eventConfig, sessions, preferences ->
                FetchData(eventConfig, sessions, preferences)
            }
            .subscribeOn(Schedulers.io())
            .map { data ->
                val eventConfig = data.eventConfig
                val sessions = data.sessions
                val preferences = data.preferences
                // The type and filter builders may each add no items, so the list always begins
                // with the date and venue dropdowns and has at least two entries.
                buildDateFilterData(eventConfig, sessions, preferences) +
                    buildVenueFilterData(eventConfig, preferences) +
                    buildTypeFilterData(eventConfig, preferences) +
                    buildFiltersData(eventConfig, preferences)
            }
    }

    private fun buildDateFilterData(eventConfig: EventConfig, sessions: Map<String, Session>, preferences: FilterPreferences): List<FilterData> {
        // The sorted set drops repeated sort dates and orders the rest as plain strings, so the
        // dropdown order follows string order rather than parsed time.
        val sortedUniqueDates = sessions.values
            .map { it.sortDate }
            .toSortedSet()

        // Keyed by the display date; sessions without a sort date fall under "TBA".
        val displayDateToSortDate = sortedUniqueDates
            .associateBy { sortDate ->
                if (sortDate.isNullOrBlank()) {
                    // `associateBy` keeps the last entry for a repeated key. If two different sort
                    // dates render to the same display date, only the later one in string order
                    // survives as that option's id.
                    TimeBuilder.TBA
                } else {
                    // Each sort date is parsed and rendered with the same timezone argument, so
                    // the displayed day is the day in that zone.
                    val timestampMillis = timeBuilder.parseDate(sortDate, eventConfig.useEventTimezoneOrNull()).toInstantMillis()
                    timeBuilder.buildDisplayDateFromTime(
                        time = timestampMillis,
                        timeZoneId = eventConfig.useEventTimezoneOrNull(),
                        format = TimeBuilder.Format.YEAR_DATE
                    )
                }
            }

        // Index 0 is always "All Dates", which is what a blank saved date selects. Each date's id
        // is its sort date, which the schedule compares with each session's; TBA's is "TBA".
        val options = (listOf("All Dates" to "All Dates") + displayDateToSortDate.toList()).map { (displayDate, sortDate) ->
            FilterData.FilterDropdownData.FilterOption(sortDate.ifBlank { TimeBuilder.TBA }, displayDate)
        }
        return listOf(
            FilterData.FilterDropdownData(
                itemId = "DateFilter",
                type = FilterType.DATE,
                label = "Filter by Date",
                options = options,
                selectedOptionIndex = getSavedDateOptionIndex(options, preferences)
            )
        )
    }

    /**
     * Index 0 is the "All Dates" option. If the saved date matches no option id, for example when
     * no session falls on that day any more, `indexOfFirst` returns -1.
     */
    private fun getSavedDateOptionIndex(options: List<FilterData.FilterDropdownData.FilterOption>, preferences: FilterPreferences): Int {
        return if (preferences.date.isBlank()) {
            0
        } else {
            options.indexOfFirst { it.id == preferences.date }
        }
    }

    /**
     * Venue names serve as both option id and label, with "All Venues" first. If two venues share
     * a name, they produce two identical options.
     */
    private fun buildVenueFilterData(eventConfig: EventConfig, preferences: FilterPreferences): List<FilterData> {
        val venueNames = eventConfig.venues.map { it.name }
        val options = (listOf("All Venues") + venueNames).map {
            FilterData.FilterDropdownData.FilterOption(it, it)
        }
        return listOf(
            FilterData.FilterDropdownData(
                itemId = "VenueFilter",
                type = FilterType.VENUE,
                label = "Filter by Venue",
                options = options,
                selectedOptionIndex = getSavedVenueOptionIndex(options, preferences)
            )
        )
    }

    /**
     * Same lookup as for dates: a saved venue that is no longer configured gives -1, and a
     * repeated name resolves to its first option.
     */
    private fun getSavedVenueOptionIndex(options: List<FilterData.FilterDropdownData.FilterOption>, preferences: FilterPreferences): Int {
        return if (preferences.venue.isBlank()) {
            0
        } else {
            options.indexOfFirst { it.id == preferences.venue }
        }
    }

    private fun buildTypeFilterData(eventConfig: EventConfig, preferences: FilterPreferences): List<FilterData> {
        val types = eventConfig.types
        // When there are no types, the whole toggle group is omitted, including the Untyped
        // option.
        if (types.isEmpty()) {
            return emptyList()
        }
        // Untyped is always the first option, with a fixed grey colour, and its state is read from
        // the "Untyped" key.
        val untypedOption = FilterData.FilterToggleGroupData.FilterToggleGroupOptionData(
            id = "Untyped",
            name = "Untyped",
            colorString = "#DDDDDD",
            isEnabled = preferences.types["Untyped"] ?: false
        )
        // Gathers, per type in config order, that type's option followed by its subtypes. Subtypes
        // reuse the parent's colour, and every option's state is looked up by name alone.
        val selectedIndices = mutableListOf<List<FilterData.FilterToggleGroupData.FilterToggleGroupOptionData>>()
        types.forEach { type ->
            selectedIndices.add(
                listOf(
                    FilterData.FilterToggleGroupData.FilterToggleGroupOptionData(
                        id = type.name,
                        name = type.name,
                        colorString = type.color,
                        isEnabled = preferences.types[type.name] ?: false
                    )
                ) + type.subtypes.map { subtype ->
                    FilterData.FilterToggleGroupData.FilterToggleGroupOptionData(
                        id = subtype.name,
                        name = subtype.name,
                        colorString = type.color,
                        isEnabled = preferences.types[subtype.name] ?: false
                    )
                }
            )
        }
        // `reduce` throws on an empty list. The `isEmpty` return above guarantees at least one
        // type, so the per-type lists are flattened here safely.
        val options = listOf(untypedOption) + selectedIndices.reduce { acc, list -> acc + list }
        val result = listOf(
            FilterData.FilterToggleGroupData(
                groupId = FilterType.TYPE.name,
                type = FilterType.TYPE,
                name = "Types",
                options = options
            )
        )
        return result
    }

    /**
     * Produces one toggle group per configured filter, with the filter's id as group id. Option
     * states are read from `preferences.filters` by option name only, so options with the same
     * name in different filters share one flag.
     */
    private fun buildFiltersData(eventConfig: EventConfig, preferences: FilterPreferences): List<FilterData> {
        val filters = eventConfig.filters
        if (filters.isEmpty()) {
            return emptyList()
        }
        return filters.map { filter ->
            FilterData.FilterToggleGroupData(
                groupId = filter.id,
                type = FilterType.FILTER,
                name = filter.name,
                options = filter.options.map { filterOption ->
                    FilterData.FilterToggleGroupData.FilterToggleGroupOptionData(
                        id = filterOption.name,
                        name = filterOption.name,
                        colorString = "",
                        isEnabled = preferences.filters[filterOption.name] ?: false
                    )
                }
            )
        }
    }

    /**
     * Holds the three zipped results so the map step can unpack them by name.
     */
    private data class FetchData(
        val eventConfig: EventConfig,
        val sessions: Map<String, Session>,
        val preferences: FilterPreferences,
    )
}
