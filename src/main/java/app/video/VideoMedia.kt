package app.video

import media.BannerImage
import media.CourseImage
import media.CourseVideo
import media.Image

/** The media (course image and video) that a course carries. */
data class VideoMedia(
    val bannerImage: BannerImage?,
    val courseImage: CourseImage?,
    val courseVideo: CourseVideo?,
    val image: Image?
)
