/*
 * Routes callbacks from the calendar screen and the sync dialogs back to the fragment and its view
 * model. An integer variant picks the behaviour, and the untyped argument is cast to the type that
 * behaviour needs. Confirming or dismissing records an analytics event for each dialog type before
 * acting. A granted permission rebuilds the compose view around the sync dialog host. Other
 * variants show a snackbar or handle a day tap. A value of the wrong type for the chosen variant
 * throws ClassCastException.
 */
package app.calendar.ui

import android.content.ContentUris
import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.analytics.toEventValue
import app.util2.PermissionUtils as PermissionRequester
import app.selection.SelectionMode
import app.sync.DialogType
import app.theme.AppTheme
import app.analytics.AnalyticsParam
import app.analytics.AnalyticsEvent
import calendar.CalendarSettingsFragment as CalendarFragment
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar

class CalendarDialogActionFunction(
    val fragment: CalendarFragment,
    val variant: Int,
) : (Any?) -> Unit {

    /**
     * Variant 0 takes the confirmed DialogType, 1 the dismissed one and 2 any closed one. Variant
     * 3 takes a nullable permission Boolean, 4 a message String, and any other variant a day index
     * Int. For example, CalendarScreenContent uses variant 5, so its values reach the day branch.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            // Dialog confirmed
            0 -> {
                val dialog = value as DialogType
                when (dialog) {
                    DialogType.SYNC_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.ADD.toEventValue(true))
                        // The out-of-sync confirmation below makes the same call with true.
                        fragment.viewModel.syncCalendar(false)
                    }
                    DialogType.UN_SYNC_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.REMOVE.toEventValue(true))
                        fragment.viewModel.unsyncCalendar()
                    }
                    DialogType.PERMISSION_DIALOG -> {
                        // This requests the helper's calendar permissions and records no analytics
                        // event.
                        fragment.calendarPermissionLauncher.launch(fragment.viewModel.calendarHelper.permissions)
                    }
                    DialogType.OUT_OF_SYNC_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.UPDATE.toEventValue(true))
                        fragment.viewModel.syncCalendar(true)
                    }
                    DialogType.EVENTS_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.CONFIRMED.toEventValue(true))
                        val calendarHelper = fragment.viewModel.calendarHelper
                        // Opens the device calendar at the current time
                        val builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                        ContentUris.appendId(builder, Calendar.getInstance().timeInMillis)
                        val intent = Intent(Intent.ACTION_VIEW).setData(builder.build())
                        // Without this flag, starting an activity from a context that is not an
                        // activity fails outside a task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        calendarHelper.context.startActivity(intent)
                    }
                    else -> {}
                }
            }
            // Dialog dismissed
            1 -> {
                val dialog = value as DialogType
                when (dialog) {
                    DialogType.SYNC_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.ADD.toEventValue(false))
                    }
                    DialogType.UN_SYNC_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.REMOVE.toEventValue(false))
                    }
                    DialogType.PERMISSION_DIALOG,
                    DialogType.LOADING_DIALOG,
                    DialogType.NONE -> {}
                    DialogType.OUT_OF_SYNC_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.UPDATE.toEventValue(false))
                        // Dismissing the out-of-sync prompt unsyncs the calendar, not just closes
                        // it.
                        fragment.viewModel.unsyncCalendar()
                    }
                    DialogType.EVENTS_DIALOG -> {
                        fragment.viewModel.trackEvent(AnalyticsEvent.DATES_CALENDAR_SYNC_DIALOG_ACTION, AnalyticsParam.CONFIRMED.toEventValue(false))
                    }
                }
                // This runs after every dismissal, whatever the type, so the dialog state returns
                // to NONE.
                fragment.viewModel.showDialog(DialogType.NONE)
            }
            // Dialog closed
            2 -> {
                // The cast still throws on a value that is not a DialogType. Closing records no
                // analytics.
                value as DialogType
                fragment.viewModel.showDialog(DialogType.NONE)
            }
            // Calendar permission result
            3 -> {
                // A null or false result leaves everything unchanged.
                val granted = value as Boolean?
                if (granted == true) {
                    if (fragment.viewModel.syncState.value.isEnabled) {
                        // Only while sync is enabled, the compose content is replaced with the
                        // sync dialog host and disposed when the view tree's lifecycle is
                        // destroyed.
                        val composeView = fragment.binding.composeView
                        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        composeView.setContent {
                            AppTheme {
                                CalendarSyncDialogHost(fragment)
                            }
                        }
                    }
                    // The notification permission is requested after every granted result, whether
                    // or not sync is enabled, and both callbacks are empty.
                    PermissionRequester.requestNotificationPermission(
                        fragment.requireActivity(),
                        fragment.permissionLauncher,
                        {},
                        {}
                    )
                }
            }
            // Message to show
            4 -> {
                val message = value as String
                val messageBar = Snackbar.make(fragment.binding.rootLayout, message, Snackbar.LENGTH_LONG)
                // The fragment keeps a reference to the most recent snackbar.
                fragment.messageHandler = messageBar
                messageBar.show()
            }
            // Day clicked
            else -> {
                val index = value as Int
                // With no selection active, a tap selects the day at that index. Otherwise it only
                // clears the selection, passing false for both flags.
                if (fragment.viewModel.selectionMode.value == SelectionMode.NONE) {
                    fragment.viewModel.selectDay(fragment.viewModel.dayAt(index))
                } else {
                    fragment.viewModel.clearSelection(false, false)
                }
            }
        }
    }
}
