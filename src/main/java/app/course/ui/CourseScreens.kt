/*
 * Compose screens for a home dashboard of course enrollments. HomeScreen gets a HomeViewModel from
 * Koin, collects its flows into state and passes plain values and callbacks to HomeContent, which
 * adds pull-to-refresh and a saveable query around HomeBody. ContentBody shows the most recent
 * enrollment as a LastCourseCard and the course page as a horizontal CourseGrid. LastCourseCard
 * joins a CourseCover with a CourseOverview, which stacks CourseInfo above a capped list of
 * homework, completion and unit sections. User input goes back up as HomeAction values or as
 * onOpenCourse calls with an enrollment and optional unit and homework ids.
 */
package app.course.ui

import org.galralix.app.R
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.course.model.Course
import app.course.model.CourseOptions
import app.course.model.CourseOwner
import app.course.model.CoursePage
import app.course.model.CourseUnit
import app.course.model.Enrollment
import app.course.model.EnrollmentTag
import app.course.model.FeatureFlags
import app.course.model.HomeConfig
import app.course.model.HomeData
import app.course.model.Homework
import app.course.model.HomeworkSummary
import app.course.model.PageInfo
import app.course.model.Progress
import app.util2.DateUtil
import app.notice.NoticeState
import app.components.PrimaryButton
import app.ui.components.SectionTitle
import app.ui.layout.rememberWindowInfo
import app.theme.appColors as extendedColors
import app.theme.appShapes as extendedShapes
import app.theme.appTypography as extendedTypography
import app.prefs.User as UserInfo
import coil.compose.AsyncImage
import coil.request.ImageRequest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

val defaultValue = 0

// Sample data for previews
private val previewData = run {
    // The `!!` throws a NullPointerException if the fixed literal cannot be parsed, and that would
    // fail the whole previewData initialiser.
    val date = DateUtil.parseIsoDate("2024-05-31T15:08:07Z")!!
    val homework = Homework("Homework 1: ABCD", date, null, "Homework")
    val summary = HomeworkSummary(listOf(homework), listOf(homework, homework))
    // Date() takes the current time once, when the top-level previewData property is first
    // initialised.
    val createdAt = Date()
    val tag = EnrollmentTag("")
    val progress = Progress(4, 10)
    val unit = CourseUnit("", emptyList(), "", "Unit name")
    // With this name, CourseInfo cuts the title to three lines and ends it with an ellipsis.
    val course = Course(
        "id", "Looooooooooooooooooooong Course name", "", "Org", "", Date(), "", "", Date(), "", "",
        CourseOptions(true, "", "", "", "", ""), null, "", "", CourseOwner("", ""), "", "", "", "", false
    )
    // One enrollment instance is reused for all six grid items and for the last course, so every
    // card in a preview shows identical data.
    val enrollment = Enrollment(createdAt, "created", "mode", true, course, tag, progress, unit, summary, null)
    // All four feature flags are true, so the configuration-gated parts, such as the completion
    // section, can show in a preview.
    HomeData(
        CoursePage(
            PageInfo(10, 4, "", "1"),
            listOf(enrollment, enrollment, enrollment, enrollment, enrollment, enrollment)
        ),
        HomeConfig(FeatureFlags(true, true, true, true)),
        enrollment
    )
}

/**
 * Row with a leading icon, one or two lines of text and a trailing chevron.
 */
@Composable
fun HeaderSection(
    modifier: Modifier,
    painter: Painter,
    title: String?,
    subtitle: String
) {
    // heightIn comes before padding, so the 62 dp minimum includes the 12 dp vertical padding.
    // Rows with one line of text and rows with two keep a similar height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 62.dp)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative (contentDescription is null), so accessibility services read only
        // the texts.
        Icon(painter, contentDescription = null, tint = MaterialTheme.extendedColors.textPrimary)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The subtitle is always drawn first. When a title is present, the subtitle uses the
            // smaller label style above the title. When the title is null or empty, the subtitle
            // alone uses body style. For example, title "" gives one body-style line.
            val subtitleStyle = if (!title.isNullOrEmpty()) {
                MaterialTheme.extendedTypography.label
            } else {
                MaterialTheme.extendedTypography.body
            }
            Text(
                text = subtitle,
                color = MaterialTheme.extendedColors.textPrimary,
                style = subtitleStyle
            )
            // isNullOrEmpty treats an empty title the same as null, so no blank second line is
            // left behind.
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    color = MaterialTheme.extendedColors.textPrimary,
                    style = MaterialTheme.extendedTypography.body
                )
            }
        }
        // The AutoMirrored chevron flips in right-to-left layouts, so it points toward the
        // trailing edge.
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.extendedColors.textPrimary
        )
    }
}

