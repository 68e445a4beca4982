// Stand-in for the Sendbird SDK's PreviousMessageListQuery, which no registry here serves: pages back through a channel's messages of the in-process chat service, newest page first.
package com.sendbird.android

class PreviousMessageListQuery internal constructor(private val channel: GroupChannel) {

    /** Messages older than this one have not been loaded yet; null before the first load. */
    private var oldestLoadedId: Long? = null
    private var hasMore = true

    fun hasMore(): Boolean = hasMore

    /**
     * Loads up to limit messages before the ones already loaded, oldest first, or newest first
     * with reverse.
     */
    fun load(limit: Int, reverse: Boolean, handler: MessageListQueryResult?) {
        SendBird.respond({
            synchronized(ChatServer) {
                SendBird.requireCurrentUser()
                val older = channel.messages().filter { message -> oldestLoadedId?.let { message.messageId < it } ?: true }
                val page = older.takeLast(limit)
                page.firstOrNull()?.let { oldestLoadedId = it.messageId }
                hasMore = older.size > page.size
                if (reverse) page.reversed() else page
            }
        }) { messages, e -> handler?.onResult(messages, e) }
    }

    fun interface MessageListQueryResult {
        fun onResult(messages: List<BaseMessage>?, e: SendBirdException?)
    }
}
