// Stand-in for the Sendbird SDK's GroupChannel, which no registry here serves: a channel of the in-process chat service (ChatServer) with its members, messages and each member's read state; requests need a connection and answer on the main thread.
package com.sendbird.android

import java.util.UUID

class GroupChannel internal constructor(
    val url: String,
    val isDistinct: Boolean,
    val createdAt: Long
) {

    /** Empty until set through updateChannel; screens then show the members' names. */
    var name: String = ""
        private set

    private val memberMap = LinkedHashMap<String, User>()
    private val messageList = ArrayList<BaseMessage>()

    /** Per member, the time up to which the member has read the channel. */
    private val readAt = HashMap<String, Long>()

    /** The time of the last change of members, messages or name, which changelogs go by. */
    internal var updatedAt = createdAt
        private set

    val members: List<User>
        get() = synchronized(ChatServer) { memberMap.values.toList() }

    val memberCount: Int
        get() = synchronized(ChatServer) { memberMap.size }

    val lastMessage: BaseMessage?
        get() = synchronized(ChatServer) { messageList.lastOrNull() }

    /** Messages from others after the current user's last read; 0 with no connection. */
    val unreadMessageCount: Int
        get() = synchronized(ChatServer) {
            SendBird.getCurrentUser()?.let { unreadMessageCountOf(it.userId) } ?: 0
        }

    fun sendUserMessage(message: String, handler: SendUserMessageHandler?) {
        SendBird.respond({
            synchronized(ChatServer) {
                val app = SendBird.requireApplication()
                val sender = requireMember()
                val now = app.now()
                UserMessage(app.nextMessageId(), sender, now, message).also {
                    messageList.add(it)
                    readAt[sender.userId] = now
                    updatedAt = now
                }
            }
        }) { sent, e -> handler?.onSent(sent, e) }?.let { SendBird.notifyChannelChanged(this) }
    }

    fun createPreviousMessageListQuery(): PreviousMessageListQuery = PreviousMessageListQuery(this)

    /** Marks the channel read for the current user up to now. */
    fun markAsRead() {
        val changed = synchronized(ChatServer) {
            val user = SendBird.getCurrentUser() ?: return
            if (!memberMap.containsKey(user.userId)) return
            val unreadBefore = unreadMessageCountOf(user.userId)
            readAt[user.userId] = SendBird.requireApplication().now()
            unreadBefore > 0
        }
        if (changed) {
            SendBird.notifyChannelChanged(this)
        }
    }

    /** Adds the users as members; messages sent before they joined count as read for them. */
    fun inviteWithUserIds(userIds: List<String>, handler: GroupChannelInviteHandler?) {
        SendBird.respond({
            synchronized(ChatServer) {
                val app = SendBird.requireApplication()
                requireMember()
                val now = app.now()
                addMembers(app, userIds, now)
                updatedAt = now
            }
        }) { _, e -> handler?.onResult(e) }?.let { SendBird.notifyChannelChanged(this) }
    }

    fun updateChannel(name: String, handler: GroupChannelUpdateHandler?) {
        SendBird.respond({
            synchronized(ChatServer) {
                val app = SendBird.requireApplication()
                requireMember()
                this.name = name
                updatedAt = app.now()
                this
            }
        }) { channel, e -> handler?.onResult(channel, e) }?.let { SendBird.notifyChannelChanged(it) }
    }

    /** Call with ChatServer's lock held. */
    internal fun hasMember(userId: String): Boolean = memberMap.containsKey(userId)

    /** Call with ChatServer's lock held. */
    internal fun messages(): List<BaseMessage> = messageList.toList()

    private fun unreadMessageCountOf(userId: String): Int {
        val readUntil = readAt[userId] ?: 0L
        return messageList.count { it.createdAt > readUntil && it.sender.userId != userId }
    }

    private fun addMembers(app: ChatServer.Application, userIds: Collection<String>, joinedAt: Long) {
        for (userId in userIds) {
            if (!memberMap.containsKey(userId)) {
                memberMap[userId] = app.user(userId)
                readAt[userId] = joinedAt
            }
        }
    }

    private fun requireMember(): User {
        val user = SendBird.requireCurrentUser()
        if (!memberMap.containsKey(user.userId)) {
            throw SendBirdException("Not a member of the channel.", SendBirdException.ERR_NOT_A_MEMBER)
        }
        return user
    }

    companion object {

        /** The current user's channels, by latest last message first. */
        @JvmStatic
        fun createMyGroupChannelListQuery(): GroupChannelListQuery = GroupChannelListQuery(null)

        /** The same query, resuming after the page that the token marks. */
        @JvmStatic
        fun createMyGroupChannelListQueryWithoutFilter(token: String?): GroupChannelListQuery = GroupChannelListQuery(token)

        /**
         * Creates a channel of the current user and the given users. A distinct channel is not made
         * twice: when one with exactly these members exists, it is returned instead.
         */
        @JvmStatic
        fun createChannelWithUserIds(userIds: List<String>, isDistinct: Boolean, handler: GroupChannelCreateHandler?) {
            var created = false
            SendBird.respond({
                synchronized(ChatServer) {
                    val app = SendBird.requireApplication()
                    val memberIds = linkedSetOf(SendBird.requireCurrentUser().userId).apply { addAll(userIds) }
                    val existing = if (isDistinct) {
                        app.channels.values.firstOrNull { it.isDistinct && it.memberMap.keys == memberIds }
                    } else {
                        null
                    }
                    existing ?: app.now().let { now ->
                        GroupChannel("sendbird_group_channel_" + UUID.randomUUID().toString().replace("-", ""), isDistinct, now).also {
                            it.addMembers(app, memberIds, now)
                            app.channels[it.url] = it
                            created = true
                        }
                    }
                }
            }) { channel, e -> handler?.onResult(channel, e) }?.takeIf { created }?.let { SendBird.notifyChannelChanged(it) }
        }

        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelGetHandler?) {
            SendBird.respond({
                synchronized(ChatServer) {
                    SendBird.requireCurrentUser()
                    SendBird.requireApplication().channels[channelUrl]
                        ?: throw SendBirdException("Channel not found: $channelUrl", SendBirdException.ERR_CHANNEL_NOT_FOUND)
                }
            }) { channel, e -> handler?.onResult(channel, e) }
        }

        /** The unread messages of all the current user's channels. */
        @JvmStatic
        fun getTotalUnreadMessageCount(handler: GroupChannelTotalUnreadMessageCountHandler?) {
            SendBird.respond({
                synchronized(ChatServer) {
                    val userId = SendBird.requireCurrentUser().userId
                    SendBird.requireApplication().channelsOf(userId).sumOf { it.unreadMessageCountOf(userId) }
                }
            }) { count, e -> handler?.onResult(count ?: 0, e) }
        }
    }

    fun interface GroupChannelCreateHandler {
        fun onResult(groupChannel: GroupChannel?, e: SendBirdException?)
    }

    fun interface GroupChannelGetHandler {
        fun onResult(groupChannel: GroupChannel?, e: SendBirdException?)
    }

    fun interface GroupChannelUpdateHandler {
        fun onResult(groupChannel: GroupChannel?, e: SendBirdException?)
    }

    fun interface GroupChannelInviteHandler {
        fun onResult(e: SendBirdException?)
    }

    fun interface GroupChannelTotalUnreadMessageCountHandler {
        fun onResult(totalCount: Int, e: SendBirdException?)
    }

    fun interface SendUserMessageHandler {
        fun onSent(userMessage: UserMessage?, e: SendBirdException?)
    }
}
