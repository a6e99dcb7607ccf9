package app.video

import com.google.gson.annotations.SerializedName

/** What the course structure sends for a video block: its encodings, by name. */
data class StudentViewData(
    @SerializedName("encoded_videos") val encodedVideos: Map<String, EncodedVideo>?,
) {
    /** The first encoding that has a file to fetch, or null for a video that can't be downloaded. */
    fun downloadableVideo(): EncodedVideo? = encodedVideos?.values?.firstOrNull { !it.url.isNullOrEmpty() }
}

/** One encoding of a video: its file's address and size in bytes. */
data class EncodedVideo(
    @SerializedName("url") val url: String?,
    @SerializedName("file_size") val fileSize: Long,
)
