/*
 * Builds a course outline screen from a CourseViewModel. resetDatesPanel collects the view model's
 * flows, starts navigation whenever a non-empty resume block id arrives, and passes state plus
 * callbacks bound to the view model into blockItemContent. blockItemContent wraps a Scaffold and
 * forwards all of it unchanged to CourseOutlineContent. progressIndicator shows assignment
 * completion as a bar and a plural label. blockHeader and blockDetails draw the same resume card
 * in stacked and side-by-side layouts, and both pick their icon through iconForBlockType.
 */
package course.outline.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.theme.appColors
import app.theme.appTypography
import app.ui.AppOutlinedButton
import app.ui.WindowSize
import app.ui5.BlockType
import app.ui5.SnackbarData
import app.video.AssignmentProgress
import app.video.BlockCounts
import app.video.BlockList2
import app.video.BlockState
import app.video.CourseAccessDetails
import app.video.CourseProgress
import app.video.CourseStructure
import app.video.CoursewareAccess
import app.video.EnrollmentDetails
import java.util.Date
import org.galralix.app.R

const val DEFAULT_INDEX = 0

// Sample data for previews
private val mockAssignmentProgress = AssignmentProgress("Home", 1f, 3f)

private val mockChapterBlock = BlockList2(
    "id",
    "blockId",
    "lmsWebUrl",
    "legacyWebUrl",
    "studentViewUrl",
    BlockType.CHAPTER,
    "Chapter",
    false,
    null,
    false,
    BlockCounts(1),
    emptyList(),
    BlockType.CHAPTER,
    0.0,
    false,
    BlockState.UNKNOWN,
    mockAssignmentProgress,
    Date()
)

/**
 * The course structure below lists this same instance twice, so a preview shows two identical
 * rows.
 */
private val mockSequentialBlock = BlockList2(
    "id",
    "blockId",
    "lmsWebUrl",
    "legacyWebUrl",
    "studentViewUrl",
    BlockType.SEQUENTIAL,
    "Sequential",
    false,
    null,
    false,
    BlockCounts(1),
    emptyList(),
    BlockType.CHAPTER,
    0.0,
    false,
    BlockState.UNKNOWN,
    mockAssignmentProgress,
    Date()
)

private val mockEnrollmentDetails = EnrollmentDetails(Date(), "audit", false, Date())

private val mockCourseAccessDetails = CourseAccessDetails(
    false,
    false,
    false,
    Date(),
    CoursewareAccess(true, "", "", "", "", "")
)

/**
 * Its block list holds only sequential entries; the chapter mock is not in it.
 */
private val mockCourseStructure = CourseStructure(
    "",
    listOf(mockSequentialBlock, mockSequentialBlock),
    "id",
    "Course name",
    "",
    "Org",
    Date(),
    "",
    "",
    Date(),
    null,
    mockCourseAccessDetails,
    null,
    false,
    CourseProgress(1, 3),
    mockEnrollmentDetails,
    null
)

@Composable
fun resetDatesPanel(
    scrollController: WindowSize,
    viewModel: CourseViewModel,
    fragmentManager: FragmentManager,
    onResetDatesClick: () -> Unit,
) {
    // The empty-string initial value is what the flow reports before its first emission, and the
    // guard in the effect below skips it, so nothing navigates on first composition.
    val resumeBlockId by viewModel.resumeBlockId.collectAsState("")
    // These two calls take no initial value, which Compose only allows on a StateFlow, so both
    // read the flow's current value at once.
    val uiState by viewModel.uiState.collectAsState()
    val uiMessage by viewModel.uiMessage.collectAsState(null)
    val isUpdating by viewModel.isUpdating.collectAsState()
    // Read once during composition so the download and certificate lambdas below can pass a
    // Context to the view model without reading composition locals inside a click.
    val context: Context = LocalContext.current

    // Keyed on the id, the effect restarts only when the value changes, so emitting the same id
    // twice navigates once; a change back to empty cancels nothing and just does no work.
    LaunchedEffect(resumeBlockId) {
        if (resumeBlockId.isNotEmpty()) {
            viewModel.navigateToBlock(fragmentManager, resumeBlockId)
        }
    }

    // Each callback closes over fragmentManager or context, so blockItemContent and everything
    // under it only ever deal with BlockList2 values and never with the view model itself.
    blockItemContent(
        scrollController = scrollController,
        uiState = uiState,
        uiMessage = uiMessage,
        isUpdating = isUpdating,
        onExpandClick = { viewModel.toggleSection(it) },
        onSubSectionClick = { viewModel.openSubSection(fragmentManager, it) },
        onResumeClick = { viewModel.resumeBlock(fragmentManager, it) },
        onDownloadClick = { viewModel.downloadBlock(context, fragmentManager, it) },
        onResetDatesClick = { viewModel.resetDates(onResetDatesClick) },
        onCertificateClick = { viewModel.openCertificate(context, it) },
        onRefresh = { viewModel.refresh() },
        onSectionClick = { viewModel.openSection(it) }
    )
}

