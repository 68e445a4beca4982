/*
 * Two display variants for feedback, which differ in icon size and in whether a message is shown.
 */
package com.ixroro.ui.feedback

enum class FeedbackViewVariant {
    SMALL_ICONS_NO_MESSAGE,
    LARGE_ICONS_WITH_MESSAGE
}
