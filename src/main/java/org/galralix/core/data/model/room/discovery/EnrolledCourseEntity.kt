/*
 * Holds one stored enrollment row, keyed by its course's id, and turns it into the domain
 * EnrolledCourse through mapToDomain.
 */
package org.galralix.core.data.model.room.discovery

import coremodel.EnrolledCourse
import model.CourseAssignments
import model.CourseCertificate
import model.CourseDetails
import model.CourseProgress
import model.CourseStatus

/** An enrollment as course_enrolled_table keeps it, keyed by its course's id. */
data class EnrolledCourseEntity(
    val courseId: String,
    val auditAccessExpires: String,
    val created: String,
    val mode: String,
    val isActive: Boolean,
    val course: CourseDetails,
    val certificate: CourseCertificate?,
    val progress: CourseProgress,
    val courseStatus: CourseStatus?,
    val courseAssignments: CourseAssignments?
) {
    /**
     * Passes every field except courseId to EnrolledCourse, in declaration order; the key itself
     * is not carried over.
     */
    fun mapToDomain() = EnrolledCourse(auditAccessExpires, created, mode, isActive, course, certificate, progress, courseStatus, courseAssignments)
}
