/*
 * Pairs display text with a color that is kept as an unparsed string.
 */
package com.ixroro.models.session.details

data class SessionDetailsTypesData(val displayText: String, val colorString: String)