/**
 * Small clickable card for one course of the grid.
 */
@Composable
fun CourseCard(
    item: Enrollment,
    host: String,
    onClick: (Enrollment) -> Unit
) {
    // The padding comes before clickable, so the 4 dp ring around the card is neither drawn on nor
    // clickable. The visible card is 132 by 144 dp inside a 140 by 152 dp cell, and 152 dp matches
    // the single-row grid height in CourseGrid.
    Card(
        modifier = Modifier
            .width(140.dp)
            .height(152.dp)
            .padding(4.dp)
            .clickable { onClick(item) },
        shape = MaterialTheme.extendedShapes.card,
        backgroundColor = MaterialTheme.extendedColors.cardBackground,
        elevation = 2.dp
    ) {
        // CourseCover keeps its default fixed image height here, so every grid card has the same
        // image area.
        CourseCover(item = item, host = host)
    }
}

/**
 * Entry screen: wires the view model state into [HomeContent].
 */
@Composable
fun HomeScreen(fragment: FragmentManager) {
    // The window info is passed to the view model as a Koin parameter, and CourseGrid calls
    // rememberWindowInfo again for its own layout.
    val windowInfo = rememberWindowInfo()
    val viewModel = koinViewModel<HomeViewModel>(parameters = { parametersOf(windowInfo) })
    // The initial values are shown until each flow first emits, so the screen starts as not
    // refreshing, with no user, in Loading, and with no notice.
    val isRefreshing by viewModel.isRefreshing.collectAsState(initial = false)
    val user by viewModel.user.collectAsState(initial = null)
    val uiState by viewModel.uiState.collectAsState(initial = HomeUiState.Loading)
    val notice by viewModel.notice.collectAsState(initial = NoticeState.None)
    // The lifecycle's current state is collected as Compose state, so each transition recomposes
    // this function.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Because the effect is keyed on the state value, it restarts on every lifecycle change and
    // forwards that state to the view model once per change.
    LaunchedEffect(lifecycleState.value) {
        viewModel.onLifecycleStateChanged(lifecycleState.value)
    }
    HomeContent(
        user = user,
        state = uiState,
        notice = notice,
        isRefreshing = isRefreshing,
        host = viewModel.remoteConfig.getString("API_HOST_URL"),
        onAction = { viewModel.onAction(it, fragment) },
        onOpenCourse = { enrollment, unitId, homeworkId ->
            viewModel.openCourse(fragment, enrollment, unitId, homeworkId)
        },
        isFeatureEnabled = viewModel.homeworkFeature.isEnabled()
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeContent(
    user: UserInfo?,
    state: HomeUiState,
    notice: NoticeState,
    isRefreshing: Boolean,
    host: String,
    onAction: (HomeAction) -> Unit,
    onOpenCourse: (Enrollment, String?, String?) -> Unit = { _, _, _ -> },
    isFeatureEnabled: Boolean
) {
    // The scaffold state is created here and passed to HomeBody rather than kept inside it.
    val scaffoldState = rememberScaffoldState()
    // Pulling calls onAction with HomeAction.Refresh. The spinner follows the isRefreshing value
    // passed in, so the caller owns the refreshing flag and must set it back to false.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { onAction(HomeAction.Refresh) })
    // rememberSaveable keeps the query across configuration changes and saved-state restoration.
    // HomeBody changes it only through the setter lambda passed below.
    var query by rememberSaveable { mutableStateOf("") }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.extendedColors.material.background
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .pullRefresh(pullRefreshState)
        ) {
            // The arguments are positional, so their order must match HomeBody's parameter list
            // exactly.
            HomeBody(
                user, state, notice, host, isFeatureEnabled, scaffoldState,
                query, { query = it }, onAction, onOpenCourse
            )
            // The indicator is declared after the body so it draws on top, pinned to the top
            // centre of the Box.
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

@Composable
fun RetryButton(
    modifier: Modifier,
    onRetry: () -> Unit
) {
    // The horizontal and vertical padding is added to the caller's modifier, so callers control
    // only alignment and size.
    PrimaryButton(
        modifier.padding(horizontal = 8.dp, vertical = 20.dp),
        stringResource(R.string.dashboard_retry),
        { onRetry() }
    )
}

@Composable
fun EmptyState(modifier: Modifier) {
    // The box fills all available space and centres the fixed-width column, so the empty state
    // sits in the middle of the screen.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 200 dp width makes the title and description wrap, and fillMaxWidth on each Text
        // makes their centre alignment work within that width.
        Column(
            modifier = Modifier.width(200.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painterResource(R.drawable.dashboard_empty),
                contentDescription = null,
                tint = MaterialTheme.extendedColors.iconTint
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The test tags let UI tests find the title and description texts.
            Text(
                text = stringResource(R.string.dashboard_empty_title),
                modifier = Modifier
                    .testTag("txt_empty_state_title")
                    .fillMaxWidth(),
                color = MaterialTheme.extendedColors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.extendedTypography.headline
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.dashboard_empty_description),
                modifier = Modifier
                    .testTag("txt_empty_state_description")
                    .fillMaxWidth(),
                color = MaterialTheme.extendedColors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.extendedTypography.caption
            )
        }
    }
}

/**
 * Course info followed by the homework, completion and unit sections, each above a divider.
 */
@Composable
fun CourseOverview(
    modifier: Modifier = Modifier,
    item: Enrollment,
    fillHeight: Boolean = false,
    onHomeworkClick: (Enrollment, Homework) -> Unit,
    onHomeworkAction: (Enrollment, Homework, Boolean) -> Unit,
    onOpenUnit: (Enrollment, String?) -> Unit,
    showCompletion: Boolean,
    onCompletionClick: (Enrollment, String?, String?) -> Unit
) {
    // The context is read once here because the section lambdas run later, and UpcomingHomeworks
    // takes it as a plain argument.
    val context = LocalContext.current
    // The sections list is rebuilt on each recomposition. Sections are added in a fixed order:
    // pending homework, upcoming homework, completion, then unit. This order matters for the
    // removal below.
    val sections = ArrayList<@Composable () -> Unit>()

    // A null homeworkSummary and an empty pending list both skip the pending section.
    val pending = item.homeworkSummary?.pending
    if (!pending.isNullOrEmpty()) {
        sections.add { PendingHomeworks(pending, onHomeworkAction, item, onHomeworkClick) }
    }
    val upcoming = item.homeworkSummary?.upcoming
    if (!upcoming.isNullOrEmpty()) {
        // The upcoming section also receives the pending list, which may be null or empty.
        sections.add { UpcomingHomeworks(upcoming, pending, onHomeworkAction, item, onHomeworkClick, context) }
    }
    // The completion section needs both a completed enrollment and the showCompletion flag, which
    // callers take from the completionEnabled feature.
    if (item.isCompleted() && showCompletion) {
        sections.add { CompletionSection(onCompletionClick, item) }
    }
    // The unit section is added in every case, so the list holds between one and four sections.
    // Its click opens the enrollment with a null unit id.
    sections.add { UnitSection(item = item, onClick = { onOpenUnit(item, null) }) }
    // At most three sections are shown: with all four present the second one is dropped.
    if (sections.size == 4) {
        sections.removeAt(1)
    }

    Column(modifier = modifier) {
        val headerModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(top = 8.dp, bottom = 16.dp)
        // When fillHeight is true, weight(1f) makes the course info take the height left over in
        // the Column after the sections.
        CourseInfo(if (fillHeight) headerModifier.weight(1f) else headerModifier, item)
        // A divider goes before every section, including the first, so it also separates
        // CourseInfo from the sections.
        sections.forEach { section ->
            Divider()
            section()
        }
    }
}

/**
 * Course image with a progress bar below it.
 */
@Composable
fun CourseCover(
    modifier: Modifier = Modifier,
    item: Enrollment,
    imageHeight: Dp? = 140.dp,
    host: String
) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        // A non-null imageHeight gives a fixed-height, full-width image. A null imageHeight makes
        // the image take the Column's remaining height through weight(1f); LastCourseCard uses
        // this in landscape.
        val imageModifier = imageHeight?.let { Modifier.height(it).fillMaxWidth() }
            ?: Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth()
                .weight(1f)
        // The URL is the host and imagePath joined directly, with no separator added. The same
        // drawable is used as placeholder while loading and on error.
        val request = ImageRequest.Builder(context)
            .data("$host${item.course.imagePath}")
            .placeholder(R.drawable.whats_new_courses)
            .error(R.drawable.whats_new_courses)
            .build()
        // ContentScale.Crop fills the image bounds and crops overflow, so images with other aspect
        // ratios are not letterboxed.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop
        )
        val progress = item.progress
        // The fraction is completed divided by total, so 4 of 10 gives 0.4. A total of 0 gives 0f
        // instead of dividing by zero.
        LinearProgressIndicator(
            progress = if (progress.total != 0) progress.completed.toFloat() / progress.total else 0f,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = MaterialTheme.extendedColors.progress,
            backgroundColor = MaterialTheme.extendedColors.progressTrack
        )
    }
}

