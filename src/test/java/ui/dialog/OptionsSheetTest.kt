/*
 * Shows OptionsSheetFragment with caption languages and checks three things: that it opens
 * expanded, that it lists only the languages LocaleUtil keeps, and that tapping a row emits that
 * Language on CourseFlowHolder's event flow and closes the sheet. A coroutine on the main
 * dispatcher collects the events into a list; it starts before the sheet is shown so no event is
 * missed, and it is cancelled at the end. closeDialogs dismisses every dialog still showing after
 * each test, so none carries over to the next.
 */
package ui.dialog

import app.util2.LocaleUtil
import app.video.Language
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import course.flow.CourseFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.galralix.app.Program2Test
import org.galralix.app.clickText
import org.galralix.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

class OptionsSheetTest : Program2Test() {

    @After
    fun closeDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        settle()
    }

    @Test
    fun theCaptionLanguagesOpenExpandedAndARowSendsItsLanguageAndCloses() {
        val activity = launch()
        val chosen = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Main).launch {
            GlobalContext.get().get<CourseFlowHolder>().eventFlow.collect { chosen += it }
        }
        // As the video player builds the list: its caption codes, known languages only.
        val languages = LocaleUtil.filterLanguages(listOf("fr", "en", "xx"))
        OptionsSheetFragment.newInstance(languages).show(activity.supportFragmentManager, OptionsSheetFragment::class.simpleName)
        settle()

        val sheet = activity.shown<OptionsSheetFragment>()!!
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, (sheet.dialog as BottomSheetDialog).behavior.state)
        val window = sheet.dialog!!.window!!.decorView
        // The unknown code xx is dropped, and English comes before French even though fr was
        // passed first.
        assertEquals(listOf("English", "French"), window.texts())

        window.clickText("French")
        // The emission arrives on the main dispatcher, so the test waits for the list to fill
        // before it settles and checks that the sheet has closed.
        waitFor { chosen.isNotEmpty() }
        settle()
        assertEquals(listOf(Language("fr", "French")), chosen)
        assertNull(activity.shown<OptionsSheetFragment>())
        collector.cancel()
    }
}
