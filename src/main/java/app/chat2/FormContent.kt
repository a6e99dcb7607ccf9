/*
 * Draws a pull-to-refresh course list, with update prompts and a dismissible action button layered
 * along its bottom edge. The outer Box stacks three children: the state-dependent list area, the
 * refresh indicator on top of it, and a bottom column. The list area shows a spinner while loading
 * and, for a UrlAction state, a LazyColumn whose modifier and padding are read from MutableState
 * arguments supplied by the caller. Update prompting reads submitState together with the
 * process-wide SubmitController.prompted flag. The action button's visibility is driven by
 * toggleState, which its own callbacks set.
 */
package app.chat2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.screenContainer
import course.model.Course
import app.dispatch.SubmitController
import app.dispatch.SubmitController.SubmitState
import app.media2.ActionButton
import app.media2.reachedEnd
import app.theme.appColors
import androidx.compose.runtime.MutableIntState
import app.ui.WindowSize
import app.ui2.drawUpgradeButton
import app.update.UpdateAvailable
import app.update.UpdateStatus

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FormContent(
    stylePrefs: PullRefreshState,
    viewModel: DiscoveryState,
    isEnabled: Boolean,
    focusManager: LazyListState,
    title: String,
    navigator: WindowSize,
    onInput: (Course) -> Unit,
    hasError: Boolean,
    scrollState: MutableIntState,
    onRetry: () -> Unit,
    errorMessage: MutableState<Modifier>,
    content: MutableState<PaddingValues>,
    submitState: SubmitState,
    isVisible: Boolean,
    toggleState: MutableState<Boolean>,
    onBack: () -> Unit
) {
    // pullRefresh wires stylePrefs to drag gestures over the whole box, so pulling anywhere,
    // including over the list, feeds the same state the indicator below displays.
    Box(modifier = Modifier.fillMaxWidth().screenContainer().pullRefresh(stylePrefs)) {
        // The when is a statement with no else, so a state that is neither Loading nor UrlAction
        // leaves this area empty while the indicator and bottom column still draw.
        when (viewModel) {
            is DiscoveryState.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = MaterialTheme.appColors.primary.main)
                }
            }

            is UrlAction -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // Keyed on all five inputs, so the list content is rebuilt only when one of
                    // them changes; otherwise LazyColumn gets the same instance across
                    // recompositions.
                    val listContent = remember(viewModel, title, navigator, onInput, hasError) {
                        CourseListContent(viewModel, title, navigator, onInput, hasError)
                    }
                    // errorMessage.value is appended after fillMaxSize and content.value is read
                    // here, so a change to either state recomposes this list.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().then(errorMessage.value),
                        state = focusManager,
                        contentPadding = content.value,
                        content = listContent
                    )
                    // Checked on each composition of this branch; when reachedEnd reports true for
                    // the list state and scrollState, onRetry is invoked.
                    if (reachedEnd(focusManager, scrollState)) {
                        onRetry()
                    }
                }
            }
        }

        // Declared after the list so it draws above it, pinned to the top center; isEnabled tells
        // it whether a refresh is in progress.
        PullRefreshIndicator(isEnabled, stylePrefs, Modifier.align(Alignment.TopCenter))

        // Aligned to the bottom of the box, so this column overlays the lower edge of the list
        // rather than pushing it up.
        Column(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)) {
            val status = submitState.status
            // Both update branches share SubmitController.prompted, so whichever of onAvailable or
            // onDownloaded fires first blocks the other for the rest of the process. With
            // showBanner set, the banner is drawn instead and the flag is left untouched.
            if (status is UpdateAvailable) {
                if (submitState.showBanner) {
                    drawUpgradeButton(Modifier.fillMaxWidth(), submitState.banner)
                } else {
                    // Dispara apenas uma vez por processo.
                    if (!SubmitController.prompted) {
                        // Setting the flag before the call means any recomposition started by the
                        // callback already sees it set.
                        SubmitController.prompted = true
                        submitState.onAvailable()
                    }
                }
            } else if (status is UpdateStatus.Downloaded) {
                // Dispara apenas uma vez por processo.
                if (!SubmitController.prompted) {
                    SubmitController.prompted = true
                    submitState.onDownloaded()
                }
            }

            // Shown only while toggleState and isVisible are both false; either callback sets
            // toggleState to true, so the button disappears after one tap.
            if (!toggleState.value && !isVisible) {
                // Remembered per toggleState so ActionButton receives the same lambda across
                // recompositions.
                val onDismiss = remember(toggleState) { { toggleState.value = true } }
                // Keyed on onBack as well, so a new onBack replaces the captured one rather than a
                // stale one being called.
                val onAction = remember(toggleState, onBack) {
                    {
                        toggleState.value = true
                        onBack()
                    }
                }
                ActionButton(Modifier.fillMaxWidth(), onDismiss, onAction)
            }
        }
    }
}
