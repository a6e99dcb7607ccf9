package notifier

import app.video.VideoQuality

/** A video quality setting was changed to [quality]. */
data class VideoQualityChanged(val quality: VideoQuality)
