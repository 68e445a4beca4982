package com.ixroro.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bottom navigation tabs, in the order of R.menu.navigation: Schedule, Directory, Info, Chat,
 * MyAccount. The Chat item is removed when chat is off for the event, which moves MyAccount up
 * to Chat's place.
 */
sealed class NavItem(val requiresAuth: Boolean = false) : Parcelable {
    @Parcelize object Schedule : NavItem()
    @Parcelize object Directory : NavItem()
    @Parcelize object Info : NavItem()
    @Parcelize object Chat : NavItem(requiresAuth = true)
    @Parcelize object MyAccount : NavItem(requiresAuth = true)

    fun toIndex(isChatEnabled: Boolean): Int = when (this) {
        Schedule -> 0
        Directory -> 1
        Info -> 2
        Chat -> CHAT_INDEX
        MyAccount -> if (isChatEnabled) CHAT_INDEX + 1 else CHAT_INDEX
    }

    companion object {
        private const val CHAT_INDEX = 3

        fun getFromIndex(position: Int, isChatEnabled: Boolean): NavItem = when (position) {
            0 -> Schedule
            1 -> Directory
            2 -> Info
            CHAT_INDEX -> if (isChatEnabled) Chat else MyAccount
            else -> MyAccount
        }
    }
}
