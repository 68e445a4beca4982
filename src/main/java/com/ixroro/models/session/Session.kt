/*
 * Describes one session as a data class of read-only properties: its text, venue, people, seating,
 * four filter categories, start and end times, links, files and attendance flags. getAllFilters
 * merges the four filter categories into one list.
 */
package com.ixroro.models.session

import com.ixroro.models.File
import com.ixroro.models.user.Person

data class Session(
    val id: String,
    val eventTypes: List<SessionType>,
    val eventTypeSort: Int,
    val eventSubtypes: List<SessionType>,
    val name: String,
    val venue: String,
    val address: String,
    val description: String,
    val artists: List<Person>,
    val speakers: List<Person>,
    val moderators: List<Person>,
    val exhibitors: List<Person>,
    val sponsors: List<Person>,
    val availableSeats: Int,
    val companyFilters: List<SessionTypeFilter>,
    val audienceFilters: List<SessionTypeFilter>,
    val subjectFilters: List<SessionTypeFilter>,
    val geoAreaFilters: List<SessionTypeFilter>,
    val rsvpUrl: String,
    val startTime: Long,
    val endTime: Long,
    val sortDate: String,
    val mediaUrl: String,
    val videoStreamUrl: String,
    val latitude: String,
    val longitude: String,
    val shortLink: String,
    val customFields: List<CustomField>,
    val seatStatus: String,
    val seatsTitle: String,
    val files: List<File>,
    val colorString: String,
    val isAttending: Boolean,
    val isPinned: Boolean,
) {
    /**
     * Joins the lists in company, audience, subject, geo-area order and keeps duplicates. For
     * example, 2, 0, 1 and 3 filters give a new list of 6.
     */
    fun getAllFilters(): List<SessionTypeFilter> =
        companyFilters + audienceFilters + subjectFilters + geoAreaFilters
}
