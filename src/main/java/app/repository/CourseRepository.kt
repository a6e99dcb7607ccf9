/*
 * Fetches the signed-in user's enrollments, course details and course structure from the
 * platform's APIs and writes each answer to the local database. Course details and structure fall
 * back to the stored copy on IOException only. Other failures either propagate or become
 * Result.Error. The private extensions at the end convert between API or domain models and stored
 * entities, and store dates as UTC text.
 */
package app.repository

import app.api.CourseApi
import app.api.BlocksCompletionBody
import app.api.CourseStructureApi
import app.api.EnrollmentApi
import app.course.db.CourseProgressDao
import app.ui5.BlockType
import app.video.BlockCounts
import app.video.BlockList2
import app.video.BlockState
import app.video.CourseAccessDetails
import app.video.CourseProgress
import app.video.CourseStructure
import app.video.EnrollmentDetails
import app.enrolled.EnrolledCourseHolder
import app.enrollment.EnrollmentRequest
import app.prefs.PreferenceStore
import app.video.VideoMedia
import coremodel.EnrolledCourse
import coremodel.EnrolledCourses
import course.model.Course
import course.room.CourseDao2
import media.CourseMedia
import model.CourseCertificate
import org.galralix.core.data.model.room.CourseAccessDetails as StoredAccessDetails
import org.galralix.core.data.model.room.CourseStructureEntity
import org.galralix.core.data.model.room.EnrollmentDetails as StoredEnrollmentDetails
import org.galralix.core.data.model.room.StructureProgress
import org.galralix.core.data.model.room.discovery.EnrolledCourseEntity
import org.galralix.discovery.data.model.room.CourseEntity
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The courses of the platform and the signed-in user's enrollments. What the server sends is kept in
 * the app's database, which answers when the server cannot be reached.
 */
