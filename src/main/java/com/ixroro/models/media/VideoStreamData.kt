/*
 * Models whether a session's video stream can be shown and, if not, why; each locked case carries
 * the message shown to the user.
 */
package com.ixroro.models.media

sealed class VideoStreamData {
    class ShowVideoStream(val url: String): VideoStreamData()
    object NoVideoStream: VideoStreamData()
    class LockedByTime(private val timeBeforeStart: Long): VideoStreamData() {
        fun getMessage(): String {
            // The stored value is taken as milliseconds, and integer division drops any sub-second
            // part.
            val seconds = this.timeBeforeStart / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            // E.g. 150000 ms gives "2m 30s", while 300000 ms gives "5 minutes".
            val timeString = if (remainingSeconds > 0) "${minutes}m ${remainingSeconds}s" else "$minutes minutes"
            return "The video stream will appear ${timeString} before this session starts"
        }
    }

    object LockedByRegistration: VideoStreamData() {
        val message: String
            get() = "Please add this session to your schedule to see the video stream"
    }

    object LockedBySignIn: VideoStreamData() {
        val message: String
            get() = "Please sign in to see the video stream"
    }
}
