package app.video

import com.google.gson.annotations.SerializedName

/** What the course structure sends for a video block: its encodings, by name, and its transcripts' URLs by language code. */
data class StudentViewData(
    @SerializedName("encoded_videos") val encodedVideos: Map<String, EncodedVideo>?,
    @SerializedName("transcripts") val transcripts: Map<String, String>?,
) {
    /** The first encoding that has a file to fetch (a YouTube page is none), or null for a video that can't be downloaded. */
    fun downloadableVideo(): EncodedVideo? = encodedVideos?.filterKeys { it != "youtube" }?.values?.firstOrNull { !it.url.isNullOrEmpty() }
}

/** One encoding of a video: its file's address and size in bytes. */
data class EncodedVideo(
    @SerializedName("url") val url: String?,
    @SerializedName("file_size") val fileSize: Long,
)
