// Stand-in for the Sendbird SDK's internal channel changelog paging, which no registry here serves: asks the in-process chat service (ChatServer) for the current user's channels changed since a token or timestamp, page by page, and applies each page to the local cache and to ChannelSyncManager.
package com.sendbird.android

import com.sendbird.android.log.Logger

/** Changelog parameters. Without a filter nothing is left out; this stand-in has no filters. */
internal class GroupChannelChangeLogsParams private constructor() {

    companion object {
        fun createGroupChannelChangeLogsParamsWithoutFilter(): GroupChannelChangeLogsParams = GroupChannelChangeLogsParams()
    }
}

/**
 * Where the changelogs of an order start: its last changelog token, or else the order's default
 * timestamp. A token here is the change time of the last change already received.
 */
internal class ChangeLogsTokenDataSource(private val order: GroupChannelListQuery.Order) {

    fun getStartTimestamp(): Long =
        ChannelSyncManager.getLastChangeLogsToken(order).toLongOrNull() ?: ChannelSyncManager.getDefaultTimestampByOrder(order)
}

/** Applies received changelogs of an order to the local cache and the synced channel urls. */
internal class ChangeLogsHandler(private val order: GroupChannelListQuery.Order) {

    fun onChangeLogs(updatedChannels: List<GroupChannel>, deletedChannelUrls: List<String>, token: String) {
        DB.getDB().channelDao.upsertAll(updatedChannels)
        DB.getDB().channelDao.deleteAll(deletedChannelUrls)
        ChannelSyncManager.updateSyncedChannels(order, updatedChannels, deletedChannelUrls)
        ChannelSyncManager.setLastChangeLogsToken(order, token)
        if (updatedChannels.isNotEmpty()) {
            ChannelSyncManager.channelSyncCallback?.onNext(updatedChannels)
        }
    }

    fun onError(e: SendBirdException) {
        Logger.d("-- changelogs failed for order=$order: ${e.message}")
        ChannelSyncManager.channelSyncCallback?.onError(e)
    }
}

/** The parameters filter nothing here, so the pager does not keep them. */
internal class ChannelChangeLogsPager(@Suppress("UNUSED_PARAMETER") params: GroupChannelChangeLogsParams) {

    /**
     * Requests every page of changes on the calling thread. Channels are never deleted or left in
     * this stand-in, so no deleted channel urls come back.
     */
    fun request(tokenDataSource: ChangeLogsTokenDataSource, handler: ChangeLogsHandler) {
        var since = tokenDataSource.getStartTimestamp()
        while (true) {
            val (page, hasMore) = try {
                synchronized(ChatServer) {
                    val userId = SendBird.requireCurrentUser().userId
                    val changed = SendBird.requireApplication().channelsOf(userId)
                        .filter { it.updatedAt > since }
                        .sortedBy { it.updatedAt }
                    changed.take(PAGE_SIZE) to (changed.size > PAGE_SIZE)
                }
            } catch (e: SendBirdException) {
                handler.onError(e)
                return
            }
            since = page.lastOrNull()?.updatedAt ?: since
            handler.onChangeLogs(page, emptyList(), since.toString())
            if (!hasMore) return
        }
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
