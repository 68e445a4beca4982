/*
 * Groups eighteen text values, such as status labels, sponsor level names and role names, into one
 * immutable value.
 */
package com.ixroro.models.event

/**
 * As a data class, two instances are equal only when all eighteen strings match, and copy can
 * replace single strings while keeping the rest.
 */
data class EventStrings(val limited: String,
                        val filling: String,
                        val free: String,
                        val full: String,
                        val waitlisted: String,
                        val ticketingMessageWaitlisted: String,
                        val sponsorsLevelZero: String,
                        val sponsorsLevelOne: String,
                        val sponsorsLevelTwo: String,
                        val sponsorsLevelThree: String,
                        val artists: String,
                        val moderators: String,
                        val attendees: String,
                        val exhibitors: String,
                        val sponsors: String,
                        val speakers: String,
                        val volunteers: String,
                        val rsvp: String)
