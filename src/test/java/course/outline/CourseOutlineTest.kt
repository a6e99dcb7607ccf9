/*
 * Drives the app from launch to a course's outline and checks what the outline shows. The tests
 * cover the local server's sections and subsections, a reopen from the database with the server
 * stopped, the certificate link, and the colours of the block-type icons. openOutline is the
 * shared path: it marks What's New as seen and launches signed in. It then switches the bottom
 * navigation to courses, clicks the course and waits until the course container shows its outline.
 * Afterwards each test polls texts() with waitFor, because the server's answers arrive
 * asynchronously.
 */
package course.outline

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import app.course.CourseContainerFragment
import app.learn.LearnFragment
import app.prefs.PreferenceStore
import course.outline.ui.CourseOutlineFragment
import course.outline.ui.CourseOutlineUIState
import localapi.LocalApiServer
import course.outline.ui.iconForBlockType
import org.galralix.app.AppActivity
import org.galralix.app.MainFragment
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.room.AppDatabase
import org.galralix.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

class CourseOutlineTest : Program2Test() {

    /**
     * Set by openOutline; texts() reads this activity's window, so it must run after openOutline.
     */
    private lateinit var activity: AppActivity

    private fun texts() = activity.window.decorView.texts()

    private fun openOutline(courseName: String): CourseOutlineFragment {
        // Recording What's New as seen lets the launch land on the main screen.
        GlobalContext.get().get<PreferenceStore>().putString("last_whats_new_version", "1.0")
        activity = launch()
        val main = activity.shown<MainFragment>()!!
        main.binding.bottomNavView.selectedItemId = R.id.courses
        // Runs 100 ms of main-thread work, so the tab switch has shown the course list before
        // polling starts.
        settle()
        waitFor { texts().contains(courseName) }
        // clickText climbs from the text's node to the nearest clickable ancestor, so the whole
        // course row takes the click.
        activity.window.decorView.clickText(courseName)
        // The course opens in the course container, on its outline tab.
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.container) as? CourseContainerFragment)
            ?.childFragmentManager?.findFragmentById(R.id.course_container) is CourseOutlineFragment }
        // Both casts hold here because the wait above has already seen this fragment in place.
        val container = activity.supportFragmentManager.findFragmentById(R.id.container) as CourseContainerFragment
        return container.childFragmentManager.findFragmentById(R.id.course_container) as CourseOutlineFragment
    }

    @Test
    fun aCourseClickOpensItsOutlineWithTheServersSectionsAndSubsections() {
        val outline = openOutline("Introduction to Programming")
        // The course is opened by its display name, and the view model must carry the server's id
        // for it.
        assertEquals("galralix-cs101", outline.viewModel.courseId)
        waitFor { texts().containsAll(listOf("Getting Started", "Control Flow")) }
        // The resume block is the first subsection not completed; sections start closed.
        assertTrue(texts().contains("Variables"))
        // Loops is in Control Flow, which is still closed, so its rows are not composed.
        assertFalse(texts().contains("Loops"))
        assertTrue(texts().contains("2 of 6 assignments complete"))
        assertFalse(texts().contains("View certificate"))

        activity.window.decorView.clickText("Control Flow")
        waitFor { texts().containsAll(listOf("Loops", "Functions")) }
        val state = outline.viewModel.uiState.value as CourseOutlineUIState.CourseData
        // courseSubSections keeps section order, so its last value is Control Flow's subsections,
        // in the server's order.
        assertEquals(listOf("Loops", "Functions"), state.courseSubSections.values.last().map { it.displayName })
    }

    @Test
    fun anOutlineOpenedOnceShowsAgainFromTheDatabaseWithTheServerStopped() {
        openOutline("Introduction to Programming")
        waitFor { texts().contains("Getting Started") }
        // The server is stopped before going back, so reopening can only use what the first
        // opening stored.
        LocalApiServer.stop()
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until the outline is gone and the course list shows the course again.
        waitFor { !texts().contains("Getting Started") && texts().contains("Introduction to Programming") }
        activity.window.decorView.clickText("Introduction to Programming")
        waitFor { texts().containsAll(listOf("Getting Started", "Control Flow")) }
        val database = GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
        // moveToFirst fails the test when the table is empty; the first row's id must be the
        // course opened.
        database.query("SELECT id FROM course_structure_table").use { assertTrue(it.moveToFirst()); assertEquals("galralix-cs101", it.getString(0)) }
    }

    @Test
    fun aCompletedCoursesCertificateOpensInTheBrowser() {
        openOutline("Linear Algebra")
        waitFor { texts().contains("View certificate") }
        activity.window.decorView.clickText("View certificate")
        // Robolectric records the intent the click started instead of opening another app.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The certificate URL ends in the user name and then the course id.
        assertTrue(intent.dataString!!.endsWith("/certificates/jdoe/galralix-ma201"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachBlockTypesIconHasAColourOfItsOwnThatTheSubsectionRowsDraw() {
        val outline = openOutline("Introduction to Programming")
        waitFor { texts().contains("Control Flow") }
        activity.window.decorView.clickText("Control Flow")
        waitFor { texts().contains("Loops") }
        val state = outline.viewModel.uiState.value as CourseOutlineUIState.CourseData
        // Samples one pixel at (12, 12) of the decoded icon as that icon's colour.
        fun colour(icon: Int) = BitmapFactory.decodeResource(activity.resources, icon).getPixel(12, 12)
        // Collects the icons of the course's block types plus the download icon, without repeats;
        // the assertion then expects five different sampled colours among them.
        val icons = (state.courseStructure.blockData.map(::iconForBlockType) + R.drawable.course_ic_download).distinct()
        assertEquals(5, icons.map(::colour).distinct().size)

        val root = activity.window.decorView
        // Draws the whole window into a bitmap, so the check reads what is actually on screen.
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val drawn = IntArray(screen.width * screen.height).also { screen.getPixels(it, 0, screen.width, 0, 0, screen.width, screen.height) }
        // The first Control Flow subsection's icon colour must appear among the drawn pixels, so
        // its row draws that icon.
        assertTrue(colour(iconForBlockType(state.courseSubSections.values.last().first())) in drawn)
    }
}
