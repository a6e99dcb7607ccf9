package app.course.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.convert.Converters
import org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity
import org.galralix.core.data.model.room.CourseStructureEntity

/** The course structures and enrollment details kept in the app's database. */
class CourseProgressDao(private val __db: RoomDatabase) {
    private val __insertAdapterOfCourseEnrollmentDetailsEntity = CourseEntityInsertAdapter(Converters, 0)
    private val __insertAdapterOfCourseStructureEntity = CourseEntityInsertAdapter(Converters, 1)

    suspend fun insertCourseEnrollmentDetailsEntity(vararg courseEnrollmentDetailsEntity: CourseEnrollmentDetailsEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfCourseEnrollmentDetailsEntity.insert(it, courseEnrollmentDetailsEntity) }

    suspend fun insertCourseStructureEntity(vararg courseStructureEntity: CourseStructureEntity) =
        performSuspending(__db, false, true) { __insertAdapterOfCourseStructureEntity.insert(it, courseStructureEntity) }

    /** Deletes every row of course_structure_table in a single step (CompositeLambda kind 0). */
    suspend fun clearCachedData() = performSuspending(__db, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM course_structure_table")
        try {
            statement.step()
            Unit
        } finally {
            statement.close()
        }
    }
}
