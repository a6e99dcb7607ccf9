/*
 * Shows, in Compose, the queued downloads of the video block ids given in the fragment's
 * arguments. newInstance puts the ids in a bundle; the Koin view model reads them back as its
 * parameter. The screen redraws on each new view model state. While the state is Loading, the
 * surface stays blank. An empty Models list shows a message. Otherwise each queued item shows its
 * title, and then either live byte progress, if it is the item named by the last progress event,
 * or its total size.
 */
package org.galralix.course.settings.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.key
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.utils.toFileSize
import org.galralix.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The download queue of the video blocks in its arguments: each queued video, with its progress while it comes in. */
class DownloadQueueFragment : Fragment() {

    /**
     * The ids are read when the view model is first requested, so requireArguments throws if the
     * fragment has no arguments; a missing id list is passed on as an empty list.
     */
    val viewModel: DownloadQueueViewModel by viewModel {
        parametersOf(requireArguments().getStringArrayList(ARG_DESCENDANTS).orEmpty().toList())
    }

    /**
     * Returns a ComposeView built in code, so the inflater and container go unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it ends with the
            // fragment's view and not with the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Recomposes on every value the view model sets, including each progress
                    // event.
                    val state by viewModel.uiState.collectAsState()
                    Surface(Modifier.fillMaxSize(), color = MaterialTheme.appColors.material.background) {
                        // This is a safe cast: during Loading it yields null, both branches below
                        // are skipped, and the surface stays blank.
                        val models = state as? DownloadQueueUIState.Models
                        if (models != null && models.downloadingModels.isEmpty()) {
                            Text(stringResource(R.string.download_queue_empty), Modifier.padding(16.dp), color = MaterialTheme.appColors.textPrimary)
                        } else if (models != null) {
                            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("download_queue")) {
                                // key ties each row's composition to its download id, so rows keep
                                // their own state when items leave the queue or change order.
                                models.downloadingModels.forEach { item -> key(item.id) {
                                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                                        Text(item.title, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.titleMedium)
                                        // Only the row whose id matches the last progress event
                                        // shows live progress.
                                        if (item.id == models.progressId) {
                                            // Shows the bytes so far over the total bytes, both
                                            // formatted by toFileSize.
                                            Text("${models.progressValue.toFileSize()} / ${models.progressSize.toFileSize()}", color = MaterialTheme.appColors.textSecondary)
                                            // The fraction is bytes so far divided by total bytes,
                                            // for example 2500000 of 10000000 gives 0.25. A zero
                                            // total gives 0 instead of the NaN or Infinity that
                                            // float division would return.
                                            LinearProgressIndicator(
                                                progress = if (models.progressSize == 0L) 0f else models.progressValue.toFloat() / models.progressSize,
                                                modifier = Modifier.fillMaxWidth(),
                                            )
                                        } else {
                                            // Rows not reporting progress show the size stored
                                            // with the download.
                                            Text(item.size.toFileSize(), color = MaterialTheme.appColors.textSecondary)
                                        }
                                    }
                                } }
                            }
                        }
                    }
                }
            }
        }

    companion object {
        private const val ARG_DESCENDANTS = "descendants"

        /**
         * Copies the ids into an ArrayList of strings, the form getStringArrayList reads back
         * under the same key.
         */
        fun newInstance(descendants: List<String>) = DownloadQueueFragment().apply { arguments = bundleOf(ARG_DESCENDANTS to ArrayList(descendants)) }
    }
}
