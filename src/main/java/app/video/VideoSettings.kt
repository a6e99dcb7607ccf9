package app.video

/** The user's video settings: downloads over Wi-Fi only, and the streaming and download qualities. */
data class VideoSettings(
    val wifiDownloadOnly: Boolean = true,
    val videoStreamingQuality: VideoQuality = VideoQuality.AUTO,
    val videoDownloadQuality: VideoQuality = VideoQuality.AUTO,
)
