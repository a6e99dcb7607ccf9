package org.galralix.core.data.model.room

import app.video.BlockList2
import media.CourseMedia
import model.CourseCertificate

/** A course's outline as course_structure_table keeps it: its root block and its blocks. */
data class CourseStructureEntity(
    val root: String,
    val id: String,
    val blocks: List<BlockList2>,
    val name: String,
    val number: String,
    val org: String,
    val start: String?,
    val startDisplay: String,
    val startType: String,
    val end: String?,
    val isSelfPaced: Boolean,
    val media: CourseMedia?,
    val courseAccessDetails: CourseAccessDetails,
    val certificate: CourseCertificate?,
    val enrollmentDetails: EnrollmentDetails,
    val progress: StructureProgress
)

/** The assignments done of all, as the structure table counts them. */
data class StructureProgress(val assignmentsCompleted: Long, val totalAssignmentsCount: Long)
