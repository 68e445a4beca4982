/*
 * Maps a config string to an app type: only exact "single" or "multi" match, and anything else
 * becomes GLOBAL.
 */
package com.ixroro.models.config

enum class AppType(val type: String) {
    SINGLE("single"),
    MULTI("multi"),
    GLOBAL("global");

    companion object {
        fun toAppType(type: String): AppType {
            return when (type) {
                SINGLE.type -> SINGLE
                MULTI.type -> MULTI
                else -> GLOBAL
            }
        }
    }
}
