/*
 * Tests the calendar settings screen, which syncs course dates into a device calendar through a
 * sequence of dialogs. Before each test, a content provider is registered under the calendar
 * authority to hold the device calendar, and calendar permissions are granted. open() navigates to
 * the fragment, hands it two course dates and waits until both are listed. Tests then click
 * through the dialog that the view model's syncState names. They check the calendar through
 * CalendarHelper, the counts in the last "Dates_Calendar_Sync_Dialog_Action" event and the
 * snackbar text.
 */
package calendar

import android.Manifest
import android.content.Intent
import android.provider.CalendarContract
import app.selection.SelectionMode
import app.sync.DialogType
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.google.firebase.analytics.FirebaseAnalytics
import org.galralix.app.AppActivity
import org.galralix.app.AppRouter
import org.galralix.app.Program2Test
import org.galralix.app.R
import org.galralix.app.clickText
import org.galralix.app.shownDialog
import org.galralix.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CalendarSettingsTest : Program2Test() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val helper get() = GlobalContext.get().get<CalendarHelper>()
    /**
     * Two dates in epoch milliseconds, and open() uses the last one's title as the sign that the
     * list is shown.
     */
    private val dates = listOf(CourseDate("Assignment 1 due", 1_800_000_000_000), CourseDate("Final exam", 1_801_000_000_000))

    @Before
    fun deviceCalendar() {
        // Registers TestCalendarProvider under CalendarContract.AUTHORITY, so the helper's
        // calendar queries reach it in each test.
        Robolectric.setupContentProvider(TestCalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    /** Closes what the test left open, so that no frame of it is pending when the next test starts. */
    @After
    fun closeDialogs() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        settle()
    }

    /** Opens the calendar settings the way settings does, with the course dates that the course screens give. */
    private fun open(): Pair<AppActivity, CalendarSettingsFragment> {
        val activity = launch()
        val fragment = CalendarSettingsFragment()
        GlobalContext.get().get<AppRouter>().navigateTo(activity.supportFragmentManager, fragment)
        settle()
        fragment.viewModel.setCourseDates(dates)
        // Setting the dates does not list them at once, so this waits until the last title shows
        // in the screen's texts.
        waitFor { fragment.binding.screenView.texts().contains(dates.last().title) }
        return activity to fragment
    }

    /** Clicks [button] in the dialog of [type], once it shows. */
    private fun click(fragment: CalendarSettingsFragment, type: DialogType, button: Int) {
        val text = fragment.getString(button)
        // Waits on both the view model's dialog state and the shown dialog's text, since the
        // dialog appears after the state changes.
        waitFor { fragment.viewModel.syncState.value.dialog == type && shownDialog()?.texts()?.contains(text) == true }
        shownDialog()!!.clickText(text)
    }

    /** Without calendar access, the sync switch's permission dialog is allowed, so the system request follows. */
    private fun askForCalendarAccess(): Pair<AppActivity, CalendarSettingsFragment> {
        // Denying the permissions undoes the grant made in the @Before method.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val (activity, fragment) = open()
        fragment.binding.screenView.clickText(activity.getString(2131952596))
        click(fragment, DialogType.PERMISSION_DIALOG, R.string.calendar_sync_allow)
        settle()
        return activity to fragment
    }

    /**
     * The latest event of that name, whose parameters hold a count per action, such as add,
     * confirmed, permission, update or remove.
     */
    private fun dialogAction() = FirebaseAnalytics.getInstance(app).events.last { it.first == "Dates_Calendar_Sync_Dialog_Action" }.second!!

    private fun message(fragment: CalendarSettingsFragment) =
        fragment.messageHandler!!.view.findViewById<TextView>(MaterialR.id.snackbar_text)!!.text.toString()

    @Test
    fun theCourseDatesGoIntoTheDeviceCalendarAndTheEventsConfirmOpensItAtTheCurrentTime() {
        val (activity, fragment) = open()
        fragment.binding.screenView.clickText(activity.getString(2131952596))
        waitFor { shownDialog()?.texts()?.contains(activity.getString(R.string.calendar_sync_add_body, "Course dates")) == true }
        click(fragment, DialogType.SYNC_DIALOG, R.string.calendar_sync_add)
        waitFor { fragment.viewModel.syncState.value.dialog == DialogType.EVENTS_DIALOG }
        // After the add, the helper's calendar holds both dates.
        assertEquals(dates, helper.syncedDates(helper.calendarId()!!))
        assertEquals(1L, dialogAction().getLong("add"))

        // Taken before the click, so the time in the intent's URI must fall between it and the
        // moment of the check.
        val before = System.currentTimeMillis()
        click(fragment, DialogType.EVENTS_DIALOG, R.string.calendar_sync_view_events)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.android.calendar/time", intent.data.toString().substringBeforeLast('/'))
        assertTrue(intent.data!!.lastPathSegment!!.toLong() in before..System.currentTimeMillis())
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(1L, dialogAction().getLong("confirmed"))
        assertEquals(DialogType.NONE, fragment.viewModel.syncState.value.dialog)
    }

    @Test
    fun withoutCalendarAccessThePermissionDialogAsksForItAndAGrantLeadsToTheSyncDialog() {
        val (activity, fragment) = askForCalendarAccess()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(helper.permissions.toList(), request.requestedPermissions.toList())

        shadowOf(app).grantPermissions(*helper.permissions)
        // Two results of 0, the value of PERMISSION_GRANTED, for the two requested permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        settle()
        assertEquals(1L, dialogAction().getLong("permission"))
        assertEquals(DialogType.SYNC_DIALOG, fragment.viewModel.syncState.value.dialog)
    }

    @Test
    fun aPermissionRequestThatEndsWithoutAnAnswerOpensNoSyncDialog() {
        val (activity, fragment) = askForCalendarAccess()
        // An interrupted request answers with no permissions and no results.
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(), intArrayOf())
        settle()
        // An empty answer logs a permission count of 0.
        assertEquals(0L, dialogAction().getLong("permission"))
        assertTrue(fragment.viewModel.syncState.value.dialog != DialogType.SYNC_DIALOG)
    }

    @Test
    fun changedDatesOfferAnUpdateThatReplacesTheSyncedOnes() {
        // The calendar is seeded with only the first date, so the screen's two dates differ from
        // it and the out-of-sync dialog opens.
        helper.addEvents(helper.createCalendar(), dates.take(1))
        val (activity, fragment) = open()
        click(fragment, DialogType.OUT_OF_SYNC_DIALOG, R.string.calendar_sync_update)
        waitFor { fragment.messageHandler != null }
        assertEquals(dates, helper.syncedDates(helper.calendarId()!!))
        assertEquals(1L, dialogAction().getLong("update"))
        assertEquals(activity.getString(R.string.calendar_sync_updated), message(fragment))
    }

    @Test
    fun aDismissedOutOfSyncDialogAlsoRemovesTheCalendar() {
        helper.addEvents(helper.createCalendar(), dates.take(1))
        val (activity, fragment) = open()
        // Choosing remove from the out-of-sync dialog deletes the calendar and logs update as 0.
        click(fragment, DialogType.OUT_OF_SYNC_DIALOG, R.string.calendar_sync_remove)
        waitFor { helper.calendarId() == null && fragment.messageHandler != null }
        assertEquals(0L, dialogAction().getLong("update"))
        assertEquals(DialogType.NONE, fragment.viewModel.syncState.value.dialog)
        assertEquals(activity.getString(R.string.calendar_sync_removed), message(fragment))
    }

    @Test
    fun withTheDatesSyncedTheButtonOffersToRemoveThem() {
        // With both dates synced, the switch reads as enabled, and a click leads to the un-sync
        // dialog.
        helper.addEvents(helper.createCalendar(), dates)
        val (activity, fragment) = open()
        waitFor { fragment.viewModel.syncState.value.isEnabled }
        fragment.binding.screenView.clickText(activity.getString(2131952596))
        click(fragment, DialogType.UN_SYNC_DIALOG, R.string.calendar_sync_remove)
        waitFor { fragment.messageHandler != null }
        assertNull(helper.calendarId())
        assertEquals(1L, dialogAction().getLong("remove"))
    }

    @Test
    fun aTapSelectsADateAndAnotherTapClearsTheSelection() {
        val (_, fragment) = open()
        val format = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM)
        // Tapping the title "Final exam" selects the second date.
        fragment.binding.screenView.clickText("Final exam")
        settle()
        assertEquals(dates[1], fragment.viewModel.selectedDay.value)
        // Tapping the first date's formatted day text, in the default locale's MEDIUM format,
        // clears the selection and returns the mode to NONE.
        fragment.binding.screenView.clickText(format.format(java.util.Date(dates[0].date)))
        settle()
        assertNull(fragment.viewModel.selectedDay.value)
        assertEquals(SelectionMode.NONE, fragment.viewModel.selectionMode.value)
    }
}