/**
 * Card for the most recent course; its layout follows the screen orientation.
 */
@Composable
fun LastCourseCard(
    completionEnabled: Boolean,
    item: Enrollment,
    host: String,
    onHomeworkClick: (Enrollment, Homework) -> Unit,
    onHomeworkAction: (Enrollment, Homework, Boolean) -> Unit,
    onOpenUnit: (Enrollment, String?) -> Unit,
    onCompletionClick: (Enrollment, String?, String?) -> Unit
) {
    // The orientation comes from the current Configuration, so rotating the device recomposes the
    // card with the other layout.
    val orientation = LocalConfiguration.current.orientation
    // The 16 dp horizontal padding comes before fillMaxWidth and a further 2 dp comes after, so
    // the card is inset 18 dp on each side and 2 dp top and bottom.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .padding(2.dp),
        shape = MaterialTheme.extendedShapes.card,
        backgroundColor = MaterialTheme.extendedColors.cardBackground,
        elevation = 2.dp
    ) {
        // In landscape, cover and overview each take half the width through weight(1f). The null
        // imageHeight lets the image stretch to the row's height.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Row {
                CourseCover(Modifier.weight(1f), item, null, host)
                // Both branches pass fillHeight false, so in landscape CourseInfo keeps its
                // natural height.
                CourseOverview(
                    Modifier.weight(1f), item, false, onHomeworkClick, onHomeworkAction,
                    onOpenUnit, completionEnabled, onCompletionClick
                )
            }
        } else {
            // In portrait, the cover keeps the default 140 dp image and the overview is stacked
            // below it.
            Column {
                CourseCover(item = item, host = host)
                CourseOverview(
                    item = item,
                    onHomeworkClick = onHomeworkClick,
                    onHomeworkAction = onHomeworkAction,
                    onOpenUnit = onOpenUnit,
                    showCompletion = completionEnabled,
                    onCompletionClick = onCompletionClick
                )
            }
        }
    }
}

