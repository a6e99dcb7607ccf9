package org.galralix.discovery.data.model.room

import media.CourseMedia

/** A catalogue course as course_discovery_table keeps it. */
data class CourseEntity(
    val id: String,
    val blocksUrl: String,
    val courseId: String,
    val effort: String,
    val enrollmentStart: String,
    val enrollmentEnd: String,
    val hidden: Boolean,
    val invitationOnly: Boolean,
    val media: CourseMedia,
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
