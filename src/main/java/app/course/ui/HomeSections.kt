/*
 * Composes the home dashboard from a HomeUiState. HomeBody picks the spinner, retry, empty state
 * or content. For content, it adapts the homework and completion callbacks to onOpenCourse before
 * handing everything to ContentBody. The section composables build HeaderSection rows for past-due
 * homework, upcoming homework and completion, and each routes its tap to the callbacks it is
 * given.
 */
package app.course.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.course.model.Enrollment
import app.course.model.HomeData
import app.course.model.Homework
import app.notice.NoticeState
import app.prefs.User as UserInfo
import app.theme.appColors as extendedColors
import app.theme.appTypography as extendedTypography
import org.galralix.app.R

/**
 * The dashboard's body by state: a spinner while loading, the retry button after a failure, the empty
 * state without courses, else the last course and the course grid.
 */
@Composable
fun HomeBody(
    user: UserInfo?,
    state: HomeUiState,
    notice: NoticeState,
    host: String,
    isFeatureEnabled: Boolean,
    scaffoldState: ScaffoldState,
    query: String,
    onQueryChange: (String) -> Unit,
    onAction: (HomeAction) -> Unit,
    onOpenCourse: (Enrollment, String?, String?) -> Unit,
) {
    // The when covers all four states of the sealed HomeUiState. In the Content branch, a homework
    // tap opens the course at the homework's blockId and the completion tap opens it with both ids
    // null. With isFeatureEnabled false, ContentBody gets the data without the last course's
    // homework.
    when (state) {
        HomeUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        HomeUiState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Retry only reports the action; showing the spinner again is up to whoever handles
            // HomeAction.Retry.
            RetryButton(Modifier) { onAction(HomeAction.Retry) }
        }
        HomeUiState.Empty -> Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            EmptyState(Modifier)
        }
        is HomeUiState.Content -> ContentBody(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            if (isFeatureEnabled) state.data else state.data.withoutHomework(),
            host,
            onOpenCourse,
            { enrollment, homework -> onOpenCourse(enrollment, null, homework.blockId) },
            onAction,
            { enrollment, _, _ -> onOpenCourse(enrollment, null, null) },
            onOpenCourse,
        )
    }
}

/**
 * Only lastCourse loses its homework: the enrollments in courses.items keep theirs, and a null
 * lastCourse stays null. copy builds a new HomeData, leaving state.data unchanged.
 */
private fun HomeData.withoutHomework() = copy(lastCourse = lastCourse?.copy(homeworkSummary = null))

/** The past-due homework: one opens itself, several open the course. */
@Composable
fun PendingHomeworks(
    pending: List<Homework>,
    onHomeworkAction: (Enrollment, Homework, Boolean) -> Unit,
    item: Enrollment,
    onHomeworkClick: (Enrollment, Homework) -> Unit,
) {
    // With 3 past-due items there is no title, and the plural resource gets 3 both to choose the
    // form and to fill it in. With one item, the single-item string and the homework's own title
    // are used.
    HeaderSection(
        Modifier.clickable {
            // Both branches read pending[0], so a tap needs a non-empty list. With one item the
            // tap opens that homework; with several, onHomeworkAction gets the first item and
            // true.
            if (pending.size == 1) onHomeworkClick(item, pending[0]) else onHomeworkAction(item, pending[0], true)
        },
        rememberVectorPainter(Icons.Filled.Warning),
        if (pending.size == 1) pending[0].title else null,
        if (pending.size == 1) stringResource(R.string.dashboard_past_assignment)
        else pluralStringResource(R.plurals.dashboard_past_assignments, pending.size, pending.size),
    )
}

/** The homework still to come: one opens itself, several open the course. */
@Composable
fun UpcomingHomeworks(
    upcoming: List<Homework>,
    pending: List<Homework>?,
    onHomeworkAction: (Enrollment, Homework, Boolean) -> Unit,
    item: Enrollment,
    onHomeworkClick: (Enrollment, Homework) -> Unit,
    context: Context,
) {
    HeaderSection(
        Modifier.clickable {
            // Same split as the past-due row, but onHomeworkAction gets false here, which is what
            // tells the two rows apart.
            if (upcoming.size == 1) onHomeworkClick(item, upcoming[0]) else onHomeworkAction(item, upcoming[0], false)
        },
        rememberVectorPainter(Icons.Filled.DateRange),
        if (upcoming.size == 1) upcoming[0].title else null,
        if (upcoming.size == 1) stringResource(R.string.dashboard_upcoming_assignment)
        else pluralStringResource(R.plurals.dashboard_upcoming_assignments, upcoming.size, upcoming.size),
    )
}

/** The completed course's row. */
@Composable
fun CompletionSection(onCompletionClick: (Enrollment, String?, String?) -> Unit, item: Enrollment) {
    // The completion row always passes the enrollment with both ids null.
    HeaderSection(
        Modifier.clickable { onCompletionClick(item, null, null) },
        rememberVectorPainter(Icons.Filled.CheckCircle),
        null,
        stringResource(R.string.dashboard_course_completed),
    )
}

@Composable
fun SeeAllContent() {
    // Only a centered label, with no click handler of its own.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.dashboard_see_all),
            color = MaterialTheme.extendedColors.textPrimary,
            style = MaterialTheme.extendedTypography.body,
        )
    }
}
