package app.video

import org.galralix.app.R

/** A video quality that the user may choose for streaming or downloads: its name on screen, and its id in analytics. */
enum class VideoQuality(val titleResId: Int, val tagId: String) {
    AUTO(R.string.video_quality_auto, "auto"),
    OPTION_720P(R.string.video_quality_720p, "720p"),
    OPTION_540P(R.string.video_quality_540p, "540p"),
    OPTION_360P(R.string.video_quality_360p, "360p"),
}
