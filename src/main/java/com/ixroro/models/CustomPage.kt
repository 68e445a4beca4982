/*
 * Immutable record holding a page's status, caption and content strings.
 */
package com.ixroro.models

data class CustomPage(
    val status: String,
    val caption: String,
    val content: String
)
