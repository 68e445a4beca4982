package com.ixroro.models

/**
 * A file attached to a session; path is where it opens from, name is what the user sees.
 */
data class File(
    val path: String,
    val name: String
)
