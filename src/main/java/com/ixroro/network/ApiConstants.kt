/*
 * Holds the string keys used to build API requests: query parameter names, feedback and profile
 * field names, session field names and one header, grouped into nested objects by area. Every
 * member is a compile-time const, so each can appear in annotation arguments as well as in
 * ordinary code. The header constant is written in "Name: value" form; the base-url interceptor in
 * this package checks for that header, leaves such requests on their own url and strips the
 * header. The two composite constants at the end join many of the field names into single
 * comma-separated strings.
 */
package com.ixroro.network

internal object ApiConstants {
    /**
     * Bare version segment with no slashes, so callers must add their own path separators around
     * it.
     */
    const val PATH_VERSION = "v2.0"

    /**
     * Query-string keys. ROLE and SESSIONS share their text with FieldParam entries, and FIELDS
     * with FIELDS_PARAM, but they are separate constants, so editing one leaves the others
     * unchanged.
     */
    object QueryParam {
        const val TERM = "term"
        const val SESSIONS = "sessions"
        const val BY = "by"
        const val ROLE = "role"
        const val HIDE_PRIVATE = "hideprivate"
        const val IGNORE_IN_SESSION = "ignore_in_session"
        const val SESSION_ID = "sessionid"
        const val FIELDS = "fields"
    }

    /**
     * Keys for the parts of a feedback submission.
     */
    object FeedbackParam {
        const val FEEDBACK = "feedback"
        const val INTRO = "intro"
        const val RATING = "rating"
    }

    const val APP_ID_PARAM = "app_id"
    const val CUSTOM_DATA_PARAM = "custom_data"
    const val FIELDS_PARAM = "fields"
    const val FORMAT_PARAM = "format"

    const val LIMIT_PARAM = "limit"
    const val STATUS_PARAM = "status"

    // Headers
    const val HEADER_USE_BASE_URL = "UseBaseUrl: true"

    object CommonParam {
        const val ID = "id"
        const val NAME = "name"
        const val SHORTLINK = "shortlink"
    }

    /**
     * Profile field names. Several constant names differ from their wire values, for example
     * PRIVACY is "privacy_mode" and FACEBOOK_ID is "fb_uid", so search by value when tracing a
     * field.
     */
    internal object FieldParam {
        const val AVATAR = "avatar"
        const val ABOUT = "about"
        const val BOOTH = "booth"
        const val COMPANY = "company"
        const val COMPANY_POSITION = "company_position"
        const val CHAT = "chat"
        const val CHAT_TOKEN = "chat_token"
        const val PRIVACY = "privacy_mode"
        const val USER_ID = "user_id"
        const val OPTINS = "optins"
        const val URL = "url"
        const val USERNAME = "username"
        const val REGISTRATION_REQUIRED = "registration_required"
        const val SOCIAL_URLS = "socialurls"
        const val VIDEO_STREAM = "video_stream"
        const val FACEBOOK_ID = "fb_uid"
        const val TWITTER_ID = "twitter_uid"
        const val FOURSQUARE_ID = "fsq_uid"
        const val LINKED_IN_ID = "li_uid"
        const val EVENTBRITE_ID = "eventbrite_id"

        const val EMAIL = "email"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val INTERCOM = "intercom"
        const val LOCATION = "location"
        const val POSITION = "position"
        const val JOINED = "joined"
        const val LEVEL = "level"
        const val ROLE = "role"
        const val SESSIONS = "sessions"
        const val LAST_ACTIVE = "lastactive"
    }

