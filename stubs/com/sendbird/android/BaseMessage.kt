// Stand-in for the Sendbird SDK's messages, which no registry here serves: a message of a channel of the in-process chat service, and its text kind.
package com.sendbird.android

open class BaseMessage internal constructor(
    val messageId: Long,
    val channelUrl: String,
    val sender: User,
    val createdAt: Long
)

class UserMessage internal constructor(
    messageId: Long,
    channelUrl: String,
    sender: User,
    createdAt: Long,
    val message: String
) : BaseMessage(messageId, channelUrl, sender, createdAt)
