/*
 * Builds the video settings screen from the fragment's view model. The observed VideoSettings
 * fills the two quality rows. The Wi-Fi-only switch keeps its own remembered state, seeded once
 * from the settings and passed back through onWifiDownloadOnlyChanged. Back and the two quality
 * rows call FragmentAction with kinds 2, 0 and 1. The Wi-Fi row's click and its Switch get the
 * same state and callback, so both flip one value.
 */
package app.screens

import org.galralix.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media2.AppTopBar
import app.media2.adaptiveWidth
import app.media2.systemBarsInsets
import app.theme.AppTheme
import app.theme.appColors
import app.theme.appTypography
import app.video.VideoSettings

/**
 * The video settings screen (the readable form of WifiSettingsContent variant 0): the Wi-Fi-only download
 * switch, the streaming-quality and download-quality rows, and back.
 */
@Composable
fun ScreenContent(fragment: ComposeFragment) {
    val viewModel = fragment.viewModel
    AppTheme {
        // observeAsState without an initial value starts from the LiveData's current value. The
        // cast below therefore needs a VideoSettings to be present at first composition.
        val state by viewModel.state.observeAsState()
        val settings = state as VideoSettings
        // The switch's value, flipped on screen at once; the view model stores it and logs the toggle.
        val wifiOnly = remember { mutableStateOf<Any?>(settings.wifiDownloadOnly) }
        // The lambda is remembered per view model, so its identity stays the same across
        // recompositions. WifiOnlyRow's Switch handler, which is keyed on it, is then not rebuilt.
        val onWifiOnlyChanged: (Any?) -> Unit = remember(viewModel) { { viewModel.onWifiDownloadOnlyChanged(it as Boolean) } }
        Scaffold { paddingValues ->
            Box(modifier = Modifier.fillMaxSize()) {
                // The Scaffold's padding comes first, then the system bar insets, so the content
                // sits clear of both.
                Column(
                    modifier = Modifier.fillMaxSize().padding(paddingValues).systemBarsInsets(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top bar is capped at 560dp and passed through adaptiveWidth. Back is
                    // FragmentAction kind 2.
                    AppTopBar(
                        modifier = Modifier.widthIn(max = 560.dp).adaptiveWidth(),
                        title = stringResource(R.string.video_settings_title),
                        showBack = true,
                        onBack = FragmentAction(fragment, 2)
                    )
                    // The rows sit on a sheet with 24dp rounded top corners, in the container
                    // surface colour.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                            .background(MaterialTheme.appColors.surfaces.container)
                            .adaptiveWidth()
                    ) {
                        // The rows are capped at 420dp wide, with 24dp of side padding.
                        Column(modifier = Modifier.widthIn(max = 420.dp).padding(horizontal = 24.dp)) {
                            WifiOnlyRow(wifiOnly, onWifiOnlyChanged)
                            HorizontalDivider()
                            // The streaming row's value is the string of the chosen quality's
                            // titleResId, and its click is FragmentAction kind 0.
                            QualityRow(
                                modifier = Modifier,
                                title = stringResource(R.string.video_streaming_quality),
                                value = stringResource(settings.videoStreamingQuality.titleResId),
                                onClick = FragmentAction(fragment, 0)
                            )
                            HorizontalDivider()
                            // The download row carries the test tag and opens its chooser through
                            // FragmentAction kind 1.
                            QualityRow(
                                modifier = Modifier.testTag("btn_video_quality"),
                                title = stringResource(R.string.video_download_quality),
                                value = stringResource(settings.videoDownloadQuality.titleResId),
                                onClick = FragmentAction(fragment, 1)
                            )
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}

/** The Wi-Fi-only row: a click on the row or on the switch flips [wifiOnly] and hands the new value on. */
@Composable
private fun WifiOnlyRow(wifiOnly: androidx.compose.runtime.MutableState<Any?>, onChanged: (Any?) -> Unit) {
    // The composed block builds the row's click from ComposedModifier. It uses the same state and
    // callback as the Switch, with kind 0, so a tap anywhere on the 92dp row flips the value.
    Row(
        modifier = Modifier
            .testTag("btn_wifi_only")
            .fillMaxWidth()
            .height(92.dp)
            .padding(top = 8.dp)
            .composed { ComposedModifier(onChanged, wifiOnly, 0)(this, currentComposer, 0) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes all the width left over, so the Switch keeps its own size at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.wifi_only_download),
                modifier = Modifier.testTag("txt_wifi_only_label"),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.appTypography.title
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.wifi_only_download_description),
                modifier = Modifier.testTag("txt_wifi_only_description"),
                color = MaterialTheme.appColors.textSecondary,
                style = MaterialTheme.appTypography.body
            )
        }
        // checked needs wifiOnly to hold a Boolean. The handler is remembered on the state and the
        // callback, so it is rebuilt only when one of them changes.
        Switch(
            checked = wifiOnly.value as Boolean,
            onCheckedChange = remember(wifiOnly, onChanged) {
                { checked: Boolean ->
                    wifiOnly.value = checked
                    // The state is set before the callback runs, so the switch moves at once,
                    // whatever the view model does with the value.
                    onChanged(checked)
                }
            },
            modifier = Modifier.testTag("sw_wifi_only"),
            colors = SwitchDefaults.colors(
                checkedTrackColor = MaterialTheme.appColors.primary.main,
                uncheckedTrackColor = MaterialTheme.appColors.switchTrack,
                uncheckedBorderColor = MaterialTheme.appColors.switchTrack
            )
        )
    }
}

/** A row that opens a quality chooser: its name, the quality now chosen, and a chevron. */
@Composable
private fun QualityRow(modifier: Modifier, title: String, value: String, onClick: () -> Unit) {
    // The caller's modifier comes first, so a test tag applies to the whole row. clickable comes
    // after height, so the full 92dp row takes the tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(92.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = value, color = MaterialTheme.appColors.textSecondary, style = MaterialTheme.appTypography.body)
        }
        // The chevron's description comes from a string resource, so the row's action is
        // announced.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.open_row),
            tint = MaterialTheme.appColors.textSecondary
        )
    }
}
