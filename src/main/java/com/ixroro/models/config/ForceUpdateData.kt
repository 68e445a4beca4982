/*
 * Holds a title, message and ForceUpdateType together as one immutable value.
 */
package com.ixroro.models.config

data class ForceUpdateData(
    val title: String,
    val message: String,
    val type: ForceUpdateType
)
