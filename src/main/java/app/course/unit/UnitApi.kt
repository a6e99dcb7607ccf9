/*
 * Declares the Retrofit GET of one unit's block tree. Depth and requested fields have defaults, so
 * callers pass only the course, the block and the username.
 */
package app.course.unit

import app.api.CourseStructureResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** One unit's blocks: the blocks API from the unit [blockId] down. */
interface UnitApi {
    /**
     * A leading slash makes this path start at the host, replacing any path in the base URL.
     */
    @GET("/api/courses/v2/blocks/")
    suspend fun getUnitBlocks(
        @Query("course_id") courseId: String,
        @Query("block_id") blockId: String,
        @Query("username") username: String,
        @Query("depth") depth: String = "all",
        @Query("requested_fields") requestedFields: String = "children,descendants,completion,graded,student_view_url,student_view_data",
    ): CourseStructureResponse
}
