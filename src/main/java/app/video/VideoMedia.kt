package app.video

/** The media (course image and video) that a course carries; nothing reads its parts yet. */
class VideoMedia
