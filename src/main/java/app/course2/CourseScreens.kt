/*
 * Builds the course videos screen in Jetpack Compose, plus a touch listener for a media3 player
 * view. CourseContent collects the view model's UI state, message and video settings flows, then
 * passes them with callbacks bound to the view model into CourseScaffold. CourseScaffold hosts
 * CourseVideosContent inside a Scaffold. ChapterRow draws two rows: a "download all" switch row
 * with a progress indicator, and a download quality row. setupPlayerTouch keeps its long-press
 * state in variables captured by the listener, so that state lives as long as the listener. The
 * sample block, access and course structure values are private top-level values built once, when
 * the file's properties are first initialised.
 */
package app.course2

import org.galralix.app.R
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.download.flow.UnitSession
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import app.ui5.BlockType
import app.ui5.SnackbarData
import app.utils.toFileSize
import app.video.AssignmentProgress
import app.video.BlockList2 as Block
import app.video.BlockCounts
import app.video.VideoSettings
import app.video.BlockState as BlockStatus
import app.video.CourseAccessDetails
import app.video.CourseProgress
import app.video.CourseStructure
import app.video.CoursewareAccess
import app.video.EnrollmentDetails
import app.videos.CourseVideoViewModel
import app.videos.CourseVideosUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Shared by both sample blocks below, so both carry the same progress object.
 */
private val mockAssignmentProgress = AssignmentProgress("Home", 1.0f, 3.0f)

/**
 * The arguments are positional, so their order must match the parameter order of the Block
 * constructor; each Date() captures the time at which the property is initialised.
 */
private val mockChapterBlock = Block(
    "id", "blockId", "lmsWebUrl", "legacyWebUrl", "studentViewUrl", BlockType.CHAPTER,
    "Chapter", false, null, false, BlockCounts(1), emptyList(), BlockType.CHAPTER, 0.0, false,
    BlockStatus.UNKNOWN, mockAssignmentProgress, Date()
)

private val mockSequentialBlock = Block(
    "id", "blockId", "lmsWebUrl", "legacyWebUrl", "studentViewUrl", BlockType.SEQUENTIAL,
    "Sequential", false, null, false, BlockCounts(1), emptyList(), BlockType.SEQUENTIAL, 0.0, false,
    BlockStatus.UNKNOWN, mockAssignmentProgress, Date()
)

private val mockEnrollmentDetails = EnrollmentDetails(Date(), "audit", false, Date())

private val mockCourseAccessDetails = CourseAccessDetails(
    false, false, false, Date(), CoursewareAccess(true, "", "", "", "", "")
)

// Sample course made of one sequential and one chapter block
private val mockCourseStructure = CourseStructure(
    "", listOf(mockSequentialBlock, mockChapterBlock), "id", "Course name", "", "Org", Date(), "", "",
    Date(), null, mockCourseAccessDetails, null, false, CourseProgress(1, 3), mockEnrollmentDetails, null
)

/**
 * Derives one of three states (downloading, downloaded or idle) from the session, then uses it to
 * pick the title, the subtitle, the leading icon and whether a progress bar is shown.
 */
@Composable
fun ChapterRow(
    session: UnitSession,
    model: VideoSettings,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
    onExpand: () -> Unit,
    onMore: () -> Unit,
) {
    // Both flags require the all-blocks flag. With the flag set, a remaining count of 3 gives
    // downloading and a count of 0 gives downloaded. With the flag cleared, both flags are false
    // whatever the count is.
    val isDownloading = session.isAllBlocksDownloadedOrDownloading && session.remainingCount > 0
    val isDownloaded = session.isAllBlocksDownloadedOrDownloading && session.remainingCount == 0
    // Downloading is tested before downloaded, although the two flags cannot both be true because
    // their remaining-count conditions exclude each other.
    val resId = when {
        isDownloading -> {
            R.string.course_videos_downloading
        }

        isDownloaded -> {
            R.string.course_videos_downloaded
        }

        else -> {
            R.string.course_videos_download_all
        }
    }
    // A finished download shows the total count and size. Every other state shows what remains,
    // including the idle state where nothing has been selected yet.
    val stringResource = if (isDownloaded) {
        stringResource(R.string.course_videos_all_count_size, session.allCount, session.allSize.toFileSize())
    } else {
        stringResource(R.string.course_videos_remaining_count_size, session.remainingCount, session.remainingSize.toFileSize())
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onExpand() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While downloading, the spinner takes the camera icon's place, so the row keeps the same
        // number of children.
        if (isDownloading) {
            CircularProgressIndicator(
                modifier = Modifier.padding(start = 16.dp).size(24.dp),
                color = MaterialTheme.appColors.material.primary,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                imageVector = Icons.Outlined.Videocam,
                contentDescription = null,
                modifier = Modifier.padding(start = 16.dp),
                tint = MaterialTheme.appColors.material.onSurface
            )
        }
        // A weight of 1 gives the text column all the width left between the leading icon and the
        // switch.
        Column(modifier = Modifier.weight(1f).padding(8.dp)) {
            Text(
                text = stringResource(resId),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.appTypography.titleMedium
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource,
                color = MaterialTheme.appColors.textSecondary,
                style = MaterialTheme.appTypography.labelMedium
            )
        }
        // The switch is on in both the downloading and the downloaded state, because it mirrors
        // only the all-blocks flag.
        val checked = session.isAllBlocksDownloadedOrDownloading
        Switch(
            checked = checked,
            onCheckedChange = {
                if (checked && session.remainingCount > 0) {
                    onClick()
                } else {
                    onSelect(it)
                }
            },
            modifier = Modifier.padding(end = 16.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.appColors.material.primary,
                checkedTrackColor = MaterialTheme.appColors.material.primary,
                uncheckedThumbColor = MaterialTheme.appColors.switchUncheckedColor,
                uncheckedTrackColor = MaterialTheme.appColors.switchUncheckedColor
            )
        )
    }
    // For allSize 200 and remainingSize 50, the target is 1 - 50/200 = 0.75. A zero allSize yields
    // 0 rather than a non-finite result from dividing by zero.
    if (isDownloading) {
        // Share of the total size that is already downloaded
        val progress = if (session.allSize == 0L) 0f else 1 - session.remainingSize.toFloat() / session.allSize
        // Each new target eases in linearly over two seconds, so updates to the remaining size
        // slide the bar forward instead of making it jump.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(durationMillis = 2000, easing = LinearEasing),
            label = "ProgressAnimation"
        )
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier.fillMaxWidth()
        )
    }
    Divider()
    // The whole row is clickable and calls onMore. Its subtitle is the title resource of the
    // quality currently stored in the settings model.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onMore() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp),
            tint = MaterialTheme.appColors.material.onSurface
        )
        Column(modifier = Modifier.weight(1f).padding(8.dp)) {
            Text(
                text = stringResource(R.string.video_download_quality),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.appTypography.titleMedium
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(model.videoDownloadQuality.titleResId),
                color = MaterialTheme.appColors.textSecondary,
                style = MaterialTheme.appTypography.labelMedium
            )
        }
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = "Expandable Arrow",
            modifier = Modifier.padding(end = 16.dp),
            tint = MaterialTheme.appColors.material.onSurface
        )
    }
    Divider()
}

