package app.cast

import app.course.db.CourseProgressDao
import app.enrollment.CourseEnrollmentDetails
import app.network.NetworkConnection

/** A course's enrollment details: those stored on the device, and those the server gives. */
interface EnrollmentRepository {
    val dao: CourseProgressDao
    val networkConnection: NetworkConnection

    /** The details stored on the device, or null. */
    suspend fun fetch(courseId: String): CourseEnrollmentDetails?

    /** The details from the server. */
    suspend fun load(courseId: String): CourseEnrollmentDetails
}
