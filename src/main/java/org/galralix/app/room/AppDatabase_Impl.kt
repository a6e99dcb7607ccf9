package org.galralix.app.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.course.db.CourseProgressDao
import app.di.AppDatabaseOpenDelegate
import app.di.DaoFactory
import app.enrolled.EnrolledCourseHolder
import course.room.CourseDao2
import discoverydb.DiscoveryDaoImpl
import download.db.DownloadDaoImpl
import org.galralix.discovery.data.storage.DiscoveryDao

/**
 * The database's implementation, in the form Room 2.7 generates it (no annotation processor runs in
 * this build): the tables come from [AppDatabaseOpenDelegate], each DAO is built once by [DaoFactory].
 */
class AppDatabase_Impl : AppDatabase() {
    private val _courseDao = lazy(DaoFactory(this, 0) as () -> CourseDao2)
    private val _courseProgressDao = lazy(DaoFactory(this, 1) as () -> CourseProgressDao)
    private val _enrolledCourseDao = lazy(DaoFactory(this, 2) as () -> EnrolledCourseHolder)
    private val _downloadDao = lazy(DaoFactory(this, 3) as () -> DownloadDaoImpl)
    private val _discoveryDao = lazy { DiscoveryDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

    /** Lets the open delegate start the change tracking on an opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

    override fun clearAllTables() = performClear(false, *TABLES)

    override fun courseDao(): CourseDao2 = _courseDao.value
    override fun courseProgressDao(): CourseProgressDao = _courseProgressDao.value
    override fun enrolledCourseDao(): EnrolledCourseHolder = _enrolledCourseDao.value
    override fun downloadDao(): DownloadDaoImpl = _downloadDao.value
    override fun discoveryDao(): DiscoveryDao = _discoveryDao.value

    companion object {
        @JvmField val stable: Int = 0
        private val TABLES = arrayOf("course_discovery_table", "course_enrolled_table", "course_structure_table", "download_model", "course_enrollment_details_table")
    }
}
