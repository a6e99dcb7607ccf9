package app.video

/** The user's video settings: downloads over Wi-Fi only, the streaming and download qualities, and the playback speed. */
data class VideoSettings(
    val wifiDownloadOnly: Boolean = true,
    val videoStreamingQuality: VideoQuality = VideoQuality.AUTO,
    val videoDownloadQuality: VideoQuality = VideoQuality.AUTO,
    val speed: PlaybackSpeed = PlaybackSpeed.SPEED_1_0X,
)
