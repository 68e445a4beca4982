// Stand-in for Sendbird's chat servers, which no registry here serves: the users, channels, members and messages of each chat application, kept in this process's memory (all of it guarded by this object's lock).
package com.sendbird.android

internal object ChatServer {

    private val applications = HashMap<String, Application>()

    fun application(appId: String): Application = synchronized(this) {
        applications.getOrPut(appId) { Application() }
    }

    class Application {
        val channels = LinkedHashMap<String, GroupChannel>()
        private val users = HashMap<String, User>()
        private var lastTimestamp = 0L
        private var lastMessageId = 0L

        /** A user id the service has not seen yet becomes a new user, as members may be added before they connect. */
        fun user(userId: String): User = users.getOrPut(userId) { User(userId) }

        /** The time in ms, strictly increasing, so that changes are ordered by their timestamps. */
        fun now(): Long {
            lastTimestamp = maxOf(System.currentTimeMillis(), lastTimestamp + 1)
            return lastTimestamp
        }

        fun nextMessageId(): Long = ++lastMessageId

        fun channelsOf(userId: String): List<GroupChannel> = channels.values.filter { it.hasMember(userId) }
    }
}
