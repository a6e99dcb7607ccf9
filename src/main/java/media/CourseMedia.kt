package media

/** A course's pictures and video; each part may be absent. */
data class CourseMedia(
    val bannerImage: BannerImage?,
    val courseImage: CourseImage?,
    val courseVideo: CourseVideo?,
    val image: Image?
)

data class BannerImage(val uri: String?)

data class CourseImage(val uri: String?)

data class CourseVideo(val uri: String?)

data class Image(val raw: String?, val small: String?, val large: String?)
