/*
 * Draws the course videos screen from a CourseVideosUIState: a spinner while loading, an empty
 * message, or a scrolling column for CourseDataState. The column shows the title and a ChapterRow
 * for the queue and quality actions. After that come the chapters that have subsections, and a
 * chapter's subsections are listed only while it is expanded. Clicks go out through the callbacks,
 * the only state held here is the scroll position, and each new uiMessage is shown once as a
 * snackbar.
 */
package app.course2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import app.ui5.BlockType
import app.ui5.SnackbarData
import app.utils.toFileSize
import app.video.BlockList2
import app.video.VideoSettings
import app.videos.CourseDataState
import app.videos.CourseVideosUIState
import course.outline.ui.SectionRow
import org.galralix.app.R

/**
 * The videos screen's body: the course's title, the download-all and download-quality rows ([ChapterRow]),
 * then each section holding videos with, when open, its subsections, each with its videos' count and size
 * and a download button.
 */
@Composable
fun CourseVideosContent(
    paddingValues: PaddingValues,
    windowSize: WindowSize,
    uiMessage: SnackbarData?,
    scaffoldState: ScaffoldState,
    uiState: CourseVideosUIState,
    videoSettings: VideoSettings,
    onDownloadAllClick: (Boolean) -> Unit,
    onDownloadQueueClick: () -> Unit,
    onVideoDownloadQualityClick: () -> Unit,
    onExpandClick: (BlockList2) -> Unit,
    onSubSectionClick: (BlockList2) -> Unit,
    onDownloadClick: (BlockList2) -> Unit,
    courseTitle: String,
) {
    // Keyed on uiMessage, the effect restarts only when a different message arrives, so
    // recomposition does not repeat the snackbar; a null message shows nothing.
    LaunchedEffect(uiMessage) {
        uiMessage?.let { scaffoldState.snackbarHostState.showSnackbar(it.message) }
    }
    // The scaffold's padding keeps the content clear of its bars.
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        when (uiState) {
            CourseVideosUIState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            CourseVideosUIState.Empty -> Text(
                stringResource(R.string.course_videos_empty), Modifier.align(Alignment.Center).padding(24.dp),
                color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.body,
            )
            is CourseDataState -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("course_videos"),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    courseTitle, Modifier.padding(16.dp),
                    color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.headline,
                )
                // Both onClick and onExpand open the download queue; onSelect gets the
                // download-all toggle and onMore the quality picker.
                ChapterRow(
                    session = uiState.downloadModelsSize,
                    model = videoSettings,
                    onClick = onDownloadQueueClick,
                    onSelect = onDownloadAllClick,
                    onExpand = onDownloadQueueClick,
                    onMore = onVideoDownloadQualityClick,
                )
                // Keeps only chapters that have an entry in courseSubSections, in the order of the
                // course structure, so a chapter with no entry is not drawn.
                val sections = uiState.courseStructure.blockData.filter { it.type == BlockType.CHAPTER && it.id in uiState.courseSubSections }
                sections.forEach { section ->
                    val open = uiState.expandedBlocks[section.id] == true
                    // key ties each row's composition state to its block id, so rows keep their
                    // state when the list changes.
                    key(section.id) { SectionRow(section, open, onExpandClick) }
                    if (open) {
                        uiState.courseSubSections[section.id].orEmpty().forEach { sub ->
                            val session = uiState.subSectionsDownloads[sub.id]
                            key(sub.id) {
                                // The whole row opens the subsection, and its start padding of
                                // 32dp indents it under its chapter.
                                Row(
                                    Modifier.fillMaxWidth().clickable { onSubSectionClick(sub) }.padding(start = 32.dp, end = 16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                ) {
                                    Icon(painterResource(R.drawable.course_ic_video), null, Modifier.size(18.dp), tint = MaterialTheme.appColors.textDark)
                                    // weight(1f) gives the texts the remaining width, which pushes
                                    // the button to the end of the row.
                                    Column(Modifier.weight(1f)) {
                                        Text(sub.displayName, style = MaterialTheme.appTypography.titleSmall, color = MaterialTheme.appColors.textDark)
                                        if (session != null) {
                                            Text(
                                                stringResource(R.string.course_videos_all_count_size, session.allCount, session.allSize.toFileSize()),
                                                style = MaterialTheme.appTypography.labelMedium, color = MaterialTheme.appColors.textSecondary,
                                            )
                                        }
                                    }
                                    // The click is the same whichever icon is shown;
                                    // onDownloadClick alone decides what happens.
                                    IconButton(onClick = { onDownloadClick(sub) }) {
                                        // A subsection whose videos are all downloaded shows that in place of the download icon.
                                        if (session != null && session.isAllBlocksDownloadedOrDownloading && session.remainingCount == 0) {
                                            // The done icon needs both the flag and a remaining
                                            // count of zero; for example, a subsection flagged as
                                            // downloading with two videos remaining still shows
                                            // the download icon.
                                            Icon(Icons.Filled.DownloadDone, null, Modifier.size(24.dp))
                                        } else {
                                            Icon(painterResource(R.drawable.course_ic_download), null, Modifier.size(24.dp))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
