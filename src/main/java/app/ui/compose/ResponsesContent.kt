/*
 * Collects the comment, the loaded responses and the more-pages flag from ResponsesViewModel as
 * Compose state, so each emission recomposes the screen. The scrolling column shows a spinner
 * until the comment arrives. After that it shows the comment row, the reply count and one row per
 * response. Vote, report and load-more taps go straight back to the view model. The reply text
 * lives only in this composable's remembered state and is cleared once it has been passed to
 * postReply.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.comments.HtmlBody
import app.comments.ResponsesViewModel
import app.discussion.DiscussionItem
import app.media2.AppTopBar
import app.theme.appColors
import app.ui.components.screenContainer
import org.galralix.app.R

/**
 * The responses screen (the body of ScreenContent.renderScreen, decompiled Compose kept out of the build): the
 * comment, its responses with upvote and report, a "load more" row while pages remain, and the field that posts a reply.
 */
@Composable
fun renderScreen(viewModel: ResponsesViewModel, onBack: () -> Unit, onUserClick: (String) -> Unit) {
    val comment by viewModel.comment.collectAsState()
    val responses by viewModel.responses.collectAsState()
    val hasMore by viewModel.hasMore.collectAsState()
    val keyboard = LocalSoftwareKeyboardController.current
    // remember, not rememberSaveable, so an unsent reply is lost when the activity is recreated,
    // for example on rotation.
    var text by remember { mutableStateOf("") }

    Column(Modifier.fillMaxSize().screenContainer()) {
        AppTopBar(title = stringResource(R.string.comments_responses_title), showBack = true, onBack = onBack)
        // weight(1f) gives the list all the height left after the bar and the reply row. This
        // keeps the reply field pinned to the bottom while the list scrolls.
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            // Copying the delegated state into a local lets Kotlin smart-cast it past the null
            // check.
            val current = comment
            if (current == null) {
                // Responses still render below the spinner if they arrive before the comment does.
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            } else {
                ResponseRow(current, viewModel, onUserClick)
                // replyCount both picks the plural form and fills its placeholder; for example, 1
                // selects the singular string and 5 the plural one.
                Text(
                    pluralStringResource(R.plurals.comments_replies, current.replyCount, current.replyCount),
                    Modifier.padding(horizontal = 16.dp), color = MaterialTheme.appColors.textSecondary,
                )
                Divider()
            }
            // Every response is composed eagerly inside a verticalScroll column rather than
            // lazily, so all loaded pages stay composed.
            responses.forEach { item ->
                ResponseRow(item, viewModel, onUserClick)
                Divider()
            }
            if (hasMore) {
                // Shown while hasMore is true; each tap asks the view model for another page,
                // which grows responses.
                TextButton(onClick = viewModel::loadMore, modifier = Modifier.padding(8.dp)) {
                    Text(stringResource(R.string.comments_load_more))
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = text, onValueChange = { text = it },
                modifier = Modifier.weight(1f).testTag("reply_field"),
                placeholder = { Text(stringResource(R.string.comments_add_reply)) },
            )
            // Blank input, including whitespace only, hides Send, so such a reply cannot be
            // posted.
            if (text.isNotBlank()) {
                // Posts first, then hides the keyboard and clears the field. Clearing also removes
                // this button on the next recomposition.
                TextButton(onClick = {
                    viewModel.postReply(text)
                    keyboard?.hide()
                    text = ""
                }) { Text(stringResource(R.string.comments_send)) }
            }
        }
    }
}

/**
 * One comment or response: the text line, the HTML body, then vote and report buttons that pass
 * the item back to the view model.
 */
@Composable
private fun ResponseRow(item: DiscussionItem, viewModel: ResponsesViewModel, onUserClick: (String) -> Unit) {
    // The tag carries the item's id, so tests can find one specific response.
    Column(Modifier.fillMaxWidth().padding(16.dp).testTag("response_${item.id}")) {
        Text(item.text, Modifier.clickable { onUserClick(item.text) }, color = MaterialTheme.appColors.textSecondary)
        HtmlBody(item.content)
        Row {
            TextButton(onClick = { viewModel.vote(item) }) {
                Text(pluralStringResource(R.plurals.comments_votes, item.likeCount, item.likeCount))
            }
            TextButton(onClick = { viewModel.report(item) }) {
                // The label follows item.reported, so the same button reports or unreports
                // depending on the item's current state.
                Text(stringResource(if (item.reported) R.string.comments_unreport else R.string.comments_report))
            }
        }
    }
}
