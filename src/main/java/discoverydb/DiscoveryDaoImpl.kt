/*
 * Implements the course discovery cache over course_discovery_table. Inserts go through an
 * InsertAdapter, reads map every row into a CourseEntity, and the clear step deletes all rows.
 * Each call runs through Room's performSuspending, whose two flags are read-only and
 * in-transaction: reads run read-only outside a transaction, while writes run inside one.
 */
package discoverydb

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.convert.Converters
import course.room.InsertAdapter
import media.CourseMedia
import org.galralix.discovery.data.model.room.CourseEntity
import org.galralix.discovery.data.storage.DiscoveryDao

/** [DiscoveryDao] in the form Room generates it; readAllData is ActionDispatcher's kind 15, clearCachedData LambdaAdapter's kind 10. */
class DiscoveryDaoImpl(private val __db: RoomDatabase) : DiscoveryDao {
    val converter = Converters
    // The adapter reads its converters from a CourseDao2 of the same database.
    private val __insertAdapterOfCourseEntity = InsertAdapter(course.room.CourseDao2(__db), 0)

    override suspend fun insertCourseEntity(vararg courseEntity: CourseEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfCourseEntity.insert(it, courseEntity) }

    override suspend fun readAllData(): List<CourseEntity> = performSuspending(__db, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM course_discovery_table")
        try {
            // These helpers look up the column index by name on every call, and
            // getColumnIndexOrThrow throws if the column is missing. flag maps any non-zero
            // integer to true, so a stored 1 gives true and 0 gives false. json returns null for a
            // SQL NULL, so the converter is skipped.
            fun text(name: String) = stmt.getText(getColumnIndexOrThrow(stmt, name))
            fun flag(name: String) = stmt.getLong(getColumnIndexOrThrow(stmt, name)) != 0L
            fun json(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            val courses = ArrayList<CourseEntity>()
            while (stmt.step()) {
                // Any of the four media columns that is NULL stays null in CourseMedia; the others
                // are converted from their JSON text.
                val media = CourseMedia(
                    json("bannerImage")?.let(converter::toBannerImage), json("courseImage")?.let(converter::toCourseImage),
                    json("courseVideo")?.let(converter::toCourseVideo), json("image")?.let(converter::toImage),
                )
                // The arguments are positional and must follow CourseEntity's constructor order.
                courses += CourseEntity(
                    text("id"), text("blocksUrl"), text("courseId"), text("effort"), text("enrollmentStart"), text("enrollmentEnd"),
                    flag("hidden"), flag("invitationOnly"), media, flag("mobileAvailable"), text("name"), text("number"), text("org"),
                    text("pacing"), text("shortDescription"), text("start"), text("end"), text("startDisplay"), text("startType"),
                    text("overview"), flag("isEnrolled"),
                )
            }
            courses
        } finally {
            // The statement closes even when a converter or column lookup throws mid-loop.
            stmt.close()
        }
    }

    override suspend fun clearCachedData() = performSuspending(__db, false, true) { connection ->
        val stmt = connection.prepare("DELETE FROM course_discovery_table")
        try {
            // A single step runs the DELETE; the Unit after it gives the lambda a Unit result.
            stmt.step()
            Unit
        } finally {
            stmt.close()
        }
    }
}