/**
 * The UI state starts as Loading and the message starts as null until their flows emit;
 * videoSettings is collected without an initial value. Each callback forwards the FragmentManager
 * and, where the view model needs it, the current context, so ChapterRow and the content stay free
 * of Android plumbing.
 */
@Composable
fun CourseContent(scrollController: WindowSize, uiState: CourseVideoViewModel, course: FragmentManager) {
    // Reading these delegated values inside this composable makes it recompose whenever any of the
    // three flows emits.
    val state by uiState.uiState.collectAsState(CourseVideosUIState.Loading)
    val uiMessage by uiState.uiMessage.collectAsState(null)
    val videoSettings by uiState.videoSettings.collectAsState()
    val context = LocalContext.current
    CourseScaffold(
        scrollController = scrollController,
        uiState = state,
        course = uiMessage,
        courseTitle = uiState.courseTitle,
        videoSettings = videoSettings,
        onRetry = { uiState.switchCourseSections(it) },
        onVideoClick = { uiState.onSubSectionClick(it, course) },
        onItemClick = { uiState.onDownloadClick(context, course, it) },
        onSectionClick = { uiState.onDownloadAllChanged(context, it) },
        onLessonClick = { uiState.onDownloadQueueClick(course) },
        onSettingsClick = { uiState.onVideoDownloadQualityClick(course) }
    )
}

/**
 * Holds no data of its own. It only remembers the scaffold state and hands it, together with every
 * argument, to CourseVideosContent.
 */
@Composable
fun CourseScaffold(
    scrollController: WindowSize,
    uiState: CourseVideosUIState,
    course: SnackbarData?,
    courseTitle: String,
    videoSettings: VideoSettings,
    onRetry: (Block) -> Unit,
    onVideoClick: (Block) -> Unit,
    onItemClick: (Block) -> Unit,
    onSectionClick: (Boolean) -> Unit,
    onLessonClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // rememberScaffoldState keeps the same scaffold state across recompositions, and that state is
    // passed down to the content with the message.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.appColors.material.background
    ) { paddingValues ->
        CourseVideosContent(
            paddingValues,
            scrollController,
            course,
            scaffoldState,
            uiState,
            videoSettings,
            onSectionClick,
            onLessonClick,
            onSettingsClick,
            onRetry,
            onVideoClick,
            onItemClick,
            courseTitle
        )
    }
}

/**
 * Attaches a listener that starts a delayed coroutine when a press begins and cancels it when the
 * press ends. Only presses held for the full long-press timeout invoke onZoomChanged.
 */
fun setupPlayerTouch(view: PlayerView, player: Player, scope: CoroutineScope, onZoomChanged: (Float) -> Unit) {
    // The system long-press timeout is converted to Long so it can be passed directly to delay.
    val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
    var playbackSpeed = 1.0f
    var longPressJob: Job? = null
    // A touch held past the long-press timeout reports the current playback speed
    view.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The job runs in the caller's scope, so it is also cancelled if that scope is
                // cancelled before the timeout.
                longPressJob = scope.launch {
                    delay(longPressTimeout)
                    // The speed is read only after the delay, so the callback receives the
                    // player's speed at the moment the long press is recognised.
                    playbackSpeed = player.playbackParameters.speed
                    onZoomChanged(playbackSpeed)
                }
            }

            // A release or cancel before the timeout cancels the pending job, so a short tap never
            // reaches onZoomChanged. Clearing the field drops the reference to the finished job.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                longPressJob?.cancel()
                longPressJob = null
            }
        }
        // Returning false leaves the event unconsumed, so the player view's own touch handling
        // still runs.
        false
    }
}