class CourseRepository(
    private val api: CourseApi,
    private val enrollmentApi: EnrollmentApi,
    private val courseDao: CourseDao2,
    private val enrolledCourseDao: EnrolledCourseHolder,
    private val preferences: PreferenceStore,
    private val structureApi: CourseStructureApi,
    private val structureDao: CourseProgressDao,
) {
    /**
     * The user is read from preferences on each access; with nobody signed in the requests carry
     * an empty username.
     */
    private val username get() = preferences.currentUser()?.username.orEmpty()

    /** One page of the user's enrollments, of [statusFilter]'s status only unless it is null; each is kept in the cache. */
    suspend fun getEnrolledCourses(page: Int, statusFilter: String?): EnrolledCourses {
        // A null statusFilter is passed through as is.
        val response = enrollmentApi.getEnrolledCourses(username, page, statusFilter)
        // All results of the page go to the DAO in one vararg call; an empty page calls it with no
        // entities.
        enrolledCourseDao.insertEnrolledCourseEntity(*response.results.map { it.toEntity() }.toTypedArray())
        // The server's response is returned rather than the cache, so its paging data stays
        // intact.
        return response
    }

    /**
     * Returns whatever earlier pages stored, with no network call.
     */
    suspend fun getEnrolledCoursesFromCache(): List<EnrolledCourse> =
        enrolledCourseDao.getAllCourseData().map { it.mapToDomain() }

    /** The course from the server, kept in the cache; from the cache when the server cannot be reached. */
    suspend fun getCourseDetails(courseId: String): Result<Course> = try {
        val course = api.getCourseDetail(courseId, username).course
        // The course is stored before success is returned; if the insert throws, the generic catch
        // below turns the call into an Error even though the server answered.
        courseDao.insertCourseEntity(course.toEntity())
        Result.Success(course)
    } catch (e: IOException) {
        // Only network-level failures reach the cache; with no stored course, the Error carries
        // the original IOException.
        courseDao.getCourseById(courseId)?.let { Result.Success(it.mapToDomain()) } ?: Result.Error(e)
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** [courseId]'s sections, subsections and units from the server, kept in the cache; from the cache unless [forceRefresh] or when the server cannot be reached. */
    suspend fun getCourseStructure(courseId: String, forceRefresh: Boolean): CourseStructure {
        // Without forceRefresh a stored structure returns at once; with it the cache is skipped
        // here but still used when the request fails with IOException.
        if (!forceRefresh) structureDao.getCourseStructureById(courseId)?.let { return it.mapToDomain() }
        // Exceptions other than IOException propagate to the caller.
        val response = try {
            structureApi.getCourseStructure(courseId, username)
        } catch (e: IOException) {
            return structureDao.getCourseStructureById(courseId)?.mapToDomain() ?: throw e
        }
        // The video count includes only descendants whose type in this response is video; with
        // descendants a, b, c where a and c are videos, the count is 2. Ids missing from
        // response.blocks are not counted.
        val blocks = response.blocks.values.map { block ->
            val type = BlockType.from(block.type)
            // The descendants' type is the type of the first descendant; a block with no
            // descendants, or whose first descendant is missing, uses its own type.
            BlockList2(
                block.id, block.blockId.orEmpty(), block.lmsWebUrl.orEmpty(), "", block.studentViewUrl.orEmpty(), type,
                block.displayName.orEmpty(), block.graded, block.studentViewData, false,
                BlockCounts(block.descendants.orEmpty().count { response.blocks[it]?.type == BlockType.VIDEO.type }),
                block.descendants.orEmpty(), block.descendants.orEmpty().firstOrNull()?.let { BlockType.from(response.blocks[it]?.type) } ?: type,
                block.completion, false, BlockState.UNKNOWN, null, null,
            )
        }
        // The server's structure carries no access data, so every access flag is false and
        // enrollment is marked active. The result is stored before it is returned, so the cache
        // holds exactly what the caller gets.
        return CourseStructure(
            response.root, blocks, response.id, response.name, response.number.orEmpty(), response.org.orEmpty(), null, "", "", null, null,
            CourseAccessDetails(false, false, false, null, null), response.certificate, response.isSelfPaced,
            response.progress?.let { CourseProgress(it.assignmentsCompleted, it.totalAssignmentsCount) }, EnrollmentDetails(null, null, true, null), null,
        ).also { structureDao.insertCourseStructureEntity(it.toEntity()) }
    }

    /** Marks [blockIds] of [courseId] completed for the signed-in user. */
    suspend fun markBlocksCompletion(courseId: String, blockIds: List<String>) {
        // Each id is mapped to true, for example ["b1","b2"] becomes {b1=true, b2=true}; an empty
        // list sends an empty map.
        structureApi.markBlocksCompletion(BlocksCompletionBody(username, courseId, blockIds.associateWith { true }))
    }

    /** Enrolls the signed-in user in [courseId]. */
    suspend fun enroll(courseId: String) {
        // The cache is not touched here, so stored enrollments stay as they were until the next
        // page load.
        api.enroll(EnrollmentRequest(courseId))
    }

    /**
     * The entity is keyed by the course's id.
     */
    private fun EnrolledCourse.toEntity() =
        EnrolledCourseEntity(course.id, auditAccessExpires, created, mode, isActive, course, certificate, progress, courseStatus, courseAssignments)

    /**
     * Enrollment dates are stored as formatted UTC text, and a null date is stored as "".
     */
    private fun Course.toEntity() = CourseEntity(
        id, blocksUrl, courseId, effort, enrollmentStart?.let(dateFormat()::format).orEmpty(), enrollmentEnd?.let(dateFormat()::format).orEmpty(),
        hidden, invitationOnly, media.let { CourseMedia(it.bannerImage, it.courseImage, it.courseVideo, it.image) }, mobileAvailable,
        name, number, org, pacing, shortDescription, start, end, startDisplay, startType, overview, isEnrolled,
    )

    /**
     * An empty stored date reads back as null, which reverses the mapping above; a non-empty text
     * that does not match the pattern makes parse throw.
     */
    private fun CourseEntity.mapToDomain() = Course(
        id, blocksUrl, courseId, effort, enrollmentStart.takeIf { it.isNotEmpty() }?.let(dateFormat()::parse),
        enrollmentEnd.takeIf { it.isNotEmpty() }?.let(dateFormat()::parse), hidden, invitationOnly,
        VideoMedia(media.bannerImage, media.courseImage, media.courseVideo, media.image), mobileAvailable, name, number, org, pacing,
        shortDescription, start, end, startDisplay, startType, overview, isEnrolled,
    )

    /**
     * A missing progress is stored as 0 of 0.
     */
    private fun CourseStructure.toEntity() = CourseStructureEntity(
        root, id, blockData, name, number, org, null, startDisplay, startType, null, isSelfPaced, null,
        courseAccessDetails.run { StoredAccessDetails(hasUnmetPrerequisites, isTooEarly, isStaff, null, null) },
        certificate?.let(::CourseCertificate), StoredEnrollmentDetails(null, enrollmentDetails.mode, enrollmentDetails.isActive, null),
        StructureProgress(progress?.assignmentsCompleted?.toLong() ?: 0, progress?.totalAssignmentsCount?.toLong() ?: 0),
    )

    /**
     * takeIf turns a stored total of 0 back into a null progress, so a structure stored without
     * progress reads back without it.
     */
    private fun CourseStructureEntity.mapToDomain() = CourseStructure(
        root, blocks, id, name, number, org, null, startDisplay, startType, null, null,
        CourseAccessDetails(courseAccessDetails.hasUnmetPrerequisites, courseAccessDetails.isTooEarly, courseAccessDetails.isStaff, null, null),
        certificate?.certificateURL, isSelfPaced, CourseProgress(progress.assignmentsCompleted.toInt(), progress.totalAssignmentsCount.toInt()).takeIf { it.totalAssignmentsCount > 0 },
        EnrollmentDetails(null, enrollmentDetails.mode, enrollmentDetails.isActive, null), null,
    )

    /**
     * A new formatter is made on every call, so no SimpleDateFormat instance, which is not
     * thread-safe, is shared. The 'Z' is a literal, and the zone is set to UTC to match it.
     */
    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
