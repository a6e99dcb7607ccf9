/*
 * Shows a course's downloadable sections as tappable rows, each labelled downloading, downloaded
 * or download all. The view model supplies the sections and the download table's rows as flows,
 * and the fragment folds them into one label per section. On a tap it reads the state again and
 * either queues the section's videos or removes them. The course id travels in the arguments set
 * by newInstance and reaches the view model through Koin.
 */
package app.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.key
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.download.flow.downloadFolder
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.video.BlockList2 as Block
import org.galralix.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The downloads of the course in its arguments: each section holding videos, tapped to download it or to remove its download. */
class DownloadsFragment : Fragment() {

    /**
     * requireArguments throws when the fragment was built without arguments; newInstance is the
     * path that sets them.
     */
    val viewModel: DownloadsViewModel by viewModel { parametersOf(requireArguments().getString(ARG_COURSE_ID)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Kept so the click handler can reach a Context for the download folder.
            val composeView = this
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val blocks by viewModel.blocks.collectAsState()
                    // The table's rows redraw each block's state.
                    val items by viewModel.itemsFlow.collectAsState()
                    // Recomputed whenever blocks or items change. The checks read the view model's
                    // items field, which DownloadRepository updates before it emits on itemsFlow,
                    // so the labels see the new rows. Downloading wins over downloaded. A section
                    // with two videos DOWNLOADED and one WAITING reads as downloading. With all
                    // three DOWNLOADED it reads as downloaded. With two DOWNLOADED and one with no
                    // row it reads as download all.
                    val states = remember(blocks, items) {
                        blocks.associate { block ->
                            block.id to when {
                                viewModel.isBlockDownloading(block.id) -> R.string.course_videos_downloading
                                viewModel.isBlockDownloaded(block.id) -> R.string.course_videos_downloaded
                                else -> R.string.course_videos_download_all
                            }
                        }
                    }
                    Surface(Modifier.fillMaxSize(), color = MaterialTheme.appColors.material.background) {
                        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("downloads")) {
                            blocks.forEach { block -> key(block.id) {
                                Column(Modifier.fillMaxWidth().clickable { onBlockClick(composeView, block) }.padding(16.dp)) {
                                    Text(block.displayName, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.titleMedium)
                                    // getValue cannot miss here, since states is built from the
                                    // same blocks list.
                                    Text(stringResource(states.getValue(block.id)), color = MaterialTheme.appColors.textSecondary)
                                }
                            } }
                        }
                    }
                }
            }
        }

    /**
     * A block's tap (CallbackDispatcher kind 3): a block that is downloading or already downloaded goes to
     * removeBlockDownload; only a block in neither state starts a download, into the download folder.
     */
    fun onBlockClick(composeView: ComposeView, block: Block) {
        val blockId = block.id
        // The state is read afresh at tap time instead of from the label map. A partly downloaded
        // section counts as neither, so the tap queues a download. updateBlockDownloads then skips
        // every video whose row is not NOT_DOWNLOADED and queues only the rest.
        if (!viewModel.isBlockDownloading(blockId) && !viewModel.isBlockDownloaded(blockId)) {
            viewModel.downloadBlocks(downloadFolder(composeView.context), blockId)
        } else {
            viewModel.removeBlockDownload(blockId)
        }
    }

    companion object {
        private const val ARG_COURSE_ID = "courseId"

        /**
         * Stores the course id under ARG_COURSE_ID, the key that the viewModel delegate reads.
         */
        fun newInstance(courseId: String) = DownloadsFragment().apply { arguments = bundleOf(ARG_COURSE_ID to courseId) }
    }
}
