/*
 * Wraps a role export as an optional token expiry plus a list of people, empty by default.
 */
package com.ixroro.network.user

data class RoleResponse(
        val tokenExpiry: Long? = null,
        val result: List<NetworkPerson> = emptyList()
)
