/*
 * Draws a course's discussion entry screen from a DiscussionTopicsUIState: a centered spinner
 * while loading, an error text with a reload button, or a scrolling list of entry rows followed by
 * the topics. Rows do not navigate by themselves. Each tap is reported through onClick as an
 * action string, an id and a title, and reload goes to onReload, so what happens next is up to the
 * caller.
 */
package app.discussiontopics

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.CommentScreens
import app.theme.appColors
import app.theme.appTypography
import org.galralix.app.R

/**
 * A course's discussion entry: all posts, the followed posts and each topic, each opening its threads through
 * [onClick] (action "All posts", "Following" or "Topic", the topic's id, the title).
 */
@Composable
fun DiscussionTopicsScreen(uiState: DiscussionTopicsUIState, onClick: (String, String, String) -> Unit, onReload: () -> Unit) {
    // Each of the three states gets its own layout, and there is no fallback branch.
    when (uiState) {
        DiscussionTopicsUIState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MaterialTheme.appColors.progress)
        }
        DiscussionTopicsUIState.Error -> Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.discussion_topics_error), color = MaterialTheme.appColors.textPrimary)
            TextButton(onClick = onReload) { Text(stringResource(R.string.discussion_reload)) }
        }
        is DiscussionTopicsUIState.Topics -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Both labels are resolved once, so the text shown and the title passed to onClick are
            // the same localized string. The action stays a fixed English key, and the id is empty
            // because these rows are not topics.
            val allPosts = stringResource(R.string.discussion_all_posts)
            val following = stringResource(R.string.discussion_posts_following)
            Text(allPosts, Modifier.fillMaxWidth().clickable { onClick("All posts", "", allPosts) }.padding(16.dp),
                color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
            Text(following, Modifier.fillMaxWidth().clickable { onClick("Following", "", following) }.padding(16.dp),
                color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
            // The search row also goes through onClick, as the action "Search" with an empty id
            // and an empty title.
            Text(stringResource(R.string.search_threads_hint), Modifier.fillMaxWidth().clickable { onClick("Search", "", "") }.padding(16.dp), color = MaterialTheme.appColors.textSecondary)
            Divider()
            Text(stringResource(R.string.discussion_topics), Modifier.padding(16.dp),
                color = MaterialTheme.appColors.textSecondary, style = MaterialTheme.appTypography.caption)
            // Topics appear in list order. The enclosing Box's clickable reports the topic's id
            // and title, and BlockSummaryView is given an empty callback.
            uiState.topics.forEach { topic ->
                Box(Modifier.fillMaxWidth().clickable { onClick("Topic", topic.id, topic.title) }) {
                    CommentScreens.BlockSummaryView(topic) {}
                }
            }
        }
    }
}
