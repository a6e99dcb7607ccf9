package app.youtube

/** The player that plays the video, and whether the user asked for casting. */
data class VideoPlaybackState(
    val mode: PlaybackMode = PlaybackMode.EXO_REGULAR,
    val castRequested: Boolean = false,
)
