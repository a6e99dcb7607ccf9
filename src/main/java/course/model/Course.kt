/*
 * Holds one course record as immutable data; only the two enrollment dates are nullable Date
 * values, whereas start, end and their display form are kept as strings.
 */
package course.model

import app.video.VideoMedia
import java.util.Date

data class Course(
    val id: String,
    val blocksUrl: String,
    val courseId: String,
    val effort: String,
    val enrollmentStart: Date?,
    val enrollmentEnd: Date?,
    val hidden: Boolean,
    val invitationOnly: Boolean,
    val media: VideoMedia,
    val mobileAvailable: Boolean,
    val name: String,
    val number: String,
    val org: String,
    val pacing: String,
    val shortDescription: String,
    val start: String,
    val end: String,
    val startDisplay: String,
    val startType: String,
    val overview: String,
    val isEnrolled: Boolean
)
