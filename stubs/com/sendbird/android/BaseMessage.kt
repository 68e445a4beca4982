// Stand-in for the Sendbird SDK's messages, which no registry here serves: a message of a channel of the in-process chat service, and its text kind.
package com.sendbird.android

open class BaseMessage internal constructor(
    val messageId: Long,
    val sender: User,
    val createdAt: Long
)

class UserMessage internal constructor(
    messageId: Long,
    sender: User,
    createdAt: Long,
    val message: String
) : BaseMessage(messageId, sender, createdAt)
