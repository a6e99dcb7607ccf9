/*
 * Stores and reads course structures and enrollment details through SQLiteConnection statements
 * run by Room's performSuspending. Writes run with read-only false and inside a transaction, and
 * reads run read-only without one. Inserts go through CourseEntityInsertAdapter instances. The
 * lookup maps one course_structure_table row into a CourseStructureEntity, decoding its JSON
 * columns with Converters.
 */
package app.course.db

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.convert.Converters
import media.CourseMedia
import model.CourseCertificate
import model.CoursewareAccess
import org.galralix.core.data.model.room.CourseAccessDetails
import org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity
import org.galralix.core.data.model.room.CourseStructureEntity
import org.galralix.core.data.model.room.EnrollmentDetails
import org.galralix.core.data.model.room.StructureProgress

/** The course structures and enrollment details kept in the app's database. */
class CourseProgressDao(private val __db: RoomDatabase) {
    /**
     * Each entity type has its own adapter; the two instances share Converters and differ only in
     * their integer argument.
     */
    private val __insertAdapterOfCourseEnrollmentDetailsEntity = CourseEntityInsertAdapter(Converters, 0)
    private val __insertAdapterOfCourseStructureEntity = CourseEntityInsertAdapter(Converters, 1)

    suspend fun insertCourseEnrollmentDetailsEntity(vararg courseEnrollmentDetailsEntity: CourseEnrollmentDetailsEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfCourseEnrollmentDetailsEntity.insert(it, courseEnrollmentDetailsEntity) }

    suspend fun insertCourseStructureEntity(vararg courseStructureEntity: CourseStructureEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfCourseStructureEntity.insert(it, courseStructureEntity) }

    /** The structure of course [id] kept in course_structure_table, or null. */
    suspend fun getCourseStructureById(id: String): CourseStructureEntity? = performSuspending(__db, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM course_structure_table WHERE id=?")
        try {
            stmt.bindText(1, id)
            // text returns null for an SQL NULL, while long reads the value directly, which SQLite
            // yields as 0 for NULL.
            fun text(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            fun long(name: String) = stmt.getLong(getColumnIndexOrThrow(stmt, name))
            // step must succeed before any column is read; no matching row gives null.
            if (!stmt.step()) return@performSuspending null
            // Media is null only when all four JSON columns are NULL. Otherwise each present part
            // is decoded, so a row with only courseImage yields CourseMedia(null, image, null,
            // null).
            val media = listOf("bannerImage", "courseImage", "courseVideo", "image").map(::text).takeIf { it.any { json -> json != null } }?.let {
                CourseMedia(it[0]?.let(Converters::toBannerImage), it[1]?.let(Converters::toCourseImage), it[2]?.let(Converters::toCourseVideo), it[3]?.let(Converters::toImage))
            }
            // Access is built only when hasAccess is not NULL, and then its five text columns must
            // all be non-NULL, or !! throws.
            val access = text("hasAccess")?.let {
                CoursewareAccess(long("hasAccess") != 0L, text("errorCode")!!, text("developerMessage")!!, text("userMessage")!!,
                    text("additionalContextUserMessage")!!, text("userFragment")!!)
            }
            // Every column read with !! must be non-NULL, or a NullPointerException aborts the
            // read. Integer flags are true for any nonzero value.
            CourseStructureEntity(
                text("root")!!, text("id")!!, Converters.toBlockList(text("blocks")!!), text("name")!!, text("number")!!, text("org")!!,
                text("start"), text("startDisplay")!!, text("startType")!!, text("end"), long("isSelfPaced") != 0L, media,
                CourseAccessDetails(long("hasUnmetPrerequisites") != 0L, long("isTooEarly") != 0L, long("isStaff") != 0L, text("auditAccessExpires"), access),
                text("certificateURL")?.let(::CourseCertificate), EnrollmentDetails(text("created"), text("mode"), long("isActive") != 0L, text("upgradeDeadline")),
                StructureProgress(long("assignments_completed"), long("total_assignments_count")),
            )
        } finally {
            // The statement is closed in finally, so it is released even when a !! or a JSON parse
            // throws.
            stmt.close()
        }
    }

    /** Deletes every row of course_structure_table in a single step (CompositeLambda kind 0). */
    suspend fun clearCachedData() = performSuspending(__db, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM course_structure_table")
        try {
            statement.step()
            // The block returns Unit, so the step's Boolean is dropped and clearCachedData returns
            // nothing.
            Unit
        } finally {
            statement.close()
        }
    }
}
