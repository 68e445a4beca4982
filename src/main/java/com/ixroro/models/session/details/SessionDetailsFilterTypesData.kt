package com.ixroro.models.session.details

/**
 * One row of the filter list: the filter's title and its values as display text.
 */
data class SessionDetailsFilterTypesData(val title: String, val value: String)
