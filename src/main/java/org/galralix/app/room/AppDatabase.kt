package org.galralix.app.room

import androidx.room.RoomDatabase
import app.course.db.CourseProgressDao
import app.enrolled.EnrolledCourseHolder
import course.room.CourseDao2
import download.db.DownloadDaoImpl
import org.galralix.discovery.data.storage.DiscoveryDao

/** The app's database (schema 4): catalogue and enrolled courses, course structures, enrollment details, downloads. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun courseDao(): CourseDao2
    abstract fun courseProgressDao(): CourseProgressDao
    abstract fun enrolledCourseDao(): EnrolledCourseHolder
    abstract fun downloadDao(): DownloadDaoImpl
    abstract fun discoveryDao(): DiscoveryDao
}
