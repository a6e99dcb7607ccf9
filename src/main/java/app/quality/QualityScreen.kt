/*
 * Binds QualityFragment's view model to a stateless list. QualityScreenContent gathers the title,
 * the chosen quality and the callbacks, and ChoiceRow.render draws them. The chosen quality comes
 * from the videoQualityState LiveData, seeded by getCurrentVideoQuality until it holds a value. A
 * tap goes to onQualitySelected, and only a new LiveData value moves the check mark.
 */
package app.quality

import org.galralix.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.layout.responsiveModifier
import app.media2.AppTopBar
import app.media2.adaptiveWidth
import app.media2.systemBarsInsets
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.ui.WindowSize
import app.video.VideoQuality

/**
 * The quality chooser (the readable form of QualityScreenContent): titled by the quality type, the
 * qualities with the chosen one marked; a choice goes to the view model, back pops the screen.
 */
@Composable
fun QualityScreenContent(fragment: QualityFragment) {
    AppTheme {
        val viewModel = fragment.viewModel
        val windowSize = WindowSize(LocalConfiguration.current.screenWidthDp < 600)
        // Streaming and download quality have different titles.
        val title = stringResource(if (QualityType.valueOf(viewModel.qualityType) == QualityType.Streaming) R.string.video_streaming_quality else R.string.video_download_quality)
        // The initial value is shown only until the LiveData has a value, and is then ignored.
        val selected by viewModel.videoQualityState.observeAsState(viewModel.getCurrentVideoQuality())
        // Keyed on the fragment, the lambda stays the same across recompositions. It reads
        // fragment.viewModel only when a quality is tapped.
        val onSelect: (VideoQuality) -> Unit = remember(fragment) { { fragment.viewModel.onQualitySelected(it) } }
        // Built once per fragment with kind 1, and invoked from the top bar's back.
        val onBack = remember(fragment) { QualityTypeSupplier(fragment, 1) }
        ChoiceRow.render(windowSize, title, selected, onSelect) { onBack.invoke() }
    }
}

/**
 * Holds no state; everything it draws comes from its parameters.
 */
object ChoiceRow {
    /** A titled screen listing the qualities, [selected] marked; a click on one hands it to [onSelect]. */
    @Composable
    fun render(windowSize: WindowSize, title: String, selected: VideoQuality, onSelect: (VideoQuality) -> Unit, onBack: () -> Unit) {
        Scaffold { paddingValues ->
            Column(
                modifier = Modifier.fillMaxSize().padding(paddingValues).systemBarsInsets(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The top bar is capped at 560dp wide.
                AppTopBar(modifier = Modifier.widthIn(max = 560.dp).adaptiveWidth(), title = title, showBack = true, onBack = onBack)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                        .background(MaterialTheme.appColors.surfaces.container)
                        .adaptiveWidth()
                ) {
                    // responsiveModifier picks by windowSize between a column capped at 420dp and
                    // a full-width one with 24dp side padding.
                    Column(
                        modifier = responsiveModifier(
                            windowSize,
                            Modifier.widthIn(max = 420.dp),
                            Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                        )
                    ) {
                        // Every VideoQuality entry gets a 64dp row, in declaration order, whatever
                        // the quality type.
                        VideoQuality.entries.forEach { quality ->
                            Row(
                                modifier = Modifier.fillMaxWidth().height(64.dp).clickable { onSelect(quality) },
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(quality.titleResId),
                                    color = MaterialTheme.appColors.textPrimary,
                                    style = MaterialTheme.appTypography.title
                                )
                                // Only the entry equal to selected gets the check, which has no
                                // content description.
                                if (quality == selected) {
                                    Icon(imageVector = Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.appColors.primary.main)
                                }
                            }
                            // A divider follows every row, the last one included.
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}
