package coremodel

import model.CourseAssignments
import model.CourseCertificate
import model.CourseDetails
import model.CourseProgress
import model.CourseStatus

/** One of the signed-in user's enrollments: its course, mode and progress. */
data class EnrolledCourse(
    val auditAccessExpires: String,
    val created: String,
    val mode: String,
    val isActive: Boolean,
    val course: CourseDetails,
    val certificate: CourseCertificate?,
    val progress: CourseProgress,
    val courseStatus: CourseStatus?,
    val courseAssignments: CourseAssignments?
)

/** A page of enrollments: [pagination] says whether more pages follow. */
data class EnrolledCourses(val pagination: app.video.Pagination, val results: List<EnrolledCourse>)
