package calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.Tracker
import app.selection.SelectionMode
import app.sync.DialogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.galralix.app.R
import java.util.concurrent.atomic.AtomicReference

/** The calendar sync: the course dates, whether they are in the device's calendar, and its dialogs. */
class CalendarSettingsViewModel(val calendarHelper: CalendarHelper, private val analytics: Tracker) : ViewModel() {

    private val state = MutableStateFlow(CalendarSyncState(dialogText = calendarHelper.calendarName))
    val syncState: StateFlow<CalendarSyncState> = state.asStateFlow()

    /** The course dates to sync, as the course screens give them. */
    val courseDates = MutableStateFlow<List<CourseDate>>(emptyList())

    val selectionMode = MutableStateFlow(SelectionMode.NONE)
    val selectedDay = MutableStateFlow<CourseDate?>(null)

    /** Reads whether the app's calendar is on the device. */
    fun loadSyncState() {
        viewModelScope.launch(Dispatchers.IO) {
            val enabled = calendarHelper.calendarId() != null
            state.update { it.copy(isEnabled = enabled) }
        }
    }

    /** Takes the course dates; where the app's calendar holds other dates than these, offers to update it. */
    fun setCourseDates(dates: List<CourseDate>) {
        courseDates.value = dates
        viewModelScope.launch(Dispatchers.IO) {
            val calendarId = calendarHelper.calendarId() ?: return@launch
            if (calendarHelper.syncedDates(calendarId) != dates.sortedBy { it.date }) {
                showDialog(DialogType.OUT_OF_SYNC_DIALOG)
            }
        }
    }

    /** Asks for a sync: the screen then checks the calendar permission and shows the dialog that fits. */
    fun requestSync() {
        state.update { it.copy(syncRequest = it.syncRequest + 1) }
    }

    fun showDialog(dialog: DialogType) {
        state.update { it.copy(dialog = dialog) }
    }

    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any?>) {
        analytics.logEvent(event.eventName, mapOf(AnalyticsParam.NAME.key to event.biValue) + params)
    }

    /**
     * Writes the course dates into the app's calendar, made first where there is none, behind the loading
     * dialog. A first sync then offers to show the events; an [update] replaces the dates that the calendar
     * holds and says so in a message.
     */
    fun syncCalendar(update: Boolean) {
        showDialog(DialogType.LOADING_DIALOG)
        viewModelScope.launch(Dispatchers.IO) {
            val calendarId = calendarHelper.calendarId() ?: calendarHelper.createCalendar()
            if (update) calendarHelper.removeEvents(calendarId)
            calendarHelper.addEvents(calendarId, courseDates.value)
            state.update {
                if (update) {
                    it.copy(isEnabled = true, dialog = DialogType.NONE, syncResult = AtomicReference(message(R.string.calendar_sync_updated)))
                } else {
                    it.copy(isEnabled = true, dialog = DialogType.EVENTS_DIALOG)
                }
            }
        }
    }

    /** Removes the app's calendar, with the course dates, from the device. */
    fun unsyncCalendar() {
        viewModelScope.launch(Dispatchers.IO) {
            calendarHelper.calendarId()?.let { calendarHelper.deleteCalendar(it) }
            state.update { it.copy(isEnabled = false, syncResult = AtomicReference(message(R.string.calendar_sync_removed))) }
        }
    }

    private fun message(id: Int) = calendarHelper.context.getString(id)

    fun dayAt(index: Int) = courseDates.value[index]

    fun selectDay(day: CourseDate) {
        selectedDay.value = day
        selectionMode.value = SelectionMode.DAY
    }

    /** Clears the selected day unless [keepDay], and leaves selection mode unless [keepMode]. */
    fun clearSelection(keepDay: Boolean, keepMode: Boolean) {
        if (!keepDay) selectedDay.value = null
        if (!keepMode) selectionMode.value = SelectionMode.NONE
    }
}
