package app.playback

/** Which player a bound playback controller drives. */
enum class PlaybackSource { YOUTUBE }
