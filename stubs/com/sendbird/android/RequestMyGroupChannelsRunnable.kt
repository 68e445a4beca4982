// Stand-in for the Sendbird SDK's internal channel sync task, which no registry here serves: pages a channel query through to its end on a worker thread, filling the local cache and telling ChannelSyncManager of each page and of the finished first sync.
package com.sendbird.android

import com.sendbird.android.log.Logger

internal class RequestMyGroupChannelsRunnable(private val query: GroupChannelListQuery) : Runnable {

    override fun run() {
        try {
            while (query.hasNext() && !Thread.currentThread().isInterrupted) {
                val channels = query.loadNextPage()
                DB.getDB().channelDao.upsertAll(channels)
                ChannelSyncManager.updateSyncedChannels(query.order, channels, null)
                ChannelSyncManager.setLastQuerySyncedToken(query.order, query.nextToken)
                ChannelSyncManager.channelSyncCallback?.onNext(channels)
            }
            // The first order to reach its end completes the first sync.
            if (!query.hasNext() && !ChannelSyncManager.isSyncCompleted) {
                ChannelSyncManager.setSyncCompleted(query.order)
            }
        } catch (e: SendBirdException) {
            Logger.d("-- channel sync stopped for order=${query.order}: ${e.message}")
            ChannelSyncManager.channelSyncCallback?.onError(e)
        }
    }
}
