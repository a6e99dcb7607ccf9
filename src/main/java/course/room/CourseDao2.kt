/*
 * Reads and writes the CourseEntity rows of course_discovery_table through Room's connection API.
 * Inserts and updates go through adapter objects and run as writes inside a transaction. The
 * lookup by id runs as a read and maps each column to the entity by hand. Every call suspends, so
 * it must run in a coroutine.
 */
package course.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.convert.Converters
import media.CourseMedia
import org.galralix.discovery.data.model.room.CourseEntity

/** The catalogue courses kept in course_discovery_table. */
class CourseDao2(private val __db: RoomDatabase) {
    /**
     * These converters turn the JSON media columns into their objects.
     */
    val __converters = Converters
    private val __insertAdapterOfCourseEntity = InsertAdapter(this, 0)
    private val __updateAdapterOfCourseEntity = CourseUpdateAdapter(this)

    suspend fun insertCourseEntity(vararg courseEntity: CourseEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfCourseEntity.insert(it, courseEntity) }

    suspend fun updateCourseEntity(courseEntity: CourseEntity) =
        performSuspending(__db, false, true) { __updateAdapterOfCourseEntity.handle(it, courseEntity) }

    /**
     * The id column is matched exactly, so at most the first matching row is read.
     */
    suspend fun getCourseById(id: String): CourseEntity? = performSuspending(__db, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM course_discovery_table WHERE id=?")
        try {
            // Parameter indices start at 1, and this query has only the one placeholder.
            stmt.bindText(1, id)
            fun text(name: String) = stmt.getText(getColumnIndexOrThrow(stmt, name))
            // Booleans are stored as integers: 0 is false, and any other value is true.
            fun flag(name: String) = stmt.getLong(getColumnIndexOrThrow(stmt, name)) != 0L
            // A NULL media column stays null instead of being handed to a converter.
            fun json(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            // When no row matches, the result is null.
            if (!stmt.step()) return@performSuspending null
            val media = CourseMedia(
                json("bannerImage")?.let(__converters::toBannerImage), json("courseImage")?.let(__converters::toCourseImage),
                json("courseVideo")?.let(__converters::toCourseVideo), json("image")?.let(__converters::toImage),
            )
            // The arguments are positional, so their order must match CourseEntity's constructor.
            CourseEntity(
                text("id"), text("blocksUrl"), text("courseId"), text("effort"), text("enrollmentStart"), text("enrollmentEnd"),
                flag("hidden"), flag("invitationOnly"), media, flag("mobileAvailable"), text("name"), text("number"), text("org"),
                text("pacing"), text("shortDescription"), text("start"), text("end"), text("startDisplay"), text("startType"),
                text("overview"), flag("isEnrolled"),
            )
        } finally {
            // The statement is closed on every exit, including the early null return and any
            // throw.
            stmt.close()
        }
    }
}
