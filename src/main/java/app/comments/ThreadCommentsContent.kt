/*
 * Shows one discussion thread and its comments, driven by the three state flows of
 * CommentsViewModel: uiState for content, isRefreshing for the pull indicator and hasMore for the
 * paging button. A ThreadSuccess state becomes a ThreadHeader followed by one CommentRow for each
 * DiscussionItem. Every tap on vote, follow, report, load more, refresh or send calls back into
 * the view model, so these composables hold only the draft comment text. HtmlBody turns each HTML
 * body into text lines, tappable links and images, and the copy buttons put plain strings on the
 * clipboard.
 */
package app.comments

import androidx.compose.foundation.clickable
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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.discussion.BlockState
import app.discussion.DiscussionItem
import app.linktext.TextConverter
import app.media2.AppTopBar
import app.ui.components.screenContainer
import coil.compose.AsyncImage
import app.theme.appColors
import org.galralix.app.R

/**
 * The thread screen (the body of DiscussionScreen.DiscussionContent, decompiled Compose kept out of the build): the
 * thread's header with follow, upvote and report, its comments with upvote, report and copy, pull to refresh, a
 * "load more" row while pages remain, and the field that posts a comment.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DiscussionContent(
    viewModel: CommentsViewModel,
    onBack: () -> Unit,
    onUserClick: (String) -> Unit,
    onReplies: (DiscussionItem) -> Unit,
) {
    // Any uiState other than ThreadSuccess shows the centred spinner, and each new value
    // recomposes the screen.
    val state by viewModel.uiState.collectAsState()
    val refreshing by viewModel.isRefreshing.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    // The pull gesture calls viewModel.refresh, and the indicator follows isRefreshing, so it
    // keeps spinning until the view model sets that flow back to false.
    val pullRefreshState = rememberPullRefreshState(refreshing, viewModel::refresh)
    val keyboard = LocalSoftwareKeyboardController.current
    val clipboard = LocalClipboardManager.current
    // Kept with remember only, so the draft lives as long as this composition does and is not
    // saved across a configuration change.
    var text by remember { mutableStateOf("") }

    Column(Modifier.fillMaxSize().screenContainer()) {
        AppTopBar(title = stringResource(R.string.comments_title), showBack = true, onBack = onBack)
        // weight(1f) gives the list the height left over by the top bar and the comment field,
        // which keeps the field pinned at the bottom.
        Box(Modifier.weight(1f).fillMaxWidth().pullRefresh(pullRefreshState)) {
            // Binding state to current lets the ThreadSuccess branch read its properties through a
            // smart cast.
            when (val current = state) {
                is ThreadSuccess -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // The copy puts thread.rawBody on the clipboard, while the header displays
                    // thread.renderedBody.
                    ThreadHeader(current.thread, viewModel, onUserClick) { clipboard.setText(AnnotatedString(current.thread.rawBody)) }
                    Divider()
                    // Entries of commentsData that are not DiscussionItem are skipped. The Column
                    // scrolls but is not lazy, so every loaded comment is composed at once.
                    current.commentsData.filterIsInstance<DiscussionItem>().forEach { item ->
                        CommentRow(item, viewModel, onUserClick, { onReplies(item) }) { clipboard.setText(AnnotatedString(item.body)) }
                        Divider()
                    }
                    // hasMore comes from its own flow, so the button is hidden whenever the view
                    // model reports no further page, whatever the list holds.
                    if (hasMore) {
                        TextButton(onClick = viewModel::loadMore, modifier = Modifier.padding(8.dp)) {
                            Text(stringResource(R.string.comments_load_more))
                        }
                    }
                }
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            // Declared after the content inside the Box, so the indicator is drawn on top of it.
            PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
        // The input row appears only after a thread has loaded and only when it is not readOnly;
        // while loading, no field is shown.
        val thread = (state as? ThreadSuccess)?.thread
        if (thread != null && !thread.readOnly) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(
                    value = text, onValueChange = { text = it },
                    modifier = Modifier.weight(1f).testTag("comment_field"),
                    placeholder = { Text(stringResource(R.string.comments_add_comment)) },
                )
                // The send button is shown only for a text that is not blank.
                if (text.isNotBlank()) {
                    // postComment receives the text untrimmed. The keyboard is hidden and the
                    // draft cleared straight away, without waiting for the post's outcome.
                    TextButton(onClick = {
                        viewModel.postComment(text)
                        keyboard?.hide()
                        text = ""
                    }) { Text(stringResource(R.string.comments_send)) }
                }
            }
        }
    }
}

/**
 * Displays the thread's title, its author (tapping hands thread.author to onUserClick), its
 * rendered body, a row of actions and the comment count. The follow and report labels flip with
 * the thread's own flags, and the view model decides what each click does.
 */
