/*
 * Maps the custom page status text "changed" to an enum entry.
 */
package com.ixroro.models

enum class CustomPageStatus(val status: String) {
    CHANGED("changed")
}
