/*
 * Composes the my-courses list from four CourseViewModel flows: list state, active filter,
 * refreshing flag and pending message. It never changes the view model itself. Filter chips, pull,
 * paging and reload go out through onAction as action objects, and a row tap goes through
 * onCourseClick with the raw EnrolledCourse. The body under the chips is chosen from the list
 * state, with the refresh indicator and the snackbar host layered on top.
 */
package app.course.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.blocks.CourseViewModel
import app.media2.MessageHost
import app.theme.appColors
import app.theme.appTypography
import coremodel.EnrolledCourse
import org.galralix.app.R
import status.CourseStatusFilter

/**
 * The "my courses" list: readable form of CourseScaffoldContent and CourseContentSection (left out of
 * the build). Status filter, then the list in a pull-to-refresh box: loading, the courses (the next page
 * loads once the last row is composed), or the empty state with reload; errors show in a snackbar.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyCoursesList(viewModel: CourseViewModel, onAction: (Any) -> Unit, onCourseClick: (EnrolledCourse) -> Unit, modifier: Modifier = Modifier) {
    // collectAsState recomposes this function on each emission of any of the four flows.
    val uiState by viewModel.uiState.collectAsState()
    val filter by viewModel.filter.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val message by viewModel.uiMessage.collectAsState()
    val hostState = remember { SnackbarHostState() }
    // A pull dispatches RefreshAction; the indicator follows the view model's isRefreshing, not
    // the gesture.
    val refreshState = rememberPullRefreshState(isRefreshing, { onAction(RefreshAction.INSTANCE) })

    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected only when it equals the view model's filter, so after a tap
                // the highlight moves only once the filter flow changes.
                CourseStatusFilter.entries.forEach { status ->
                    FilterChip(selected = status == filter, onClick = { onAction(FilterChangeAction(status)) }) {
                        Text(stringResource(status.labelResId))
                    }
                }
            }
            Box(modifier = Modifier.fillMaxSize().pullRefresh(refreshState)) {
                // A state that matches none of the three branches draws nothing but the refresh
                // indicator.
                when (val state = uiState) {
                    is ListState.LoadingState -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    is Courses -> {
                        val enrollments = state.userCourses.enrollments
                        // A plain scrolling Column composes every row at once. So the last row,
                        // and with it the load-more effect, is composed as soon as the list shows,
                        // not when the user scrolls to it.
                        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("my_courses_list")) {
                            enrollments.forEachIndexed { index, enrolledCourse ->
                                CourseRow(enrolledCourse, onClick = { onCourseClick(enrolledCourse) })
                                if (index == enrollments.lastIndex) {
                                    // Keyed on the list size: 20 rows send one LoadMoreAction, a
                                    // page that brings the list to 40 sends another, and a page
                                    // that adds nothing sends none. Whether more pages exist is
                                    // not checked here.
                                    LaunchedEffect(enrollments.size) { onAction(LoadMoreAction.INSTANCE) }
                                }
                            }
                        }
                    }
                    is ListState.EmptyState -> Column(
                        modifier = Modifier.align(Alignment.Center).padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.my_courses_empty),
                            modifier = Modifier.testTag("txt_empty_state_title"),
                            color = MaterialTheme.appColors.textPrimary,
                            style = MaterialTheme.appTypography.body,
                        )
                        // Reload is a separate action from the pull-to-refresh one.
                        Button(onClick = { onAction(ReloadAction.INSTANCE) }, modifier = Modifier.padding(top = 16.dp)) {
                            Text(stringResource(R.string.my_courses_reload))
                        }
                    }
                }
                // Drawn after the body so that it overlays it.
                PullRefreshIndicator(isRefreshing, refreshState, Modifier.align(Alignment.TopCenter))
            }
        }
        SnackbarHost(hostState, modifier = Modifier.align(Alignment.BottomCenter))
        // Composed only while uiMessage is non-null; the message and the host go to MessageHost
        // together.
        message?.let { MessageHost(it, hostState) }
    }
}

/** A course of the list: its name, org and number, and its progress. */
@Composable
private fun CourseRow(enrolledCourse: EnrolledCourse, onClick: () -> Unit) {
    // Reads the name, org, number and progress straight from the server model, without the
    // toEnrollment mapping.
    val course = enrolledCourse.course
    val progress = enrolledCourse.progress
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = course.name, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
        Text(
            text = stringResource(R.string.my_courses_org_number, course.org, course.number),
            color = MaterialTheme.appColors.textSecondary,
            style = MaterialTheme.appTypography.caption,
        )
        Text(
            text = if (progress.totalAssignmentsCount > 0 && progress.assignmentsCompleted >= progress.totalAssignmentsCount) {
                stringResource(R.string.my_courses_completed)
            } else {
                stringResource(R.string.my_courses_progress, progress.assignmentsCompleted, progress.totalAssignmentsCount)
            },
            color = MaterialTheme.appColors.textSecondary,
            style = MaterialTheme.appTypography.caption,
        )
    }
    // The divider follows every row, the last one included.
    Divider()
}
