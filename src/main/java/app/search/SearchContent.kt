/*
 * Renders the search results inside a pull-to-refresh Box. Courses are taken only from a
 * CoursesState; any other state draws a centred spinner over an empty list. A header built by
 * SearchResultsLambda tops the list when the trimmed query is not empty. Paging is driven by a
 * trailing item whose LaunchedEffect calls onRetry.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import course.model.Course

/**
 * The course search's results: a spinner while the first page loads; then the results header (or the no-results
 * header) for the query, the courses found, and while more pages remain a spinner at the end that asks for the next
 * page ([onRetry]) as it comes into view. Pull to refresh searches again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchContent(
    refreshState: PullRefreshState,
    state: SearchState,
    listState: LazyListState,
    apiHostUrl: String,
    screenSize: WindowSize,
    onCourseClick: (Any?) -> Unit,
    canLoadMore: Boolean,
    onRetry: () -> Unit,
    refreshing: Boolean,
    queryState: MutableState<TextFieldValue>,
    listPadding: MutableState<PaddingValues>,
    scrollState: MutableState<Any?>,
) {
    Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
        // Any state that is not a CoursesState gives an empty list, so no course rows compose
        // while loading.
        val courses = (state as? CoursesState)?.courses.orEmpty()
        // The text is trimmed, so "  kotlin " becomes "kotlin", and a query of only spaces shows
        // no header.
        val query = queryState.value.text.trim()
        LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = listPadding.value) {
            if (state is CoursesState && query.isNotEmpty()) {
                item {
                    // SearchResultsLambda gets kind 1 when no courses were found and kind 0
                    // otherwise. For example, 0 results give 1.
                    SearchResultsLambda(query, if (courses.isEmpty()) 1 else 0).invoke(Unit)
                }
            }
            items(courses) { course ->
                course as Course
                // The tap handler is attached before the padding, so the padded area of the row is
                // clickable too.
                Column(Modifier.fillMaxWidth().clickable { onCourseClick(course) }.padding(vertical = 12.dp)) {
                    Text(course.name, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
                    Text(course.org, color = MaterialTheme.appColors.textSecondary, style = MaterialTheme.appTypography.caption)
                }
                HorizontalDivider()
            }
            if (state is CoursesState && canLoadMore) {
                item {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = MaterialTheme.appColors.progress)
                    }
                    // The effect is keyed on the course count, so it runs when the item enters
                    // composition and again whenever a page grows the list while the item stays
                    // composed. For example, going from 20 to 40 courses asks for the next page. A
                    // page that adds nothing does not trigger it again.
                    LaunchedEffect(courses.size) { onRetry() }
                }
            }
        }
        // This spinner stands in for the whole list until a CoursesState arrives.
        if (state !is CoursesState) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = MaterialTheme.appColors.progress)
        }
        // The refresh indicator is drawn last, so it sits above the list and the loading spinner.
        PullRefreshIndicator(refreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}
