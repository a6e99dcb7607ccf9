package app.enrollment

import java.util.Date

/** A course's enrollment details as the app holds them (course_enrollment_details_table keeps them as text). */
data class CourseEnrollmentDetails(
    val id: String,
    val access: CourseAccess,
    val certificate: Certificate?,
    val enrollment: Enrollment,
    val info: CourseOverview,
    val title: String,
    val summary: String,
    val link: String,
)

data class CourseAccess(
    val canAccess: Boolean,
    val isEarly: Boolean,
    val isStaff: Boolean,
    val expiryDate: Date?,
    val accessError: AccessError?,
)

data class AccessError(
    val isError: Boolean,
    val code: String,
    val message: String,
    val userMessage: String,
    val context: String,
    val url: String,
)

data class Certificate(val url: String?)

data class Enrollment(val startDate: Date?, val mode: String?, val isActive: Boolean, val endDate: Date?)

data class CourseOverview(
    val name: String,
    val number: String,
    val organization: String,
    val orgLogo: String?,
    val startDate: Date?,
    val startDisplay: String,
    val startType: String,
    val endDate: Date?,
    val isSelfPaced: Boolean,
    val media: Media?,
    val links: Links,
    val aboutUrl: String,
    val modes: List<Mode>?,
    val score: Score?,
)

data class Media(val banner: MediaLink?, val courseImage: MediaLink?, val video: MediaLink?, val sizes: ImageSizes?)

data class MediaLink(val url: String?)

data class ImageSizes(val raw: String?, val small: String?, val large: String?)

/** The course's sharing parameters: [url] Facebook's, [label] Twitter's. */
data class Links(val url: String, val label: String)

data class Mode(val name: String)

/** The store's product of an upgrade ([label] its SKU) and its price in US dollars. */
data class Score(val label: String, val value: Double)

/** The details as stored on the device, sent before any refresh. */
data class ReferrerDetailsHolder(val details: CourseEnrollmentDetails)

/** The details as just loaded from the server (and stored). */
data class FetchedEnrollmentDetails(val details: CourseEnrollmentDetails)
