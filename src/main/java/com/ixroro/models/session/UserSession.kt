/*
 * Links a user to a session with the UserSessionStatus between them.
 */
package com.ixroro.models.session

data class UserSession(
    val userId: String,
    val sessionId: String,
    val status: UserSessionStatus
)
