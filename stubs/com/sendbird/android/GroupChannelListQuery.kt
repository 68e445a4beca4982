// Stand-in for the Sendbird SDK's GroupChannelListQuery and its cache-key helpers, which no registry here serves: pages through the current user's channels of the in-process chat service in the chosen order.
package com.sendbird.android

class GroupChannelListQuery internal constructor(private var token: String?) {

    enum class Order(val value: Int) {
        CHRONOLOGICAL(0),
        LATEST_LAST_MESSAGE(1),
        CHANNEL_NAME_ALPHABETICAL(2),
        METADATA_VALUE_ALPHABETICAL(3);

        companion object {
            @JvmStatic
            fun from(value: Int): Order = values().firstOrNull { it.value == value } ?: LATEST_LAST_MESSAGE
        }
    }

    var order: Order = Order.LATEST_LAST_MESSAGE

    var limit: Int = 20

    /** Channels here carry no metadata, so ordering by metadata value keeps the chronological order. */
    var metaDataOrderKeyFilter: String? = null

    @Volatile
    var isLoading: Boolean = false
        private set

    @Volatile
    private var hasNext = true

    /** Marks the position after the pages loaded so far. */
    internal val nextToken: String?
        get() = token

    fun hasNext(): Boolean = hasNext

    fun next(handler: GroupChannelListQueryResultHandler?) {
        try {
            val channels = loadNextPage()
            SendBird.runOnUiThread { handler?.onResult(channels, null) }
        } catch (e: SendBirdException) {
            SendBird.runOnUiThread { handler?.onResult(null, e) }
        }
    }

    /** Loads the next page on the calling thread. */
    @Synchronized
    internal fun loadNextPage(): List<GroupChannel> {
        isLoading = true
        try {
            return synchronized(ChatServer) {
                val userId = SendBird.requireCurrentUser().userId
                val channels = sort(SendBird.requireApplication().channelsOf(userId))
                val from = token?.toIntOrNull() ?: 0
                val page = channels.drop(from).take(limit)
                token = (from + page.size).toString()
                hasNext = from + page.size < channels.size
                page
            }
        } finally {
            isLoading = false
        }
    }

    private fun sort(channels: List<GroupChannel>): List<GroupChannel> = when (order) {
        Order.LATEST_LAST_MESSAGE -> channels.sortedByDescending { it.lastMessage?.createdAt ?: it.createdAt }
        Order.CHANNEL_NAME_ALPHABETICAL -> channels.sortedBy { it.name.lowercase() }
        Order.CHRONOLOGICAL, Order.METADATA_VALUE_ALPHABETICAL -> channels.sortedByDescending { it.createdAt }
    }

    fun interface GroupChannelListQueryResultHandler {
        fun onResult(channels: List<GroupChannel>?, e: SendBirdException?)
    }
}

internal fun GroupChannelListQuery.Order.toLastChannelSyncedTokenKey(): String = "KEY_LAST_CHANNEL_SYNCED_TOKEN_$name"

internal fun GroupChannelListQuery.Order.toLastChannelChangeLogsSyncTokenKey(): String = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_$name"

/** The keys under which ChannelSyncManager keeps and reloads the synced channel urls per order. */
internal fun GroupChannelListQuery.Order.toSyncedChannelUrlsKey(): String = when (this) {
    GroupChannelListQuery.Order.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
    GroupChannelListQuery.Order.CHRONOLOGICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
    GroupChannelListQuery.Order.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
    GroupChannelListQuery.Order.METADATA_VALUE_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_METADATA"
}