@Composable
private fun ThreadHeader(thread: BlockState, viewModel: CommentsViewModel, onUserClick: (String) -> Unit, onCopy: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(thread.title, style = MaterialTheme.typography.h6, color = MaterialTheme.appColors.textPrimary)
        Text(thread.author, Modifier.clickable { onUserClick(thread.author) }, color = MaterialTheme.appColors.textSecondary)
        HtmlBody(thread.renderedBody)
        Row {
            TextButton(onClick = viewModel::voteThread) {
                // In pluralStringResource the first count chooses the plural form and the second
                // fills the placeholder, so voteCount 1 picks the singular and 5 the plural.
                Text(pluralStringResource(R.plurals.comments_votes, thread.voteCount, thread.voteCount))
            }
            TextButton(onClick = viewModel::followThread) {
                Text(stringResource(if (thread.following) R.string.comments_unfollow else R.string.comments_follow))
            }
            TextButton(onClick = viewModel::reportThread) {
                Text(stringResource(if (thread.reported) R.string.comments_unreport else R.string.comments_report))
            }
            TextButton(onClick = onCopy) { Text(stringResource(R.string.comments_copy)) }
        }
        // The count is thread.commentCount as sent, not the number of rows loaded so far.
        Text(pluralStringResource(R.plurals.comments_count, thread.commentCount, thread.commentCount), color = MaterialTheme.appColors.textSecondary)
    }
}

/**
 * Draws one comment with vote, report, copy and replies actions. The vote and report lambdas
 * capture item, so the view model receives the exact comment that was tapped.
 */
@Composable
private fun CommentRow(item: DiscussionItem, viewModel: CommentsViewModel, onUserClick: (String) -> Unit, onReplies: () -> Unit, onCopy: () -> Unit) {
    // The tag carries the comment id, so id 42 becomes "comment_42", which lets a test find a
    // given row.
    Column(Modifier.fillMaxWidth().padding(16.dp).testTag("comment_${item.id}")) {
        // item.text is shown as the row's first line and is the value handed to onUserClick on a
        // tap.
        Text(item.text, Modifier.clickable { onUserClick(item.text) }, color = MaterialTheme.appColors.textSecondary)
        // The row renders item.content, while the caller's copy action uses item.body.
        HtmlBody(item.content)
        Row {
            TextButton(onClick = { viewModel.voteComment(item) }) {
                Text(pluralStringResource(R.plurals.comments_votes, item.likeCount, item.likeCount))
            }
            TextButton(onClick = { viewModel.reportComment(item) }) {
                Text(stringResource(if (item.reported) R.string.comments_unreport else R.string.comments_report))
            }
            TextButton(onClick = onCopy) { Text(stringResource(R.string.comments_copy)) }
            // onReplies is already bound to this item by the caller. The label counts
            // item.replyCount with the plural form.
            TextButton(onClick = onReplies) {
                Text(pluralStringResource(R.plurals.comments_replies, item.replyCount, item.replyCount))
            }
        }
    }
}

/** An HTML body through [TextConverter]: its text (headers on their own lines, in bold), its links and its images. */
@Composable
internal fun HtmlBody(html: String) {
    // Keyed on html, so parsing runs again only when the HTML string changes, not on every
    // recomposition.
    val parsed = remember(html) { TextConverter.instance.parseLinkedImageText(html) }
    val uriHandler = LocalUriHandler.current
    Column(Modifier.padding(vertical = 8.dp)) {
        // Each line gets its own Text. A line is bold when it equals an entry of parsed.headers as
        // a whole string, so for text "Intro\nBody" with headers ["Intro"] only "Intro" is bold.
        parsed.text.split('\n').forEach { line ->
            Text(line, color = MaterialTheme.appColors.textPrimary, fontWeight = if (line in parsed.headers) FontWeight.Bold else null)
        }
        // Links come after all the text as separate tappable labels, each opened through the
        // platform's URI handler. Images follow at full width, loaded by Coil's AsyncImage.
        parsed.links.forEach { (label, url) ->
            Text(label, Modifier.clickable { uriHandler.openUri(url) }.padding(vertical = 2.dp), color = MaterialTheme.colors.primary)
        }
        parsed.imageLinks.forEach { (alt, src) ->
            AsyncImage(model = src, contentDescription = alt, modifier = Modifier.fillMaxWidth())
        }
    }
}
