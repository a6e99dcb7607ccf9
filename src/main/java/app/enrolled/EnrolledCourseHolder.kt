/*
 * Reads and writes enrolled-course rows through Room's connection API. Inserts go through an
 * insert adapter, and clearing deletes every row. Reading rebuilds each EnrolledCourseEntity from
 * the table's flat columns: groups of columns become nested objects again, and stored text is
 * turned back into objects through Converters.
 */
package app.enrolled

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.convert.Converters
import course.room.InsertAdapter
import media.CourseMedia
import model.CourseAssignments
import model.CourseCertificate
import model.CourseDetails
import model.CourseProgress
import model.CourseSharingUtmParameters
import model.CourseStatus
import model.CoursewareAccess
import org.galralix.core.data.model.room.discovery.EnrolledCourseEntity

/** The signed-in user's enrollments kept in course_enrolled_table. */
class EnrolledCourseHolder(private val __db: RoomDatabase) {
    val __converters = Converters
    private val __insertAdapterOfEnrolledCourseEntity = InsertAdapter(this, 1)

    /**
     * The flags ask for a writable connection inside a transaction, so a vararg of several
     * entities is inserted together.
     */
    suspend fun insertEnrolledCourseEntity(vararg courseEntity: EnrolledCourseEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfEnrolledCourseEntity.insert(it, courseEntity) }

    /**
     * Deletes every enrolled course row. The statement is closed in finally even when step fails,
     * and Unit makes the block's result Unit rather than step's Boolean.
     */
    suspend fun clearCachedData() = performSuspending(__db, false, true) { connection ->
        val stmt = connection.prepare("DELETE FROM course_enrolled_table")
        try {
            stmt.step()
            Unit
        } finally {
            stmt.close()
        }
    }

    /**
     * Runs read-only without a transaction. An empty table gives an empty list, and since there is
     * no ORDER BY, rows come in whatever order SQLite returns.
     */
    suspend fun getAllCourseData(): List<EnrolledCourseEntity> = performSuspending(__db, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM course_enrolled_table")
        try {
            // Each helper looks a column up by name on every call and throws if the table has no
            // such column. flag treats any nonzero integer as true, and number narrows the stored
            // long to Int. allNull is true only when every named column of the current row is
            // NULL.
            fun text(name: String) = stmt.getText(getColumnIndexOrThrow(stmt, name))
            fun textOrNull(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            fun flag(name: String) = stmt.getLong(getColumnIndexOrThrow(stmt, name)) != 0L
            fun number(name: String) = stmt.getLong(getColumnIndexOrThrow(stmt, name)).toInt()
            fun allNull(vararg names: String) = names.all { textOrNull(it) == null }
            val list = ArrayList<EnrolledCourseEntity>()
            while (stmt.step()) {
                // A nested object is null only when all of its columns are NULL. Otherwise it is
                // built, so a row with only errorCode set still takes the constructing branch.
                val access = if (allNull("hasAccess", "errorCode", "developerMessage", "userMessage", "additionalContextUserMessage", "userFragment")) null
                else CoursewareAccess(flag("hasAccess"), text("errorCode"), text("developerMessage"), text("userMessage"), text("additionalContextUserMessage"), text("userFragment"))
                val media = if (allNull("bannerImage", "courseImage", "courseVideo", "image")) null
                else CourseMedia(
                    textOrNull("bannerImage")?.let(__converters::toBannerImage), textOrNull("courseImage")?.let(__converters::toCourseImage),
                    textOrNull("courseVideo")?.let(__converters::toCourseVideo), textOrNull("image")?.let(__converters::toImage),
                )
                val course = CourseDetails(
                    text("id"), text("name"), text("number"), text("org"), textOrNull("orgLogo"), text("start"), text("startDisplay"),
                    text("startType"), text("end"), text("upgradeDeadline"), text("subscriptionId"), access, media, text("course_image_link"),
                    text("courseAbout"), CourseSharingUtmParameters(text("facebook"), text("twitter")), text("courseUpdates"),
                    text("courseHandouts"), text("discussionUrl"), text("videoOutline"), flag("isSelfPaced"),
                )
                // Unlike the grouped objects, the certificate hinges on one column: it exists only
                // when certificateURL is not NULL.
                val certificate = textOrNull("certificateURL")?.let { CourseCertificate(it) }
                val status = if (allNull("lastVisitedModuleId", "lastVisitedModulePath", "lastVisitedBlockId", "lastVisitedUnitDisplayName")) null
                else CourseStatus(text("lastVisitedModuleId"), __converters.toStringList(text("lastVisitedModulePath")), text("lastVisitedBlockId"), text("lastVisitedUnitDisplayName"))
                val assignments = if (allNull("futureAssignments", "pastAssignments")) null
                else CourseAssignments(textOrNull("futureAssignments")?.let(__converters::toAssignmentList), textOrNull("pastAssignments")?.let(__converters::toAssignmentList))
                list += EnrolledCourseEntity(
                    text("courseId"), text("auditAccessExpires"), text("created"), text("mode"), flag("isActive"), course, certificate,
                    CourseProgress(number("assignments_completed"), number("total_assignments_count")), status, assignments,
                )
            }
            list
        } finally {
            stmt.close()
        }
    }
}
