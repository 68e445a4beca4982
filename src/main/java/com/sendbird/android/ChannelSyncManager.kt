/*
 * Keeps a GroupChannelListQuery and a set of fetched channel URLs for each channel order, and
 * persists the URL sets and sync tokens in LocalCachePrefs. startSync registers a query for an
 * order and calls syncChannels. While local caching is on and a session key and current user
 * exist, syncChannels runs, until the completion flag is set, each registered query on its own
 * single-thread executor plus a change-log request for that order. After that it only pulls change
 * logs for the order saved as fastest. setSyncCompleted records that order and removes the
 * persisted URL sets, and dispose clears all in-memory state and interrupts the executors.
 */
package com.sendbird.android

import com.sendbird.android.GroupChannelListQuery.Order
import com.sendbird.android.log.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Synchronizes channels between the local cache storage and the server.
 */
internal object ChannelSyncManager {

    const val DEFAULT_CHANNEL_QUERY_LIMIT = 40

    /**
     * When true, syncChannels does nothing even with local caching on.
     */
    internal var disabled = false
    internal var channelSyncCallback: ChannelSyncCallback? = null

    /**
     * Floor for the page size that createQuery gives its copies.
     */
    internal var channelQueryLimit = DEFAULT_CHANNEL_QUERY_LIMIT

    private val queries: MutableMap<Order, GroupChannelListQuery> = ConcurrentHashMap()
    /**
     * Seeded from prefs at init, then written back to prefs by updateSyncedChannels on every
     * change.
     */
    internal val syncedChannelUrls: MutableMap<Order, MutableSet<String>> = ConcurrentHashMap()

    /**
     * Every executor syncChannels starts is kept here so dispose can call shutdownNow on each.
     */
    private val syncChannelExecutors: MutableList<ExecutorService> = ArrayList()

    fun getSyncedChannelUrls(order: Order): Set<String> {
        // An order that was never started or restored yields an empty set.
        return syncedChannelUrls[order].orEmpty()
    }

    /**
     * Runs on first access to the object, so URL sets persisted by an earlier process are in
     * memory before any sync.
     */
    init {
        loadSyncedChannelUrls()
    }

    fun dispose() {
        Logger.d(">> ChannelSyncManager::dispose()")
        // Only in-memory state is cleared; tokens, flags and URL sets in LocalCachePrefs stay.
        queries.clear()
        syncedChannelUrls.clear()
        for (service in syncChannelExecutors) {
            service.shutdownNow()
        }
        syncChannelExecutors.clear()
    }

    @Synchronized
    fun startSync(query: GroupChannelListQuery) {
        Logger.d(">> ChannelSyncManager::startSync() order=" + query.order)
        // An existing query is kept, so a second startSync for the same order with another limit
        // or filter leaves the stored query unchanged.
        if (!queries.containsKey(query.order)) {
            queries[query.order] = createQuery(query)
        }
        if (!syncedChannelUrls.containsKey(query.order)) {
            syncedChannelUrls[query.order] = HashSet()
        }
        // Each call re-requests every registered order during a first sync, not only the new one;
        // queries still loading are skipped.
        syncChannels()
    }

    /**
     * The flag is global: once any order completes, syncChannels switches every order to
     * change-logs mode.
     */
    val isSyncCompleted: Boolean
        get() = LocalCachePrefs.getBoolean("KEY_CHANNEL_SYNC_COMPLETE")

