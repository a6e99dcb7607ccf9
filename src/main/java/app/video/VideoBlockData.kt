package app.video

import com.google.gson.annotations.SerializedName

/** What the blocks API sends of a video block: its encoded videos and its transcripts' URLs by language code. */
class VideoBlockData(
    @SerializedName("encoded_videos") val encodedVideos: EncodedVideos?,
    @SerializedName("transcripts") val transcripts: Map<String, String>?,
)

class EncodedVideos(@SerializedName("youtube") val youtube: EncodedVideo?)

class EncodedVideo(@SerializedName("url") val url: String)
