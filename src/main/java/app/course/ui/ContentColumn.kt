/*
 * Renders the all-courses screen. ContentColumn keeps the selected status tab in its own saved
 * state, picks one of four bodies from the course list and the refreshing flag, and lays the cards
 * out in rows. CourseItemView is the layout of one card: its cover, date line and name. Data flows
 * one way: the composables only report tab, paging and refresh events upward, and they redraw when
 * uiState changes.
 */
package app.course.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.course.model.Enrollment
import app.media2.AppTopBar
import app.theme.appColors
import app.theme.appTypography
import app.ui.DeviceInfo
import app.ui5.Descriptor
import app.ui5.SnackbarData
import app.util2.DateUtil
import org.galralix.app.R
import status.CourseStatusFilter
import java.util.Date

/**
 * The all-courses screen's body: its title, the status tabs, and the grid of the courses in [columns]
 * columns, pulled to refresh, loading the next page at its end. Every action goes to [onAction]: a
 * FilterChangeAction for a tab, LoadMoreAction at the end of the grid, a course for a card, Unit for a pull.
 * The grid is rows in a scrolling column (a lazy grid here was left unmeasured under Robolectric), so
 * [gridState], [pagerState], [expanded], [firstVisibleIndex] and [layoutDirection] go unused.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentColumn(
    padding: PaddingValues,
    deviceConfiguration: DeviceInfo,
    descriptor: Descriptor?,
    scaffoldState: ScaffoldState,
    onAction: (Any) -> Unit,
    pullRefreshState: PullRefreshState,
    uiState: AllEnrolledCoursesUIState,
    refreshing: Boolean,
    expanded: MutableState<Boolean>,
    layoutDirection: LayoutDirection,
    pagerState: PagerState,
    gridState: LazyGridState,
    firstVisibleIndex: MutableIntState,
    columns: Int,
    apiHostUrl: String,
) {
    // Saved across configuration changes and starting at ALL. The tab is set here before
    // FilterChangeAction goes out, so the highlight moves at once. The course list shown is
    // whatever uiState carries, with no filtering in this function.
    var selected by rememberSaveable { mutableStateOf(CourseStatusFilter.ALL) }
    // Keyed on descriptor, so a snackbar appears once per new descriptor value and recompositions
    // don't repeat it. Descriptors that are not SnackbarData show nothing.
    LaunchedEffect(descriptor) {
        if (descriptor is SnackbarData) scaffoldState.snackbarHostState.showSnackbar(descriptor.message)
    }
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        AppTopBar(title = stringResource(R.string.all_courses_title), showBack = false, onBack = {})
        // selectedTabIndex uses the enum's ordinal, which matches the tab position because the
        // tabs are drawn in entries order.
        TabRow(selectedTabIndex = selected.ordinal, backgroundColor = MaterialTheme.appColors.background.primary) {
            CourseStatusFilter.entries.forEach { filter ->
                Tab(
                    selected = selected == filter,
                    onClick = {
                        selected = filter
                        onAction(FilterChangeAction(filter))
                    },
                    modifier = Modifier.testTag("tab_${filter.key}"),
                    text = { Text(stringResource(filter.labelResId), color = MaterialTheme.appColors.textPrimary) },
                )
            }
        }
        Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            val courses = uiState.courses.orEmpty()
            // Branch order matters. The spinner replaces the body only while refreshing with no
            // courses, so a refresh over a non-empty list keeps the cards. With no courses, the
            // ALL tab gets the general empty list and any other tab gets that filter's own empty
            // state.
            when {
                refreshing && courses.isEmpty() -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                courses.isEmpty() && selected == CourseStatusFilter.ALL -> showEmptyCourseList(Modifier.fillMaxSize())
                courses.isEmpty() -> showEmptyState(selected)
                else -> Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp)) {
                    // chunked splits the list into rows of `columns` cards, and the last row may
                    // be shorter: 5 courses with columns = 2 give rows of 2, 2 and 1. columns must
                    // be at least 1, or chunked throws.
                    courses.chunked(columns).forEach { row ->
                        Row {
                            row.forEach { course ->
                                showCourseCard(modifier = Modifier.padding(4.dp), course = course, apiHostUrl = apiHostUrl, onClick = onAction)
                            }
                        }
                    }
                    if (uiState.canLoadMore) {
                        // Keyed on the list size. It fires when the spinner first appears and
                        // again each time a page changes the size; a page that adds nothing leaves
                        // the size unchanged and sends no new request. Because the rows sit in a
                        // plain Column, they all compose at once, so this fires without the user
                        // scrolling to the end.
                        LaunchedEffect(courses.size) { onAction(LoadMoreAction.INSTANCE) }
                        CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
                    }
                }
            }
            // Drawn last in the Box so it overlays the content. It follows uiState.refreshing
            // rather than the refreshing parameter.
            PullRefreshIndicator(uiState.refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/** One course of the grid: its image, the progress, its dates and its name. */
@Composable
fun CourseItemView(apiHostUrl: String, course: Enrollment) {
    Column {
        CourseCover(item = course, imageHeight = 90.dp, host = apiHostUrl)
        // The date line gets a fresh Date() on each recomposition, so the text is computed against
        // the current time.
        Text(
            text = DateUtil.formatCourseDates(
                LocalContext.current, Date(), course.enrolledAt, course.course.startDate, course.course.endDate,
                course.course.schedulePeriod, course.course.scheduleType,
            ),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).padding(top = 4.dp),
            color = MaterialTheme.appColors.textSecondary,
            style = MaterialTheme.appTypography.caption,
        )
        Text(
            text = course.course.name,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            color = MaterialTheme.appColors.textPrimary,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.appTypography.body,
        )
    }
}
