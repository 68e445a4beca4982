/*
 * Turns a BaseUser or a Person into UserDetailDisplayData, sharing private extension helpers for
 * initials, name and details text. The Person variant adds booth text and makes the avatar square
 * when the displayed type is an Exhibitor or Sponsor. It also picks the schedule header title. It
 * keeps no state, so calls can run in any order.
 */
package com.ixroro.repositories.user

import com.ixroro.models.user.BaseUser
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.utils.extensions.initials
import javax.inject.Inject

class GetUserDetailDisplayDataUseCase @Inject constructor() {

    /**
     * Base users always get a round avatar and never show booth text, whatever their roles.
     */
    fun generateDisplayDataFromBaseUser(baseUser: BaseUser) =
        UserDetailDisplayData(
            chatUserId = baseUser.chatUserId,
            avatarUrl = baseUser.avatarUrl,
            isAvatarCircular = true,
            userInitials = baseUser.getUserInitials(),
            name = baseUser.getName(),
            details = baseUser.getDetails(),
            address = baseUser.location,
            booth = ""
        )

    /**
     * The details based on the display type
     */
    fun generateDisplayDataFromPerson(person: Person, displayUserType: UserType) =
        UserDetailDisplayData(
            chatUserId = person.chatUserId,
            avatarUrl = person.avatarUrl,
            isAvatarCircular = displayUserType !is UserType.Exhibitor && displayUserType != UserType.Sponsor,
            userInitials = person.getUserInitials(),
            name = person.getName(),
            details = person.getDetails(),
            address = person.location,
            booth = person.getBooth()
        )

    /**
     * Only Speaker gets the speaker title; every other type falls back to "My Sched".
     */
    fun generateScheduleHeader(userType: UserType) =
        when (userType) {
            UserType.Speaker -> "My Speaker Sessions"
            else -> "My Sched"
        }

    /**
     * Initials are produced only when there is no avatar to show; a whitespace-only URL counts as
     * missing.
     */
    private fun BaseUser.getUserInitials(): String =
        if (avatarUrl.isBlank()) {
            name.initials
        } else {
            ""
        }

    /**
     * Falls back to username when name is blank, which may itself be blank.
     */
    private fun BaseUser.getName(): String =
        if (name.isNotBlank()) {
            name
        } else {
            username
        }

    /**
     * Company comes first when both are present: company "Acme" and position "CTO" give "Acme,
     * CTO".
     */
    private fun BaseUser.getDetails(): String =
        if (position.isNotBlank() && company.isNotBlank()) {
            "$company, $position"
        } else if (position.isNotBlank()) {
            position
        } else if (company.isNotBlank()) {
            company
        } else {
            ""
        }

    /**
     * Booth text appears only when the person's flattened roles contain the Exhibitor role and
     * booth is non-blank. For example, booth "12" gives "Booth: 12".
     */
    private fun Person.getBooth(): String {
        val userType =
            roles.flatMap { it.roles }.toSet()
        return if (userType.contains(UserType.Exhibitor.role) && booth.isNotBlank()) {
            "Booth: $booth"
        } else {
            ""
        }
    }
}
