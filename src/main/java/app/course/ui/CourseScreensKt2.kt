/*
 * Renders the enrolled-course screen in Jetpack Compose. showCourseScreen gets a view model
 * through Koin, turns its UI-state and message flows into Compose state, reads the API host URL
 * from its config store, and hands all of it to showCourseContent. showCourseContent creates the
 * per-screen state (scaffold, grid, pager, pull-to-refresh, an expansion flag) and passes it with
 * the data into ContentColumn inside a Scaffold. showCourseCard draws one clickable enrollment
 * card. showEmptyState and showEmptyCourseList supply the centred empty-result messages.
 */
package app.course.ui

import org.galralix.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.ui5.Descriptor
import app.course.model.Enrollment
import app.course.model.HomeworkSummary
import app.course.model.Course
import app.course.model.EnrollmentTag
import app.course.model.CourseOwner
import app.course.model.CourseUnit
import app.course.model.CourseOptions
import app.course.model.Progress
import status.CourseStatusFilter
import app.theme.appShapes
import app.theme.appColors
import app.theme.appTypography
import app.ui.rememberDeviceInfo as rememberDeviceConfiguration
import java.util.Date
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel

/**
 * Fixed Enrollment built from empty strings, empty lists, zero progress and the current time; as a
 * top-level property it is created once, when the file's properties are initialised.
 */
private val sampleCourse: Enrollment = run {
    val contents = HomeworkSummary(emptyList(), emptyList())
    // Course below calls Date() on its own twice, so its timestamps can differ by a few
    // milliseconds from this one.
    val date = Date()
    val label = EnrollmentTag("")
    val stats = Progress(0, 0)
    val meta = CourseUnit("", emptyList(), "", "")
    val info = Course(
        "id",
        "name",
        "",
        "Org",
        "",
        Date(),
        "",
        "",
        Date(),
        "",
        "",
        CourseOptions(false, "204", "", "", "", ""),
        null,
        "",
        "",
        CourseOwner("", ""),
        "",
        "",
        "",
        "",
        false,
    )
    Enrollment(
        date,
        "created",
        "mode",
        true,
        info,
        label,
        stats,
        meta,
        contents,
        null,
    )
}

@Composable
fun showCourseScreen(owner: FragmentManager) {
    // koinViewModel resolves the instance for the current ViewModelStoreOwner, so the same view
    // model is kept across recompositions and configuration changes.
    val viewModel: AllEnrolledCoursesViewModel = koinViewModel()
    // A StateFlow always has a current value, so collectAsState starts from it and recomposes on
    // every new emission.
    val uiState by viewModel.uiState.asStateFlow().collectAsState()
    // A SharedFlow has no current value, so descriptor is null until the first message arrives and
    // then holds the latest one.
    val descriptor by viewModel.uiMessage.asSharedFlow().collectAsState(null)
    // Not wrapped in remember, so the config store is read again on every recomposition of this
    // function.
    val apiHostUrl = viewModel.configStore.getString("API_HOST_URL")
    // Each click calls openCourse with the fragment manager and whatever value the caller passes;
    // showCourseCard passes its Enrollment.
    showCourseContent(
        apiHostUrl = apiHostUrl,
        uiState = uiState,
        descriptor = descriptor,
        refreshing = uiState.showProgress,
        onCourseClick = {
            viewModel.openCourse(owner, it)
        }
    )
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun showCourseContent(
    apiHostUrl: String,
    uiState: AllEnrolledCoursesUIState,
    descriptor: Descriptor?,
    refreshing: Boolean,
    onCourseClick: (Any) -> Unit
) {
    // rememberDeviceInfo imported under an alias; its isTablet result picks the column count
    // below.
    val deviceConfiguration = rememberDeviceConfiguration()
    val layoutDirection = LocalLayoutDirection.current
    val scaffoldState = rememberScaffoldState()
    val gridState = rememberLazyGridState()
    val columns = if (deviceConfiguration.isTablet()) 3 else 2 // 3 columns in tablet mode
    // The indicator follows uiState.refreshing, not the refreshing flag passed to ContentColumn.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.refreshing,
        onRefresh = { onCourseClick(Unit) }
    )
    // The page count lambda always returns 2, so the pager has exactly two pages.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // rememberSaveable keeps this flag across configuration changes and process recreation, which
    // plain remember would not.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Index of the first visible grid item when the screen was first composed
    val firstVisibleIndex = remember { mutableIntStateOf(gridState.firstVisibleItemIndex) }
    // testTagsAsResourceId exposes the testTag values of composables inside the scaffold as
    // resource ids, so UI Automator tests can find them.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .semantics { testTagsAsResourceId = true },
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.appColors.background.primary,
    ) { padding ->
        ContentColumn(
            padding,
            deviceConfiguration,
            descriptor,
            scaffoldState,
            onCourseClick,
            pullRefreshState,
            uiState,
            refreshing,
            expanded,
            layoutDirection,
            pagerState,
            gridState,
            firstVisibleIndex,
            columns,
            apiHostUrl
        )
    }
}

@Composable
fun showCourseCard(modifier: Modifier = Modifier, course: Enrollment, apiHostUrl: String, onClick: (Any) -> Unit) {
    // Fixed 170x180 dp size regardless of column count. The whole Enrollment is passed to onClick.
    Card(
        modifier = modifier
            .width(170.dp)
            .height(180.dp)
            .clickable { onClick(course) },
        shape = MaterialTheme.appShapes.card,
        backgroundColor = MaterialTheme.appColors.cardBackground,
    ) {
        // CourseItemView gets the host URL and the enrollment and draws the card's contents inside
        // the fixed-size card.
        CourseItemView(
            apiHostUrl,
            course
        )
    }
}

@Composable
fun showEmptyState(currentCourseStatus: CourseStatusFilter) {
    // TopCenter keeps the message at the top of the full-size box. The Column has no height
    // modifier and wraps its content, so its centred arrangement adds no vertical offset.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.width(200.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the text.
            Icon(
                painter = painterResource(id = R.drawable.dashboard_empty),
                contentDescription = null,
                tint = MaterialTheme.appColors.iconTint
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The inner stringResource first resolves the filter's own label. That label then
            // fills the format argument of all_courses_empty_filter, so the message names the
            // current filter.
            Text(
                text = stringResource(R.string.all_courses_empty_filter, stringResource(currentCourseStatus.labelResId)),
                modifier = Modifier
                    .testTag("txt_empty_state_title")
                    .fillMaxWidth(),
                color = MaterialTheme.appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTypography.body
            )
        }
    }
}

@Composable
fun showEmptyCourseList(modifier: Modifier) {
    // fillMaxWidth is appended to the caller's modifier, so the caller controls height and padding
    // while the text stays centred inside.
    Box(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.all_courses_empty),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.appTypography.title
        )
    }
}