@Composable
fun CourseInfo(
    modifier: Modifier,
    item: Enrollment
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        val course = item.course
        Text(
            text = course.organization,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.extendedColors.textSecondary,
            style = MaterialTheme.extendedTypography.caption
        )
        Text(
            text = course.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            color = MaterialTheme.extendedColors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.extendedTypography.title
        )
        // The formatter gets the current time on each composition together with the enrollment and
        // schedule fields, so the shown text can change as time passes.
        Text(
            text = DateUtil.formatCourseDates(
                LocalContext.current,
                Date(),
                item.enrolledAt,
                course.startDate,
                course.endDate,
                course.schedulePeriod,
                course.scheduleType
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            color = MaterialTheme.extendedColors.textSecondary,
            style = MaterialTheme.extendedTypography.caption
        )
    }
}

/**
 * Clickable row showing the current unit of a course, or a placeholder text when there is none.
 */
@Composable
fun UnitSection(
    modifier: Modifier = Modifier,
    item: Enrollment,
    onClick: () -> Unit
) {
    // clickable comes before background and padding, so the whole row including its padding
    // responds to taps. The 60 dp minimum height includes the 12 dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .heightIn(min = 60.dp)
            .background(MaterialTheme.extendedColors.unitBackground)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no unit, a fixed placeholder string replaces the label and unit name. The row stays
        // clickable and still calls onClick.
        if (item.unit == null) {
            Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = MaterialTheme.extendedColors.onUnitBackground)
            Text(
                text = stringResource(R.string.dashboard_no_unit),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.extendedColors.onUnitBackground,
                style = MaterialTheme.extendedTypography.body
            )
        } else {
            Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = MaterialTheme.extendedColors.onUnitBackground)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = stringResource(R.string.dashboard_resume_unit),
                    color = MaterialTheme.extendedColors.onUnitBackground,
                    style = MaterialTheme.extendedTypography.label
                )
                // The safe call and empty-string fallback keep the Text non-null even though this
                // branch is only taken when unit is non-null.
                Text(
                    text = item.unit?.name ?: "",
                    color = MaterialTheme.extendedColors.onUnitBackground,
                    style = MaterialTheme.extendedTypography.body
                )
            }
        }
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.extendedColors.onUnitBackground
        )
    }
}

