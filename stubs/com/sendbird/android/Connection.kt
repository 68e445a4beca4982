// Stand-in for the Sendbird SDK's internal connection state, which no registry here serves: when the current user last connected, and from when channel changelogs are asked for.
package com.sendbird.android

internal object Connection {

    class ConnectionConfig {
        @Volatile
        var lastConnectedAt: Long = 0L
            internal set
    }

    private val connectionConfig = ConnectionConfig()

    /** The first connection time since the local cache was cleared; Long.MAX_VALUE before any. */
    @Volatile
    private var changelogBaseTs = Long.MAX_VALUE

    fun getConnectionConfig(): ConnectionConfig = connectionConfig

    fun getChangelogBaseTs(): Long = changelogBaseTs

    fun onConnected(connectedAt: Long) {
        connectionConfig.lastConnectedAt = connectedAt
        if (changelogBaseTs == Long.MAX_VALUE) {
            changelogBaseTs = connectedAt
        }
    }

    fun reset() {
        connectionConfig.lastConnectedAt = 0L
        changelogBaseTs = Long.MAX_VALUE
    }
}
