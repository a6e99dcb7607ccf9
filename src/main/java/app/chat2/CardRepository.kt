package app.chat2

import app.api.CourseApi
import app.course.CourseListResponse
import app.video.Pagination
import app.video.VideoMedia
import course.model.Course
import media.CourseMedia
import org.galralix.discovery.data.model.room.CourseEntity
import org.galralix.discovery.data.storage.DiscoveryDao
import java.io.IOException

/**
 * The catalogue's pages for the native discovery. Each page from the server is kept in
 * course_discovery_table (emptied when the first page comes); without the server, the first page is
 * the kept courses, with no page after it.
 */
class CardRepository(private val api: CourseApi, private val dao: DiscoveryDao) {

    suspend fun getCourses(page: Int): CourseListResponse = try {
        val response = api.getCourses(null, page, true, false, null, null, listOf("enroll", "see_in_catalog", "see_about_page"))
        if (page == 1) dao.clearCachedData()
        dao.insertCourseEntity(*response.results.map { it.toEntity() }.toTypedArray())
        response
    } catch (e: IOException) {
        if (page != 1) throw e
        val cached = dao.readAllData().map { it.toCourse() }
        CourseListResponse(Pagination("", 1, cached.size), cached)
    }

    private fun Course.toEntity() = CourseEntity(
        id, blocksUrl, courseId, effort, "", "", hidden, invitationOnly,
        CourseMedia(media.bannerImage, media.courseImage, media.courseVideo, media.image), mobileAvailable,
        name, number, org, pacing, shortDescription, start, end, startDisplay, startType, overview, isEnrolled,
    )

    private fun CourseEntity.toCourse() = Course(
        id, blocksUrl, courseId, effort, null, null, hidden, invitationOnly,
        VideoMedia(media.bannerImage, media.courseImage, media.courseVideo, media.image), mobileAvailable,
        name, number, org, pacing, shortDescription, start, end, startDisplay, startType, overview, isEnrolled,
    )
}
