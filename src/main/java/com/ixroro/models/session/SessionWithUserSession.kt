/*
 * Pairs a Session with a UserSession that may be null.
 */
package com.ixroro.models.session

data class SessionWithUserSession(val session: Session, val userSession: UserSession?)
