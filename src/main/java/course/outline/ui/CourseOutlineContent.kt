/*
 * Draws the outline from a CourseOutlineUIState: a centred spinner while loading, otherwise one
 * scrolling column built from the course structure's blocks. Sections are its CHAPTER blocks.
 * Whether each is open comes from courseSectionsState, and its rows from courseSubSections, both
 * keyed by block id. Taps only pass the tapped block out through the callbacks, so a section opens
 * or closes on screen only once the caller puts new state in. Messages in uiMessage go to the
 * scaffold's snackbar host.
 */
package course.outline.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.key
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import app.ui5.BlockType
import app.ui5.SnackbarData
import app.video.BlockList2
import org.galralix.app.R

/**
 * The outline's body: the course progress, the block to resume, then each section (chapter) with, when
 * open, its subsections, each with its type's icon and a download button.
 */
@Composable
fun CourseOutlineContent(
    paddingValues: PaddingValues,
    scrollController: WindowSize,
    uiMessage: SnackbarData?,
    scaffoldState: ScaffoldState,
    uiState: CourseOutlineUIState,
    isUpdating: Boolean,
    onRefresh: () -> Unit,
    onResetDatesClick: () -> Unit,
    onSectionClick: (BlockList2) -> Unit,
    onCertificateClick: (BlockList2) -> Unit,
    onResumeClick: (BlockList2) -> Unit,
    onExpandClick: (BlockList2) -> Unit,
    onSubSectionClick: (BlockList2) -> Unit,
    onDownloadClick: (BlockList2) -> Unit,
) {
    // A new uiMessage restarts this effect, which cancels the snackbar still shown by the old one
    // and shows the new message. The same message object is not shown again on recomposition, and
    // null shows nothing.
    LaunchedEffect(uiMessage) {
        uiMessage?.let { scaffoldState.snackbarHostState.showSnackbar(it.message) }
    }
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        when (uiState) {
            // While loading, only the spinner is drawn and no section state is read.
            CourseOutlineUIState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is CourseOutlineUIState.CourseData -> {
                val structure = uiState.courseStructure
                // Sections keep blockData's order. Their rows are not found here but looked up by
                // section id in courseSubSections.
                val sections = structure.blockData.filter { it.type == BlockType.CHAPTER }
                // This is null when no block has the structure's root id, and then the certificate
                // button is left out even when a certificate is set.
                val root = structure.blockData.firstOrNull { it.id == structure.root }
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("course_outline"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A structure without progress draws no progress bar.
                    structure.progress?.let { progress ->
                        progressIndicator(Modifier.fillMaxWidth().padding(16.dp), progress)
                    }
                    uiState.resumeBlock?.let { block ->
                        blockHeader(Modifier.padding(16.dp), block, block.displayName, onResumeClick)
                    }
                    // The button needs both a certificate and the root block, because the callback
                    // is handed the root.
                    if (structure.certificate != null && root != null) {
                        TextButton(onClick = { onCertificateClick(root) }) { Text(stringResource(R.string.course_view_certificate)) }
                    }
                    sections.forEach { section ->
                        val open = uiState.courseSectionsState[section.id] == true
                        // Keying by id ties each row's composition to its section rather than its
                        // position, so rows keep their own state when a refresh adds, drops or
                        // reorders sections.
                        key(section.id) { SectionRow(section, open, onExpandClick) }
                        // Only an explicit true opens a section. An id missing from the map, such
                        // as a section that is new since the states were made, counts as closed:
                        // with {a: true}, section b stays closed.
                        if (open) {
                            // A section with no entry in the map shows no rows.
                            uiState.courseSubSections[section.id].orEmpty().forEach { sub ->
                                key(sub.id) {
                                    // The whole row opens the subsection. The download IconButton
                                    // inside it takes its own taps, so tapping it does not also
                                    // open the subsection. The start padding of 32dp indents the
                                    // rows under their section.
                                    Row(
                                        Modifier.fillMaxWidth().clickable { onSubSectionClick(sub) }.padding(start = 32.dp, end = 16.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        // An unspecified tint keeps the drawable's own colours.
                                        Icon(painterResource(iconForBlockType(sub)), null, Modifier.size(18.dp), tint = Color.Unspecified)
                                        // The title takes all the width left over, which keeps the
                                        // download button at the row's end.
                                        Text(sub.displayName, Modifier.weight(1f), style = MaterialTheme.appTypography.titleSmall,
                                            color = MaterialTheme.appColors.textDark)
                                        IconButton(onClick = { onDownloadClick(sub) }) {
                                            Icon(painterResource(R.drawable.course_ic_download), null, Modifier.size(24.dp), tint = Color.Unspecified)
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

/** A section's title row, which opens or closes it ([open]: its subsections are shown). */
@Composable
fun SectionRow(section: BlockList2, open: Boolean, onExpandClick: (BlockList2) -> Unit) {
    // Tapping anywhere on the row asks for the section to be toggled.
    Row(
        Modifier.fillMaxWidth().clickable { onExpandClick(section) }.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(section.displayName, Modifier.weight(1f), style = MaterialTheme.appTypography.titleMedium,
            color = MaterialTheme.appColors.textPrimary)
        // The arrow points up while the section is open and down while it is closed.
        Icon(if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
    }
}
