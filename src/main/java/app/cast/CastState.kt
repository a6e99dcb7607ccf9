package app.cast

/** Where the cast player is in the video, in milliseconds. */
data class CastState(val position: Long = 0L)
