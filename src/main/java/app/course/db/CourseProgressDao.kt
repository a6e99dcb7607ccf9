package app.course.db

import androidx.room.RoomDatabase

/** The DAO of the course structure and enrollment-details tables; nothing in the build asks it for rows yet. */
class CourseProgressDao(private val __db: RoomDatabase)
