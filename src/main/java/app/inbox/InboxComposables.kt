/*
 * Renders a Compose inbox screen: a header with back and overflow menu, then a pull-to-refresh
 * area that shows either an empty-state icon or a sectioned, lazily loaded message list.
 * InboxContent owns the scaffold, list state and refresh state, and feeds each section's items to
 * SectionTitle and MessageRow, while InboxHeader hosts MoreOptionsButton for switching tabs.
 * Scrolling toward the end is turned into onLoadMore calls through a derived state plus a
 * LaunchedEffect. MessageRow turns HTML bodies into annotated text that keeps only bold styling,
 * and formatTimestamp turns a message date into a relative "ago" string from plural resources.
 */
package app.inbox

import android.graphics.Typeface
import android.text.Html
import android.text.style.StyleSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.appShapes
import app.inbox.model.InboxSection
import app.inbox.model.MessageItem
import app.inbox.model.MessageSender
import app.layout.responsiveModifier
import app.theme.appColors
import app.theme.appTypography
import app.ui.BackButton
import app.ui.WindowSize
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import org.galralix.app.R

val initialInboxIndex = 0

private val previewDate = Date()

private val previewSender = MessageSender("", "", "", "", "", "", "Mock", "", "", "", "", "")

/**
 * Stateless with respect to data: everything shown comes from uiState and the flags, and every
 * user action is reported through the callbacks, so the caller decides what loading, refreshing or
 * tab switching means.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InboxContent(
    windowSize: WindowSize,
    uiState: InboxUiState,
    snackbarMessages: Flow<String>,
    isLoadMoreEnabled: Boolean,
    isRefreshing: Boolean,
    onBack: () -> Unit,
    onMore: () -> Unit,
    onTabClicked: (InboxTab) -> Unit,
    onRefresh: () -> Unit,
    onEmptyAction: () -> Unit,
    onLoadMore: () -> Unit,
    onMessageClick: (MessageItem, Int) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val listState = rememberLazyListState()
    // Keyed on windowSize, so the modifier is rebuilt only when the window size class changes;
    // responsiveModifier receives a variant capped at 560.dp and a full-width variant.
    val listModifier = remember(windowSize) {
        mutableStateOf(
            responsiveModifier(windowSize, Modifier.widthIn(max = 560.dp), Modifier.fillMaxWidth(1f))
        )
    }
    // Same pattern as listModifier, with a narrower 420.dp cap and a padded full-width variant for
    // the empty state.
    val emptyModifier = remember(windowSize) {
        mutableStateOf(
            responsiveModifier(
                windowSize,
                Modifier.widthIn(max = 420.dp),
                Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 24.dp, vertical = 16.dp)
            )
        )
    }

    // Pull-to-refresh
    val refreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = { onRefresh() })

    // The starting first-visible index is captured once, so later scroll positions at or above it
    // never count as scrolling down.
    val initialIndex = remember { mutableIntStateOf(listState.firstVisibleItemIndex) }
    val previousIndex = remember { mutableIntStateOf(listState.firstVisibleItemIndex) }
    // True only when the first visible index has grown since the last evaluation and is past the
    // starting index. Example with a start of 0: moving from item 3 to 5 gives true, then back to
    // 4 gives false. previousIndex is read without observation so that writing it here does not
    // make the derived state depend on itself.
    val hasScrolledDown = remember {
        derivedStateOf {
            val currentIndex = listState.firstVisibleItemIndex
            (currentIndex > Snapshot.withoutReadObservation { previousIndex.intValue } && currentIndex > initialIndex.intValue).also {
                previousIndex.intValue = currentIndex
            }
        }
    }
    // Keyed on the boolean, so onLoadMore runs once per change to true; further downward scrolling
    // keeps the value true and does not relaunch. isLoadMoreEnabled is checked only when the
    // effect launches.
    LaunchedEffect(hasScrolledDown.value) {
        if (isLoadMoreEnabled && hasScrolledDown.value) {
            onLoadMore()
        }
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.appColors.base.background
    ) { padding ->
        LaunchedEffect(snackbarMessages) {
            // showSnackbar suspends until the snackbar is dismissed, so messages from the flow are
            // shown one at a time in emission order; collection restarts if a different flow
            // instance is passed.
            snackbarMessages.collect { scaffoldState.snackbarHostState.showSnackbar(it) }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top Bar
            InboxHeader(Modifier, onBack, onMore, onTabClicked)

            // weight(1f) gives the list the height left under the header, and pullRefresh makes
            // the whole area, empty or not, respond to the pull gesture.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .pullRefresh(refreshState),
                contentAlignment = Alignment.TopCenter
            ) {
                if (uiState.sections.isEmpty()) {
                    // The empty state is tappable as a whole and reports through onEmptyAction.
                    Box(
                        modifier = emptyModifier.value.clickable(onClick = onEmptyAction),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Forum,
                            contentDescription = null,
                            tint = MaterialTheme.appColors.secondaryText
                        )
                    }
                } else {
                    LazyColumn(
                        modifier = listModifier.value,
                        state = listState
                    ) {
                        // Each section contributes one title item followed by its messages, so
                        // list positions do not match message positions.
                        uiState.sections.forEach { (section, messages) ->
                            item {
                                SectionTitle(modifier = Modifier, section = section)
                            }
                            // The index given to onMessageClick counts within the section only:
                            // the second message of the second section reports 1.
                            itemsIndexed(messages) { index, message ->
                                MessageRow(
                                    modifier = Modifier.clickable { onMessageClick(message, index) },
                                    message = message
                                )
                            }
                        }
                        // The spinner is appended after all sections while more can be loaded;
                        // reaching it by scrolling is what makes hasScrolledDown turn true.
                        if (isLoadMoreEnabled) {
                            item {
                                CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                            }
                        }
                    }
                }
                // Placed after the if, so the indicator is drawn over both the empty state and the
                // list.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

/**
 * Lays out an icon, the formatted body with an unread marker, and a relative timestamp underneath;
 * the caller's modifier carries the click handler.
 */
