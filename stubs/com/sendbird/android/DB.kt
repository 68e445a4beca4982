// Stand-in for the Sendbird SDK's internal local cache database, which no registry here serves: the channels synced for the current user, kept in memory.
package com.sendbird.android

internal class DB private constructor() {

    val channelDao = ChannelDao()

    companion object {
        private val db = DB()

        fun getDB(): DB = db
    }
}

internal class ChannelDao {

    private val channels = LinkedHashMap<String, GroupChannel>()

    /**
     * The cached channel that comes first in the order: the newest by creation, or by last message
     * for LATEST_LAST_MESSAGE. The other orders are not by time, so the newest by creation stands
     * for them.
     */
    fun getLatestChannel(order: GroupChannelListQuery.Order): GroupChannel? {
        // Copied first, so that this lock is not held while the channels take the service's lock.
        val cached = synchronized(this) { channels.values.toList() }
        return when (order) {
            GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> cached.maxByOrNull { it.lastMessage?.createdAt ?: it.createdAt }
            else -> cached.maxByOrNull { it.createdAt }
        }
    }

    @Synchronized
    fun upsertAll(channels: List<GroupChannel>) {
        channels.forEach { this.channels[it.url] = it }
    }

    @Synchronized
    fun deleteAll(channelUrls: List<String>) {
        channelUrls.forEach { channels.remove(it) }
    }

    @Synchronized
    fun clear() {
        channels.clear()
    }
}
