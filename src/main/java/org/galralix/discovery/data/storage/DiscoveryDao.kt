package org.galralix.discovery.data.storage

import org.galralix.discovery.data.model.room.CourseEntity

/** The catalogue courses kept in course_discovery_table for the native discovery. */
interface DiscoveryDao {
    suspend fun insertCourseEntity(vararg courseEntity: CourseEntity)
    suspend fun readAllData(): List<CourseEntity>
    suspend fun clearCachedData()
}