@Composable
fun blockItemContent(
    scrollController: WindowSize,
    uiState: CourseOutlineUIState,
    uiMessage: SnackbarData?,
    isUpdating: Boolean,
    onExpandClick: (BlockList2) -> Unit,
    onSubSectionClick: (BlockList2) -> Unit,
    onResumeClick: (BlockList2) -> Unit,
    onDownloadClick: (BlockList2) -> Unit,
    onResetDatesClick: () -> Unit,
    onCertificateClick: (BlockList2) -> Unit,
    onRefresh: () -> Unit = {},
    onSectionClick: (BlockList2) -> Unit,
) {
    // Remembered so its snackbar host state lives across recompositions; it goes down together
    // with uiMessage instead of being created deeper in the tree.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        backgroundColor = MaterialTheme.appColors.background.primary
    ) { paddingValues ->
        CourseOutlineContent(
            paddingValues = paddingValues,
            scrollController = scrollController,
            uiMessage = uiMessage,
            scaffoldState = scaffoldState,
            uiState = uiState,
            isUpdating = isUpdating,
            onRefresh = onRefresh,
            onResetDatesClick = onResetDatesClick,
            onSectionClick = onSectionClick,
            onCertificateClick = onCertificateClick,
            onResumeClick = onResumeClick,
            onExpandClick = onExpandClick,
            onSubSectionClick = onSubSectionClick,
            onDownloadClick = onDownloadClick
        )
    }
}

@Composable
fun progressIndicator(modifier: Modifier, progress: CourseProgress) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val completed = progress.assignmentsCompleted
        val total = progress.totalAssignmentsCount
        // Guarding total avoids a float division by zero, which would give NaN for 0/0 or Infinity
        // otherwise; for example 1 completed of 3 gives about 0.333, and 0 of 0 gives 0.
        val progressValue = if (total != 0) completed.toFloat() / total else 0f
        // Clipping to CircleShape rounds both ends of the 10dp track and the filled part alike.
        LinearProgressIndicator(
            progress = progressValue,
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(CircleShape),
            color = MaterialTheme.appColors.progressBarColor,
            backgroundColor = MaterialTheme.appColors.progressBarBackgroundColor
        )
        // The first use of completed picks the plural form, and completed and total then fill the
        // format arguments, so 1 of 3 and 2 of 3 can use different wording.
        Text(
            text = pluralStringResource(R.plurals.course_assignments_complete, completed, completed, total),
            color = MaterialTheme.appColors.textPrimaryVariant,
            style = MaterialTheme.appTypography.labelSmall
        )
    }
}

/**
 * The stacked variant: heading, an icon with the caller's one-line due text, then a full-width
 * resume button, all in one column.
 */
@Composable
fun blockHeader(
    modifier: Modifier = Modifier,
    blockList: BlockList2,
    dueString: String,
    onClick: (BlockList2) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.course_continue_with),
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.appTypography.titleMedium
        )
        Spacer(Modifier.height(6.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The size is a fixed 24dp, unlike blockDetails, where the icon follows the text
            // style.
            Icon(
                painter = painterResource(iconForBlockType(blockList)),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.appColors.textDark
            )
            // The due text is capped at one line and cut with an ellipsis, so a long string never
            // pushes the button down.
            Text(
                text = dueString,
                color = MaterialTheme.appColors.textDark,
                style = MaterialTheme.appTypography.titleSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(Modifier.height(16.dp))
        AppOutlinedButton(
            text = stringResource(R.string.course_resume),
            onClick = { onClick(blockList) },
            backgroundColor = MaterialTheme.appColors.primaryButtonBackground,
            textColor = MaterialTheme.appColors.primaryButtonText,
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    tint = MaterialTheme.appColors.primaryButtonText
                )
            }
        )
    }
}

/**
 * The side-by-side variant: the text column and the resume button share one row, and the name here
 * is the block's own display name, not a due string.
 */
@Composable
fun blockDetails(modifier: Modifier, blockList: BlockList2, onClick: (BlockList2) -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // With weight 1f the column takes whatever width is left after the button's fixed 210dp,
        // and the 35dp end padding keeps a gap between the text and the button.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 35.dp)
        ) {
            Text(
                text = stringResource(R.string.course_continue_with),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.appTypography.titleMedium
            )
            Spacer(Modifier.height(6.dp))
            // Top alignment keeps the icon level with the first line when the name wraps to as
            // many as four lines; its size is the style's font size number plus 4, so a 14sp style
            // gives an 18dp icon, and that sum does not follow the user's font scale.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Icon sized to match the block name text
                Icon(
                    painter = painterResource(iconForBlockType(blockList)),
                    contentDescription = null,
                    modifier = Modifier.size((MaterialTheme.appTypography.titleSmall.fontSize.value + 4).dp),
                    tint = MaterialTheme.appColors.textDark
                )
                Text(
                    text = blockList.displayName,
                    color = MaterialTheme.appColors.textDark,
                    style = MaterialTheme.appTypography.titleSmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
            }
        }
        // A fixed width keeps the button the same size whatever the length of the block name.
        AppOutlinedButton(
            modifier = Modifier.width(210.dp),
            text = stringResource(R.string.course_resume),
            onClick = { onClick(blockList) },
            backgroundColor = MaterialTheme.appColors.primaryButtonBackground,
            textColor = MaterialTheme.appColors.primaryButtonText,
            content = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                    contentDescription = null,
                    tint = MaterialTheme.appColors.primaryButtonText
                )
            }
        )
    }
}

/**
 * Returns a drawable resource id for painterResource; only video, problem and discussion types get
 * their own icon, and every other type, chapters and sequentials among them, falls back to the
 * resources icon.
 */
fun iconForBlockType(block: BlockList2): Int = when (block.type) {
    BlockType.VIDEO -> R.drawable.course_ic_video
    BlockType.PROBLEM -> R.drawable.course_ic_assignment
    BlockType.DISCUSSION -> R.drawable.course_ic_discussions
    else -> R.drawable.course_ic_resources
}
