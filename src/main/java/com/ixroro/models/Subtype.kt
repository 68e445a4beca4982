/*
 * A session subtype, identified by its name alone.
 */
package com.ixroro.models

data class Subtype(
    val name: String
)