    internal fun setSyncCompleted(order: Order) {
        Logger.d(">> ChannelSyncManager::setSyncCompleted() order=$order")
        LocalCachePrefs.putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)
        // Copies the finishing order's change-log token into the order-independent key, alongside
        // the order value and the last connection time.
        LocalCachePrefs.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", getLastChangeLogsToken(order))
        LocalCachePrefs.putInt("KEY_FASTEST_COMPLETED_ORDER", order.value)
        LocalCachePrefs.putLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", Connection.getConnectionConfig().lastConnectedAt)
        // clear synced channel urls from shared preferences
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        LocalCachePrefs.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
    }

    private fun requestMyGroupChannels(query: GroupChannelListQuery): ExecutorService? {
        Logger.d(">> ChannelSyncManager::requestMyGroupChannels()")
        // isLoading blocks a second concurrent run of the same query; null tells syncChannels
        // there is no executor to keep.
        return if (query.isLoading) {
            // Ignore this request.
            Logger.d("-- return (channel sync already running)")
            null
        } else {
            // Run the query in another thread.
            Executors.newSingleThreadExecutor().apply {
                submit(RequestMyGroupChannelsRunnable(query))
            }
        }
    }

    @Synchronized
    internal fun syncChannels() {
        Logger.d(">> ChannelSyncManager::syncChannels()")
        if (SendBird.isUsingLocalCaching() && !disabled) {
            // Treats a null or empty session key as missing: null != false and true != false are
            // both true.
            if (APIClient.getInstance().sessionKey?.isEmpty() != false) {
                // Cannot sync channels before a Sendbird connection is made once at least.
                Logger.d("-- return (Sendbird connection must have been made once at least)")
                return
            }
            if (SendBird.getCurrentUser() == null) {
                Logger.d("-- return (A user is not exists. Connection must be made first.)")
                return
            }
            if (!isSyncCompleted) {
                // first sync
                for (query in queries.values) {
                    requestMyGroupChannels(query)?.let { syncChannelExecutors += it }
                    requestChangeLogs(query.order)
                }
            } else {
                // sync after first time
                requestChangeLogs(getFastestSyncCompleteOrder())
            }
        }
    }

    private fun requestChangeLogs(order: Order) {
        Logger.d(">> ChannelSyncManager::requestChangeLogs()")
        ChannelChangeLogsPager(GroupChannelChangeLogsParams.createGroupChannelChangeLogsParamsWithoutFilter())
            .request(ChangeLogsTokenDataSource(order), ChangeLogsHandler(order))

    }

    /**
     * Chooses the change-log start time: with no cached channel for the order it returns the base
     * timestamp unchanged. Otherwise CHRONOLOGICAL uses the newest channel's creation time and
     * LATEST_LAST_MESSAGE its last message time, else its creation time. Any other order gets the
     * base timestamp, or the current time if that is Long.MAX_VALUE. Example: LATEST_LAST_MESSAGE
     * with a newest channel created at 1000 and no last message gives 1000.
     */
    internal fun getDefaultTimestampByOrder(order: Order): Long {
        val defaultTs = Connection.getChangelogBaseTs()
        val latestChannel = DB.getDB().channelDao.getLatestChannel(order)
        if (latestChannel == null) {
            Logger.d("__ changeLogs default timestamp(firstConnectedAt)=$defaultTs")
            return defaultTs
        }
        val startingTs = when (order) {
            Order.CHRONOLOGICAL -> latestChannel.createdAt
            Order.LATEST_LAST_MESSAGE -> latestChannel.lastMessage?.createdAt ?: latestChannel.createdAt
            else -> {
                if (defaultTs == Long.MAX_VALUE) System.currentTimeMillis() else defaultTs
            }
        }

        Logger.d("__ changeLogs default timestamp=$startingTs")
        return startingTs
    }

    /**
     * Each order has two tokens: the query token seeds createQuery's new query, and the change-log
     * token is what setSyncCompleted copies.
     */
    private fun getLastSyncedToken(order: Order): String? {
        return LocalCachePrefs.getString(order.toLastChannelSyncedTokenKey())
    }

    internal fun setLastQuerySyncedToken(order: Order, token: String?) {
        LocalCachePrefs.putString(order.toLastChannelSyncedTokenKey(), token)
    }

    internal fun getLastChangeLogsToken(order: Order): String {
        return LocalCachePrefs.getString(order.toLastChannelChangeLogsSyncTokenKey())
    }

    internal fun setLastChangeLogsToken(order: Order, token: String?) {
        LocalCachePrefs.putString(order.toLastChannelChangeLogsSyncTokenKey(), token)
    }

    private fun createQuery(query: GroupChannelListQuery): GroupChannelListQuery {
        return GroupChannel.createMyGroupChannelListQueryWithoutFilter(getLastSyncedToken(query.order)).apply {
            order = query.order
            // A caller limit of 20 with the default floor of 40 gives 40, while 100 stays 100.
            limit = maxOf(query.limit, channelQueryLimit)
            // Only the metadata-alphabetical order carries over the caller's metadata key filter.
            if (query.order == Order.METADATA_VALUE_ALPHABETICAL) {
                metaDataOrderKeyFilter = query.metaDataOrderKeyFilter
            }
        }
    }

    private fun getFastestSyncCompleteOrder(): Order {
        return Order.from(LocalCachePrefs.getInt("KEY_FASTEST_COMPLETED_ORDER"))
    }

    internal fun setLastChannelChangeLogsSyncedToken(lastChangeLogsToken: String?) {
        LocalCachePrefs.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", lastChangeLogsToken)
    }

    internal fun getLastChannelChangeLogsSyncedToken(): String {
        return LocalCachePrefs.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
    }

    internal fun getLastSyncedTs(): Long {
        return LocalCachePrefs.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")
    }

    /**
     * Adds before it removes, so a URL both added and deleted ends up removed: set {a} with added
     * [b] and deleted [a] becomes {b}. It then writes the whole set to prefs as CSV. Orders never
     * passed to startSync have no set and are ignored.
     */
    @Synchronized
    internal fun updateSyncedChannels(order: Order, addedChannelList: List<GroupChannel>, deletedChannelUrlList: List<String>?) {
        Logger.d("order : $order, added : ${addedChannelList.size}, deleted : ${deletedChannelUrlList?.size ?: -1}")
        // When Channel sync starts, Channel query is created.
        // And channel urls are added.
        syncedChannelUrls[order]?.let { set ->
            for (channel in addedChannelList) {
                set.add(channel.url)
            }

            if (!deletedChannelUrlList.isNullOrEmpty()) {
                set.removeAll(deletedChannelUrlList)
            }
            LocalCachePrefs.putString(order.toSyncedChannelUrlsKey(), CollectionUtils.toCSV(set))
        }
    }

    /**
     * Empty stored values are skipped, so an absent set stays absent and does not become a set
     * holding one empty string. Only three orders are restored, and any other order has no set
     * until startSync adds one.
     */
    private fun loadSyncedChannelUrls() {
        // Restores synced channel urls stored in shared preferences.
        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
            .takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.also { urls ->
                Logger.d("last message : ${urls.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrls[Order.LATEST_LAST_MESSAGE] = urls.toHashSet()
            }

        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
            .takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.also { urls ->
                Logger.d("chronological : ${urls.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrls[Order.CHRONOLOGICAL] = urls.toHashSet()
            }

        LocalCachePrefs.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
            .takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.also { urls ->
                Logger.d("alpha: ${urls.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrls[Order.CHANNEL_NAME_ALPHABETICAL] = urls.toHashSet()
            }
    }

    /**
     * Type of channelSyncCallback: onNext receives a batch of channels, onError a failure.
     */
    interface ChannelSyncCallback {
        fun onNext(channels: List<GroupChannel>)

        fun onError(e: Exception)
    }
}
