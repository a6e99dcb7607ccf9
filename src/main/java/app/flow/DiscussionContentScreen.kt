/*
 * Draws the thread search screen from state handed in by its host: a top bar with a back button, a
 * single-line query field, and, below a divider, a scrollable list of the threads found with pull
 * to refresh. The composable keeps only UI state: the scaffold, the scroll position and the
 * field's text. Every edit, tap, back press and refresh goes out through the callbacks, and
 * results come back only through screenState and the two loading flags. Two effects tie that state
 * to side work: a scroll hides the keyboard, and a new snackbar descriptor is shown.
 */
package app.flow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.discussion.BlockState
import app.media2.AppTopBar
import app.theme.appColors
import app.theme.appTypography
import app.ui5.Descriptor
import app.ui5.SnackbarData
import org.galralix.app.R

/**
 * The thread search's body (readable form of DiscussionContent.java, which stays out): the query field, the threads
 * found, pull to refresh; the keyboard is hidden while the list scrolls.
 */
object DiscussionContent {

    /**
     * Threads are drawn only when screenState is a LoadedState. The central spinner depends on
     * isLoading alone and the pull indicator on isRefreshing alone, whatever the state.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Content(
        screenState: ScreenState,
        descriptor: Descriptor?,
        isLoading: Boolean,
        isRefreshing: Boolean,
        onValueChange: (String) -> Unit,
        onItemClick: (BlockState) -> Unit,
        onBack: () -> Unit,
        onRefresh: () -> Unit,
    ) {
        val scaffoldState = rememberScaffoldState()
        val scrollState = rememberScrollState()
        val keyboard = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // SuspendActionLambda kind 1: a scroll of the list hides the keyboard and clears the focus.
        LaunchedEffect(scrollState.isScrollInProgress) {
            // The effect restarts each time the flag flips, so this check skips the run that
            // happens when a scroll ends and the flag turns false.
            if (scrollState.isScrollInProgress) {
                keyboard?.hide()
                focusManager.clearFocus()
            }
        }
        // Keyed on the descriptor, so a snackbar is shown again only when a different descriptor
        // arrives; a null descriptor, or any type other than SnackbarData, shows nothing.
        LaunchedEffect(descriptor) {
            if (descriptor is SnackbarData) scaffoldState.snackbarHostState.showSnackbar(descriptor.message)
        }
        // The field keeps its own text, saved across configuration changes, and never reads the
        // query back from the host. The host's view model trims what it receives, while the field
        // still shows the untrimmed text.
        var text by rememberSaveable { mutableStateOf("") }
        // The indicator follows isRefreshing as it is passed in. onRefresh only asks the host to
        // refresh, so the spinner stops only when the host sets the flag back to false.
        val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
        Scaffold(Modifier.fillMaxSize(), scaffoldState = scaffoldState) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                AppTopBar(title = stringResource(R.string.search_threads_title), showBack = true, onBack = onBack)
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it; onValueChange(it) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    placeholder = { Text(stringResource(R.string.search_threads_hint)) },
                    singleLine = true,
                )
                Divider()
                // pullRefresh sits on the Box that wraps the scrolling column, so a pull at the
                // top of the list reaches the refresh state; both indicators are aligned within
                // this Box and drawn over the list.
                Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
                    // Any state that is not a LoadedState yields an empty list rather than an
                    // error.
                    val threads = (screenState as? LoadedState)?.threads.orEmpty()
                    // This is the same scrollState that the keyboard effect watches, so scrolling
                    // this column is what hides the keyboard.
                    Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
                        // All threads are composed at once inside verticalScroll, not lazily.
                        // clickable comes before padding, so each row's padding lies inside its
                        // tap area.
                        threads.forEach { thread ->
                            Column(Modifier.fillMaxWidth().clickable { onItemClick(thread) }.padding(16.dp)) {
                                Text(thread.title, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
                                // The thread's comment count fills the format argument of the
                                // search_threads_comments string.
                                Text(
                                    stringResource(R.string.search_threads_comments, thread.commentCount),
                                    color = MaterialTheme.appColors.textSecondary, style = MaterialTheme.appTypography.caption,
                                )
                            }
                            Divider()
                        }
                    }
                    // The view model raises isLoading only for searches that are not refreshes, so
                    // normally only one of these two indicators shows.
                    if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center), color = MaterialTheme.appColors.progress)
                    PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }
    }
}