@Composable
fun MessageRow(
    modifier: Modifier,
    message: MessageItem
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Outlined.Forum,
            contentDescription = null,
            tint = MaterialTheme.appColors.primaryText
        )

        // Title and Message
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.weight(1f)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The sender's name is quoted inside the HTML body; bold spans become bold text
                val body = message.body
                val name = message.sender.name
                // Every occurrence of the sender's name in the body text, outside tags and entities,
                // is wrapped in double quotes before the HTML is parsed. An empty name is skipped because replacing an empty
                // string would insert quotes between every character.
                val spanned = Html.fromHtml(
                    if (name.length > 0) Regex("<[^>]*>|&#?\\w+;|" + Regex.escape(name)).replace(body) {
                        if (it.value == name) "\"" + name + "\"" else it.value
                    } else body,
                    Html.FROM_HTML_MODE_COMPACT
                )
                val builder = AnnotatedString.Builder(0)
                // Collects every span type, but only bold StyleSpans are carried over; italics,
                // links and other styling are dropped, so their text shows plain.
                val spans = spanned.getSpans(0, spanned.length, Any::class.java)
                for (span in spans) {
                    val spanStart = spanned.getSpanStart(span)
                    val spanEnd = spanned.getSpanEnd(span)
                    // Span ranges come from the parsed text and are applied to the builder before
                    // the text is appended, so they refer to the same character offsets.
                    if (span is StyleSpan && span.style == Typeface.BOLD) {
                        builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), spanStart, spanEnd)
                    }
                }
                // trimEnd removes the trailing newlines that compact HTML mode can leave after
                // block elements.
                builder.append(spanned.trimEnd())

                Text(
                    text = builder.toAnnotatedString(),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.appColors.primaryText,
                    style = MaterialTheme.appTypography.body
                )

                // A message not yet read shows the unread dot. Otherwise an 8.dp spacer of the
                // same size keeps the text width unchanged.
                if (message.lastRead == null) {
                    // Clipped to a circle before the background is painted, so the square
                    // background shows as an 8.dp dot.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .align(Alignment.CenterVertically)
                            .size(8.dp)
                            .background(MaterialTheme.appColors.unreadIndicator, RectangleShape)
                    )
                } else {
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }

            // Date/Time
            Text(
                text = formatTimestamp(message.date),
                color = MaterialTheme.appColors.secondaryText,
                style = MaterialTheme.appTypography.caption
            )
        }
    }
}

/**
 * The click first notifies the caller, then opens the menu, whose items each close it before
 * reporting the chosen tab.
 */
