package com.ixroro.home

/**
 * What the Chat tab opens: the chat list, or a dialog saying why the user can't chat.
 */
enum class ChatAccessState {
    FULL_ACCESS,
    REQUIRE_PUBLIC_PROFILE,
    REVOKED
}
