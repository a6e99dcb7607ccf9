/*
 * Draws a course's thread list from a DiscussionViewModel, collecting its state, filter, sort and
 * paging flags and sending every user action back to it. One bottom sheet serves both the filter
 * and the sort choice, with a local flag deciding which list it shows. Under the header the
 * content is a spinner while loading, an empty-state prompt, or a scrolling column of thread rows
 * that asks for the next page when scrolled to its end, all inside a pull-to-refresh box.
 */
package app.discussion2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.discussion.BlockState
import app.discussion.DiscussionKind
import app.media2.AppTopBar
import app.theme.appColors
import app.theme.appTypography
import app.ui.components.screenContainer
import kotlinx.coroutines.launch
import org.galralix.app.R

/**
 * getValue throws when an entry has no label, so every ThreadFilter and ThreadSort entry needs one
 * in these maps.
 */
private val filterLabels = mapOf(
    ThreadFilter.ALL_POSTS to R.string.discussion_filter_all, ThreadFilter.UNREAD to R.string.discussion_filter_unread,
    ThreadFilter.UNANSWERED to R.string.discussion_filter_unanswered,
)
private val sortLabels = mapOf(
    ThreadSort.LAST_ACTIVITY to R.string.discussion_sort_last_activity, ThreadSort.MOST_ACTIVITY to R.string.discussion_sort_most_activity,
    ThreadSort.MOST_VOTES to R.string.discussion_sort_most_votes,
)

/**
 * The thread list: a header with back and [title], the filter and sort sheet, pull to refresh, the next page at the
 * list's end, the empty state with its create-post button, and the thread rows with vote, follow, report and reply.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ThreadsScreen(
    viewModel: DiscussionViewModel,
    title: String,
    onBack: () -> Unit,
    onThreadClick: (BlockState) -> Unit,
    onCreatePost: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val refreshing by viewModel.isRefreshing.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    val filter by viewModel.filter.collectAsState()
    val sort by viewModel.sort.collectAsState()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Which choice the sheet shows: the filters or the orders.
    var sheetFilters by remember { mutableStateOf(true) }
    // The indicator follows isRefreshing; a pull calls refresh, which sets that flag true before
    // fetching.
    val pullRefreshState = rememberPullRefreshState(refreshing, viewModel::refresh)

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                // Each choice pairs a label resource with the view model call for it; both setters
                // show the loading state and reload from the first page.
                val choices: List<Pair<Int, () -> Unit>> = if (sheetFilters) {
                    ThreadFilter.entries.map { filterLabels.getValue(it) to { viewModel.setFilter(it) } }
                } else {
                    ThreadSort.entries.map { sortLabels.getValue(it) to { viewModel.setSort(it) } }
                }
                choices.forEach { (label, choose) ->
                    Text(
                        stringResource(label),
                        Modifier.fillMaxWidth().clickable { choose(); scope.launch { sheetState.hide() } }.padding(16.dp),
                        color = MaterialTheme.appColors.textPrimary,
                    )
                }
            }
        },
    ) {
        Column(Modifier.fillMaxSize().screenContainer()) {
            AppTopBar(title = title, showBack = true, onBack = onBack)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // The flag is set before showing so the sheet opens on the matching list; the
                // button's text is the current filter's label.
                TextButton(onClick = { sheetFilters = true; scope.launch { sheetState.show() } }) {
                    Text(stringResource(filterLabels.getValue(filter)))
                }
                TextButton(onClick = { sheetFilters = false; scope.launch { sheetState.show() } }) {
                    Text(stringResource(sortLabels.getValue(sort)))
                }
            }
            Divider()
            Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
                // Loading hides the whole list behind a centred spinner, which happens on the
                // first load and after every filter or sort change.
                when (val state = uiState) {
                    DiscussionThreadsUIState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = MaterialTheme.appColors.progress)
                    }
                    is DiscussionThreadsUIState.Threads -> if (state.threads.isEmpty()) {
                        // The empty state scrolls so that a pull gesture still reaches the
                        // pull-refresh box around it.
                        Column(
                            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(stringResource(R.string.discussion_threads_empty), color = MaterialTheme.appColors.textPrimary,
                                style = MaterialTheme.appTypography.title)
                            TextButton(onClick = onCreatePost) { Text(stringResource(R.string.discussion_create_post)) }
                        }
                    } else {
                        val scrollState = rememberScrollState()
                        // The next page comes when the list is scrolled to its end (or when it all fits).
                        LaunchedEffect(scrollState.value, scrollState.maxValue, hasMore, state.threads.size) {
                            // The effect reruns whenever a key changes; e.g. ten rows that fit the
                            // screen give maxValue 0, so loadMore runs at once, and the view model
                            // skips repeats while a page is loading.
                            if (hasMore && scrollState.value >= scrollState.maxValue) viewModel.loadMore()
                        }
                        Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
                            state.threads.forEach { thread ->
                                ThreadRow(thread, { viewModel.vote(thread) }, { viewModel.follow(thread) }, { viewModel.report(thread) },
                                    { onThreadClick(thread) })
                                Divider()
                            }
                            // The trailing spinner shows whenever another page exists, whether or
                            // not it is being fetched yet.
                            if (hasMore) {
                                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator(color = MaterialTheme.appColors.progress)
                                }
                            }
                        }
                    }
                }
                // Drawn last in the box so the indicator sits above the list.
                PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}

/** A thread's row: its kind, title and counts, and the user's vote, follow, report and reply. */
@Composable
private fun ThreadRow(thread: BlockState, onVote: () -> Unit, onFollow: () -> Unit, onReport: () -> Unit, onReply: () -> Unit) {
    // Tapping anywhere on the row does the same as its comments button; both call onReply, which
    // the screen wires to onThreadClick.
    Column(Modifier.fillMaxWidth().clickable(onClick = onReply).padding(16.dp).testTag("thread_${thread.id}")) {
        // The caption joins the kind's label and, for a pinned thread, a separator and the pinned
        // label.
        Text(
            stringResource(if (thread.kind == DiscussionKind.QUESTION) R.string.discussion_kind_question else R.string.discussion_kind_discussion)
                + if (thread.pinned) " · " + stringResource(R.string.discussion_pinned) else "",
            color = MaterialTheme.appColors.textSecondary, style = MaterialTheme.appTypography.caption,
        )
        Text(thread.title, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onVote) {
                // voteCount both picks the plural form and fills in the number; the voted resource
                // is used once the user has upvoted.
                Text(pluralStringResource(if (thread.upvoted) R.plurals.discussion_votes_voted else R.plurals.discussion_votes, thread.voteCount, thread.voteCount))
            }
            TextButton(onClick = onFollow) {
                // The label names what a tap does: unfollow while following, follow otherwise; the
                // report button works the same way below.
                Text(stringResource(if (thread.following) R.string.discussion_unfollow else R.string.discussion_follow))
            }
            TextButton(onClick = onReport) {
                Text(stringResource(if (thread.reported) R.string.discussion_unreport else R.string.discussion_report))
            }
            TextButton(onClick = onReply) {
                Text(pluralStringResource(R.plurals.discussion_comments, thread.commentCount, thread.commentCount))
            }
        }
    }
}