@Composable
fun MoreOptionsButton(
    modifier: Modifier,
    onMoreClick: () -> Unit,
    onTabClicked: (InboxTab) -> Unit
) {
    // Menu visibility is local UI state; it is reset both on outside dismissal and after an item
    // is picked.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.padding(vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.clickable {
                onMoreClick()
                expanded.value = true
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = stringResource(R.string.inbox_more),
                tint = MaterialTheme.appColors.base.onBackground
            )
        }

        // The menu uses the app's background colour and menu shape
        MaterialTheme(
            colors = MaterialTheme.colors.copy(surface = MaterialTheme.appColors.base.background),
            shapes = MaterialTheme.shapes.copy(small = MaterialTheme.appShapes.menu.shape)
        ) {
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // Lists every InboxTab entry in declaration order, titled from each tab's string
                // resource.
                InboxTab.entries.forEach { tab ->
                    DropdownMenuItem(onClick = {
                        expanded.value = false
                        onTabClicked(tab)
                    }) {
                        Text(text = stringResource(tab.titleResId))
                    }
                }
            }
        }
    }
}

@Composable
fun SectionTitle(modifier: Modifier, section: InboxSection) {
    // The bottom padding separates the title from the first message of its section.
    Row(
        modifier = Modifier.padding(bottom = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(section.titleResId),
            modifier = Modifier,
            color = MaterialTheme.appColors.sectionText,
            style = MaterialTheme.appTypography.sectionTitle
        )
    }
}

@Composable
fun InboxHeader(
    modifier: Modifier,
    onBack: () -> Unit,
    onMore: () -> Unit,
    onTabClicked: (InboxTab) -> Unit
) {
    // A fixed 48.dp bar whose three children are positioned independently by alignment: back at
    // the start, title centred, menu at the end.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(48.dp)
    ) {
        BackButton(
            Modifier.align(Alignment.CenterStart),
            MaterialTheme.appColors.primaryText,
            onBack
        )
        // Single line with ellipsis so a long title never wraps the fixed-height bar; the test tag
        // lets UI tests find it.
        Text(
            text = stringResource(R.string.txt_inbox_title),
            modifier = Modifier
                .testTag("txt_inbox_title")
                .align(Alignment.Center),
            color = MaterialTheme.appColors.primaryText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.appTypography.headerTitle
        )
        MoreOptionsButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            onMoreClick = onMore,
            onTabClicked = onTabClicked
        )
    }
}

@Composable
private fun formatTimestamp(date: Date?): String {
    val context = LocalContext.current
    if (date == null) return ""

    val currentDate = Calendar.getInstance()
    val messageDate = Calendar.getInstance().apply {
        time = date
    }
    // Milliseconds between now and the message date; the when below picks the first range that
    // contains it.
    val elapsed = currentDate.timeInMillis - messageDate.timeInMillis

    return when {
        // Only an exact zero difference counts as just now.
        elapsed == 0L -> context.getString(R.string.just_now)
        // Truncating division: an elapsed time of 500 ms gives 0 seconds and 59,999 ms gives 59.
        elapsed < TimeUnit.MINUTES.toMillis(1) -> {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed).toInt()
            context.resources.getQuantityString(R.plurals.seconds_ago, seconds, seconds)
        }
        elapsed < TimeUnit.HOURS.toMillis(1) -> {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed).toInt()
            context.resources.getQuantityString(R.plurals.minutes_ago, minutes, minutes)
        }
        elapsed < TimeUnit.DAYS.toMillis(1) -> {
            val hours = TimeUnit.MILLISECONDS.toHours(elapsed).toInt()
            context.resources.getQuantityString(R.plurals.hours_ago, hours, hours)
        }
        // Example: 3 days and 5 hours elapsed falls here and shows 3 days.
        elapsed < TimeUnit.DAYS.toMillis(7) -> {
            val days = TimeUnit.MILLISECONDS.toDays(elapsed).toInt()
            context.resources.getQuantityString(R.plurals.days_ago, days, days)
        }
        // Weeks are whole days divided by 7: 20 days gives 2 weeks.
        elapsed < TimeUnit.DAYS.toMillis(30) -> {
            val weeks = (TimeUnit.MILLISECONDS.toDays(elapsed) / 7).toInt()
            context.resources.getQuantityString(R.plurals.weeks_ago, weeks, weeks)
        }
        // Months are approximated as 30 days: 45 days gives 1 month and 364 days gives 12.
        elapsed < TimeUnit.DAYS.toMillis(365) -> {
            val months = (TimeUnit.MILLISECONDS.toDays(elapsed) / 30).toInt()
            context.resources.getQuantityString(R.plurals.months_ago, months, months)
        }
        else -> ""
    }
}
