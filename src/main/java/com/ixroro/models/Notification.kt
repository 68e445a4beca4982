package com.ixroro.models

/**
 * sentTime is in milliseconds.
 */
data class Notification(
    val id: Long,
    val messageId: String?,
    val sentTime: Long,
    val title: String?,
    val body: String?
)