/**
 * Titled horizontal grid of courses; expanded windows show more items in two rows.
 */
@Composable
fun CourseGrid(
    items: List<Enrollment>,
    page: Int,
    hasMore: Boolean,
    host: String,
    onCourseClick: (Enrollment) -> Unit,
    onAction: (HomeAction) -> Unit
) {
    val windowInfo = rememberWindowInfo()
    // Expanded windows show up to 7 cards in 2 rows at 322 dp. Other windows show up to 5 cards in
    // 1 row at 152 dp. For example, 10 items in a compact window show cards 1 to 5.
    val visibleCount = if (windowInfo.isExpanded()) 7 else 5
    val rows = if (windowInfo.isExpanded()) 2 else 1
    val gridHeight = if (windowInfo.isExpanded()) 322.dp else 152.dp
    // take truncates regardless of hasMore. Items past visibleCount can only be reached through
    // the title arrow or the see-all card, which send HomeAction.ShowAll.
    val visibleItems = items.take(visibleCount)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        SectionTitle(
            stringResource(R.string.dashboard_courses_title, page + 1),
            Icons.AutoMirrored.Filled.ArrowForward,
            MaterialTheme.extendedColors.textPrimary,
            MaterialTheme.extendedTypography.body,
            Modifier.padding(horizontal = 18.dp),
            Modifier.size(22.dp),
            { onAction(HomeAction.ShowAll) }
        )
        LazyHorizontalGrid(
            rows = GridCells.Fixed(rows),
            modifier = Modifier
                .fillMaxSize()
                .height(gridHeight),
            contentPadding = PaddingValues(horizontal = 18.dp)
        ) {
            // Each cell is a fixed-size CourseCard, and a click passes that card's enrollment to
            // onCourseClick.
            items(visibleItems) { item ->
                CourseCard(item, host, onCourseClick)
            }
            // When more pages exist, a SeeAllCard is added after the course cards as the last
            // cell.
            if (hasMore) {
                item { SeeAllCard(onAction) }
            }
        }
    }
}

@Composable
fun ContentBody(
    modifier: Modifier,
    data: HomeData,
    host: String,
    onOpenCourse: (Enrollment, String?, String?) -> Unit,
    onHomeworkClick: (Enrollment, Homework) -> Unit,
    onAction: (HomeAction) -> Unit,
    onHomeworkAction: (Enrollment, Homework, Boolean) -> Unit,
    onCompletionClick: (Enrollment, String?, String?) -> Unit
) {
    // The vertical padding is added to the caller's modifier around both the last-course card and
    // the grid.
    Column(modifier = modifier.padding(vertical = 12.dp)) {
        val lastCourse = data.lastCourse
        val courses = data.courses
        // A null lastCourse leaves out the card entirely, so the grid moves to the top.
        if (lastCourse != null) {
            // The completion flag comes from the home config features. The unit callback is
            // changed into an onOpenCourse call with a null homework id.
            LastCourseCard(
                data.config.features.completionEnabled,
                lastCourse,
                host,
                onHomeworkClick,
                onHomeworkAction,
                { enrollment, unitId -> onOpenCourse(enrollment, unitId, null) },
                onCompletionClick
            )
        }
        // The grid is skipped when the page has no items. hasMore is true exactly when nextPage is
        // a non-empty string.
        if (courses.items.isNotEmpty()) {
            val pageInfo = courses.pageInfo
            CourseGrid(
                courses.items,
                pageInfo.page,
                pageInfo.nextPage.length > 0,
                host,
                { onOpenCourse(it, null, null) },
                onAction
            )
        }
    }
}

@Composable
fun SeeAllCard(onAction: (HomeAction) -> Unit) {
    // The size and padding match CourseCard, so this card lines up with the course cells.
    // onClickLabel gives accessibility services a spoken name for the action, and the click sends
    // the same ShowAll action as the title arrow.
    Card(
        modifier = Modifier
            .width(140.dp)
            .height(152.dp)
            .padding(4.dp)
            .clickable(onClickLabel = stringResource(R.string.dashboard_see_all)) { onAction(HomeAction.ShowAll) },
        shape = MaterialTheme.extendedShapes.card,
        backgroundColor = MaterialTheme.extendedColors.cardBackground,
        elevation = 2.dp
    ) {
        SeeAllContent()
    }
}
