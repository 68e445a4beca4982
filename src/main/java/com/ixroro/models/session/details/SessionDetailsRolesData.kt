/*
 * Groups a header string with one UserType and a list of UserListItemData entries.
 */
package com.ixroro.models.session.details

import com.ixroro.models.user.UserListItemData
import com.ixroro.models.user.UserType

data class SessionDetailsRolesData(val header: String, val userType: UserType, val itemData: List<UserListItemData>)
