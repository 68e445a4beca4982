/*
 * Sealed set of user-list rows: a person entry or a sponsor header.
 */
package com.ixroro.models.user

sealed class UserListItemData {
    data class UserItemData(val person: Person, val userType: UserType, val showCircularAvatar: Boolean) : UserListItemData()
    data class SponsorHeaderItemData(val header: String?) : UserListItemData()
}