    /**
     * Session field names. They are listed here in a different order from the one used in
     * SESSION_FIELD_PARAMS_QUERY.
     */
    internal object SessionParam {
        const val START = "start"
        const val END = "end"
        const val EVENT_TYPE = "event_type"
        const val EVENT_TYPE_SORT = "event_type_sort"
        const val EVENT_SUBTYPE = "event_subtype"
        const val VENUE = "venue"
        const val ADDRESS = "address"
        const val DESCRIPTION = "description"
        const val SPEAKERS = "speakers"
        const val ARTISTS = "artists"
        const val SPONSORS = "sponsors"
        const val VOLUNTEERS = "volunteers"
        const val EXHIBITORS = "exhibitors"
        const val SEATS = "seats"
        const val MODERATORS = "moderators"
        const val RSVP_URL = "rsvp_url"
        const val COMPANY = "company"
        const val AUDIENCE = "audience"
        const val SUBJECT = "subject"
        const val GEO_AREA = "geo_area"
        const val TAGS = "tags"
        const val VIDEO_STREAM = "video_stream"
        const val START_DATE_GROUP = "start_date_group"
        const val TIME_COMPILED = "time_compiled"
        const val FILES = "files"
        const val MEDIA_URL = "media_url"
        const val LAT = "lat"
        const val LON = "lon"
        const val PINNED = "pinned"
    }


    /**
     * Joins 18 names into "id,optins,username,name,email,...,chat,shortlink". Every term except
     * the final SHORTLINK carries its own trailing comma, so a new field goes in before SHORTLINK
     * with a comma, keeping the result free of a trailing comma. It uses POSITION ("position")
     * rather than COMPANY_POSITION.
     */
    internal const val USER_FIELD_PARAMS_QUERY = "${CommonParam.ID}," +
            "${FieldParam.OPTINS}," +
            "${FieldParam.USERNAME}," +
            "${CommonParam.NAME}," +
            "${FieldParam.EMAIL}," +
            "${FieldParam.ABOUT}," +
            "${FieldParam.BOOTH}," +
            "${FieldParam.URL}," +
            "${FieldParam.AVATAR}," +
            "${FieldParam.PRIVACY}," +
            "${FieldParam.COMPANY}," +
            "${FieldParam.POSITION}," +
            "${FieldParam.LOCATION}," +
            "${FieldParam.REGISTRATION_REQUIRED}," +
            "${FieldParam.VIDEO_STREAM}," +
            "${FieldParam.SOCIAL_URLS}," +
            "${FieldParam.CHAT}," +
            CommonParam.SHORTLINK

    /**
     * Joins 32 names into "id,event_type,event_subtype,event_type_sort,name,...,pinned,shortlink",
     * using the same rule of a comma after every term but the last.
     */
    internal const val SESSION_FIELD_PARAMS_QUERY = "${CommonParam.ID}," +
            "${SessionParam.EVENT_TYPE}," +
            "${SessionParam.EVENT_SUBTYPE}," +
            "${SessionParam.EVENT_TYPE_SORT}," +
            "${CommonParam.NAME}," +
            "${SessionParam.VENUE}," +
            "${SessionParam.ADDRESS}," +
            "${SessionParam.DESCRIPTION}," +
            "${SessionParam.SPEAKERS}," +
            "${SessionParam.ARTISTS}," +
            "${SessionParam.SPONSORS}," +
            "${SessionParam.VOLUNTEERS}," +
            "${SessionParam.EXHIBITORS}," +
            "${SessionParam.SEATS}," +
            "${SessionParam.MODERATORS}," +
            "${SessionParam.RSVP_URL}," +
            "${SessionParam.COMPANY}," +
            "${SessionParam.AUDIENCE}," +
            "${SessionParam.SUBJECT}," +
            "${SessionParam.GEO_AREA}," +
            "${SessionParam.TAGS}," +
            "${SessionParam.VIDEO_STREAM}," +
            "${SessionParam.START}," +
            "${SessionParam.END}," +
            "${SessionParam.START_DATE_GROUP}," +
            "${SessionParam.TIME_COMPILED}," +
            "${SessionParam.FILES}," +
            "${SessionParam.MEDIA_URL}," +
            "${SessionParam.LAT}," +
            "${SessionParam.LON}," +
            "${SessionParam.PINNED}," +
            CommonParam.SHORTLINK
}
