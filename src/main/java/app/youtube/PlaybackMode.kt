package app.youtube

/** Which player plays the video: the local ExoPlayer or the cast player. */
enum class PlaybackMode {
    EXO_REGULAR,
    CHROME_CAST,
}
