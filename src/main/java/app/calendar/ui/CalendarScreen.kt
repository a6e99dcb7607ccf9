/*
 * Draws the calendar settings screen in Compose from the view model's state. Course dates and the
 * selected day are collected as state, so any change to either recomposes the list. The sync
 * button and the back arrow only hand off, to requestSync and to the activity's back dispatcher.
 * The screen keeps no state of its own beyond the scroll position.
 */
package app.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.rounded.CalendarToday
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.media2.AppTopBar
import app.theme.appColors
import app.theme.appTypography
import calendar.CalendarSettingsViewModel
import java.text.DateFormat
import java.util.Date
import org.galralix.app.R

/**
 * The calendar settings screen: the calendar-sync card, whose button asks for a sync, and the course
 * dates, a tap on one going to [onDayClick] with its index. The sync state is read whenever the screen
 * is composed.
 */
@Composable
fun CalendarScreen(
    viewModel: CalendarSettingsViewModel,
    isResumed: Boolean,
    activity: FragmentActivity,
    onDayClick: (Int) -> Unit,
) {
    // Keyed on isResumed, loadSyncState runs at first composition and again each time isResumed
    // changes value, in either direction, not on every recomposition.
    LaunchedEffect(isResumed) { viewModel.loadSyncState() }
    val dates by viewModel.courseDates.collectAsState()
    val selected by viewModel.selectedDay.collectAsState()
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.appColors.background.primary) {
        // The card and the dates scroll together as one plain column, so every date row is
        // composed whether or not it is on screen.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            AppTopBar(
                title = stringResource(R.string.calendar_settings_title),
                showBack = true,
                onBack = { activity.onBackPressedDispatcher.onBackPressed() },
            )
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Box centres both icons; the 30 dp top padding makes the renew icon's slot 90
                // dp tall, so its 60 dp icon sits 15 dp below the calendar icon's centre.
                Box(Modifier.padding(vertical = 28.dp), contentAlignment = Alignment.Center) {
                    Icon(Icons.Rounded.CalendarToday, null, Modifier.size(148.dp), tint = MaterialTheme.appColors.textPrimary)
                    Icon(Icons.Filled.Autorenew, null, Modifier.padding(top = 30.dp).size(60.dp), tint = MaterialTheme.appColors.textPrimary)
                }
                Text(
                    stringResource(R.string.calendar_sync_card_title),
                    Modifier.fillMaxWidth(),
                    color = MaterialTheme.appColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.title,
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    stringResource(R.string.calendar_sync_card_body),
                    Modifier.fillMaxWidth(),
                    color = MaterialTheme.appColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.appTypography.body,
                )
                Spacer(Modifier.height(16.dp))
                // The tap only calls requestSync; no permission check or dialog happens here. The
                // button is 75% of the card's width, and the test tag lets UI tests find it.
                Button(onClick = { viewModel.requestSync() }, modifier = Modifier.fillMaxWidth(0.75f).testTag("btn_calendar_sync")) {
                    Text(stringResource(R.string.calendar_sync_card_button))
                }
                Spacer(Modifier.height(24.dp))
            }
            // The formatter uses the default locale and is built again on each composition of this
            // content.
            val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
            // The index passed to onDayClick is the row's position in dates. A row is highlighted
            // when it equals selected, so two equal entries would both be highlighted.
            dates.forEachIndexed { index, date ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(if (date == selected) MaterialTheme.appColors.highlightBackground else Color.Transparent)
                        .clickable { onDayClick(index) }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // The java.util.Date constructor reads date.date as milliseconds since the
                    // epoch, so it must be stored in that unit.
                    Text(format.format(Date(date.date)), color = MaterialTheme.appColors.textSecondary, style = MaterialTheme.appTypography.caption)
                    Text(date.title, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.body)
                }
            }
        }
    }
}
