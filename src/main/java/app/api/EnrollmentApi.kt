package app.api

import coremodel.EnrolledCourses
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A user's enrollments, a page at a time, optionally of one status only. */
interface EnrollmentApi {
    @GET("/api/mobile/v4/users/{username}/course_enrollments/")
    suspend fun getEnrolledCourses(
        @Path("username") username: String,
        @Query("page") page: Int,
        @Query("status") status: String?,
    ): EnrolledCourses
}
