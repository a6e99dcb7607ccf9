/*
 * Plain value types for an enrolled course. CourseDetails nests access, media and sharing
 * parameters, and the smaller classes hold certificate, progress, last position and assignments.
 * They only carry data, compare by value and keep dates as unparsed strings.
 */
package model

import media.CourseMedia

/** The course of an enrollment, as course_enrolled_table keeps it. */
data class CourseDetails(
    val id: String,
    val name: String,
    val number: String,
    val org: String,
    val orgLogo: String?,
    val start: String,
    val startDisplay: String,
    val startType: String,
    val end: String,
    val upgradeDeadline: String,
    val subscriptionId: String,
    val coursewareAccess: CoursewareAccess?,
    val media: CourseMedia?,
    val courseImage: String,
    val courseAbout: String,
    val courseSharingUtmParameters: CourseSharingUtmParameters,
    val courseUpdates: String,
    val courseHandouts: String,
    val discussionUrl: String,
    val videoOutline: String,
    val isSelfPaced: Boolean
)

/**
 * Every field is non-null, so a missing message must be an empty string.
 */
data class CoursewareAccess(
    val hasAccess: Boolean,
    val errorCode: String,
    val developerMessage: String,
    val userMessage: String,
    val additionalContextUserMessage: String,
    val userFragment: String
)

data class CourseSharingUtmParameters(val facebook: String, val twitter: String)

data class CourseCertificate(val certificateURL: String?)

/**
 * Nothing ties the two counts together, so a ratio must guard against a total of 0. Int division
 * also turns 3 of 4 into 0 rather than 0.75.
 */
data class CourseProgress(val assignmentsCompleted: Int, val totalAssignmentsCount: Int)

/** Where the learner last was in the course. */
data class CourseStatus(
    val lastVisitedModuleId: String,
    val lastVisitedModulePath: List<String>,
    val lastVisitedBlockId: String,
    val lastVisitedUnitDisplayName: String
)

data class CourseAssignments(val futureAssignments: List<CourseAssignment>?, val pastAssignments: List<CourseAssignment>?)

/** A homework of the course, with its due date. */
data class CourseAssignment(val title: String?, val date: String?)
