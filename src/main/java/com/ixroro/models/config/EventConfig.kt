/*
 * Holds one event's configuration as a single immutable value: its identity, chat settings,
 * branding links, start and end times with a time zone, many Boolean switches for directories,
 * registration, maps, Twitter, waitlist, chat and self check-in, and the lists of filters, types,
 * venues and registration fields. The only logic is choosing which time zone to display times in,
 * driven by the device-time flag.
 */
package com.ixroro.models.config

import com.ixroro.models.Type
import com.ixroro.models.Venue
import com.ixroro.models.event.EventPrivacy
import com.ixroro.models.event.EventStrings
import com.ixroro.models.event.VideoStreamPrivacy
import com.ixroro.models.filter.Filter
import com.ixroro.models.registration.RegistrationField

/**
 * As a data class, equals and hashCode compare every constructor property, lists included, so two
 * configs match only when all settings match; because every property is a val, changing one
 * setting means building a new instance, for example with copy.
 */
data class EventConfig(val eventId: String, val chatApplicationId: String,
                       val chatRevoked: Boolean, val title: String,
                       val baseUrl: String, val bannerUrl: String, val sponsorUrl: String,
                       val sponsorBanner: String, val fileMapUrl: String,
                       val status: String, val location: String, val locale: String,
                       val startTime: Long, val endTime: Long, val timeZone: String, val message: String,
                       val twitterHandle: String, val twitterHashTag: String, val lastModified: Long,
                       val showCustomPage: Boolean, val hideArtistDirectory: Boolean,
                       val hideAttendeeDirectory: Boolean, val hideExhibitorDirectory: Boolean,
                       val hideVolunteerDirectory: Boolean, val registrationRequired: Boolean,
                       val showRegistrationForm: Boolean, val isRegistrationFormSkippable: Boolean,
                       val showDeviceTime: Boolean, val showGeoMap: Boolean, val showMap: Boolean,
                       val surveyEnabled: Boolean,
                       val showTwitter: Boolean, val waitlistEnabled: Boolean,
                       val chatEnabled: Boolean, val selfCheckInEnabled: Boolean,
                       val selfCheckInMargin: Long, val registrationIntro: String,
                       val filters: List<Filter>, val types: List<Type>, val venues: List<Venue>,
                       val eventPrivacy: EventPrivacy,
                       val videoStreamPrivacy: VideoStreamPrivacy,
                       val strings: EventStrings,
                       val registrationFields: List<RegistrationField>) {
    // The event's time zone, or null when times are shown in the device's time zone
    fun useEventTimezoneOrNull(): String? = if(showDeviceTime) null else timeZone
}
