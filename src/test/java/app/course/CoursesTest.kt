/*
 * Checks the course repository, the course details view model and the progress DAO against the
 * local API server and the app database, with each test starting from launch(). Enrolled courses
 * are fetched page by page, with and without a status filter, and the pages already fetched must
 * come back from the cache once the server is stopped. Course details load through view models
 * that receive the course id as their injection parameter, so an unknown id leaves the state
 * loading and raises a message instead. The last test writes rows through the DAO and counts them
 * over the raw SQLite handle.
 */
package app.course

import app.course.db.CourseProgressDao
import app.repository.CourseRepository
import model.CourseSharingUtmParameters
import org.galralix.app.room.AppDatabase
import org.galralix.core.data.model.room.CourseAccessDetails
import org.galralix.core.data.model.room.CourseEnrollmentDetailsEntity
import org.galralix.core.data.model.room.CourseInfoOverview
import org.galralix.core.data.model.room.CourseStructureEntity
import org.galralix.core.data.model.room.EnrollmentDetails
import org.galralix.core.data.model.room.StructureProgress
import app.repository.Result
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import org.galralix.app.Program2Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CoursesTest : Program2Test() {

    /**
     * A getter rather than a stored value, so the repository is resolved from Koin at each use,
     * which is after launch() in every test.
     */
    private val repository get() = GlobalContext.get().get<CourseRepository>()

    /**
     * Builds a view model with courseId as its injection parameter; one test builds two for the
     * same id, one online and one offline, and compares what they load.
     */
    private fun details(courseId: String) = GlobalContext.get().get<CourseDetailsViewModel> { parametersOf(courseId) }

    @Test
    fun enrolledCoursesComeFromTheServerPageByPageAndAreCached() {
        launch()
        // The server gives page 1 with two courses and reports two pages in all.
        val first = runBlocking { repository.getEnrolledCourses(1, null) }
        assertEquals(listOf("galralix-cs101", "galralix-ma201"), first.results.map { it.course.id })
        assertEquals(2, first.pagination.numPages)
        val second = runBlocking { repository.getEnrolledCourses(2, null) }
        assertEquals(listOf("galralix-hi110"), second.results.map { it.course.id })
        // An empty next link marks the last page.
        assertEquals("", second.pagination.next)

        // The cache holds both pages together, so fetching page 2 added to the page 1 rows and did
        // not replace them.
        val cached = runBlocking { repository.getEnrolledCoursesFromCache() }
        assertEquals(setOf("galralix-cs101", "galralix-ma201", "galralix-hi110"), cached.map { it.course.id }.toSet())
        // The cached order need not match the server's, so the cached list is sorted by each
        // course's position in the fetched pages first; the lists are then equal only if every
        // cached entry equals its fetched one.
        assertEquals(first.results + second.results, cached.sortedBy { c -> (first.results + second.results).indexOfFirst { it.course.id == c.course.id } })
    }

    @Test
    fun withTheServerStoppedTheListAndACourseComeFromTheDatabase() {
        launch()
        // Only page 1 is fetched, so the cache holds just those two courses, as the assertion
        // after the server stops expects.
        runBlocking { repository.getEnrolledCourses(1, null) }
        val online = details("galralix-cs101")
        // Loading the course while online is what leaves its details in the database for the
        // offline view model.
        waitFor { online.course != null }

        // From here every request fails, so results can only come from the database.
        LocalApiServer.stop()
        assertEquals(listOf("galralix-cs101", "galralix-ma201"), runBlocking { repository.getEnrolledCoursesFromCache() }.map { it.course.id }.sorted())
        val offline = details("galralix-cs101")
        waitFor { offline.course != null }
        assertEquals(online.course, offline.course)
        assertEquals("Introduction to Programming", offline.course!!.name)
        // A course never fetched is in no cache.
        assertTrue(runBlocking { repository.getCourseDetails("galralix-ph150") } is Result.Error)
    }

    @Test
    fun aCourseLoadsIntoItsStateAndAnUnknownOneGivesTheErrorMessage() {
        launch()
        val loaded = details("galralix-cs101")
        // Loading runs asynchronously; waitFor polls until the state holds CourseLoaded.
        waitFor { loaded.uiState.value is CourseLoaded }
        assertEquals("Introduction to Programming", (loaded.uiState.value as CourseLoaded).course.name)
        assertTrue((loaded.uiState.value as CourseLoaded).isUserLoggedIn)
        // The repository reports an unknown id as Result.Error rather than throwing.
        assertTrue(runBlocking { repository.getCourseDetails("no-such-course") } is Result.Error)
        val viewModel = details("no-such-course")
        waitFor { viewModel.uiMessage.value != null }
        assertNull(viewModel.course)
        // On failure the state stays at the loading instance; the error reaches the screen only
        // through uiMessage.
        assertEquals(LoadState.Loading.instance, viewModel.uiState.value)
        assertEquals("Something went wrong. Try again.", viewModel.uiMessage.value!!.message)
        // Zero gives the name black, while 0xFF336699 loses its leading FF byte and comes back as
        // the six hex digits 336699, with no hash sign.
        assertEquals("black", viewModel.colorToHex(0L))
        assertEquals("336699", viewModel.colorToHex(0xFF336699))
    }

    @Test
    fun theStatusFilterLeavesOnlyMatchingCourses() {
        launch()
        // The status string goes to the server as a filter; of the three enrolled courses only one
        // is completed.
        val completed = runBlocking { repository.getEnrolledCourses(1, "completed") }
        assertEquals(listOf("galralix-ma201"), completed.results.map { it.course.id })
        // Enrolling in a fourth course makes three in progress, more than the two a page holds (as
        // the first test shows), so pages 1 and 2 are joined in order.
        runBlocking { repository.enroll("galralix-ph150") }
        val inProgress = runBlocking { repository.getEnrolledCourses(1, "in_progress") } .results + runBlocking { repository.getEnrolledCourses(2, "in_progress") }.results
        assertEquals(listOf("galralix-cs101", "galralix-hi110", "galralix-ph150"), inProgress.map { it.course.id })
    }

    @Test
    fun structuresAndEnrollmentDetailsAreStoredAndTheStructuresCleared() {
        launch()
        // The DAO writes and clears; the counts bypass it and read the tables directly through
        // Room's open helper.
        val dao = GlobalContext.get().get<CourseProgressDao>()
        val database = GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
        // use closes the cursor; COUNT(*) always yields one row, read from column 0.
        fun count(table: String) = database.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        // Minimal access and enrollment values shared by both entities; only the number of rows
        // they produce is checked.
        val access = CourseAccessDetails(false, false, false, null, null)
        val enrollment = EnrollmentDetails("2026-01-02T09:00:00Z", "audit", true, null)
        runBlocking {
            dao.insertCourseStructureEntity(
                CourseStructureEntity("root", "galralix-cs101", emptyList(), "Introduction to Programming", "CS101", "GalraLix",
                    null, "Jan 10, 2026", "timestamp", null, false, null, access, null, enrollment, StructureProgress(2, 6)),
            )
            dao.insertCourseEnrollmentDetailsEntity(
                CourseEnrollmentDetailsEntity("galralix-cs101", "updates", "handouts", "discussion", access, null, enrollment,
                    CourseInfoOverview("Introduction to Programming", "CS101", "GalraLix", null, null, "Jan 10, 2026", "timestamp", null, false,
                        "about", null, null, CourseSharingUtmParameters("", ""), null)),
            )
        }
        assertEquals(1, count("course_structure_table"))
        assertEquals(1, count("course_enrollment_details_table"))
        // Only the structure table is emptied; the enrollment details row survives, as the last
        // assertion checks.
        runBlocking { dao.clearCachedData() }
        assertEquals(0, count("course_structure_table"))
        assertEquals(1, count("course_enrollment_details_table"))
    }
}
