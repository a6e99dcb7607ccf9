/*
 * Holds composables for the discussion screens. BlockSummaryView shows a topic's title in the
 * theme's title style and places the caller's content below it in one padded column.
 */
package app.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discussion.BlockSummary
import app.theme.appColors
import app.theme.appTypography

/** The discussion screens' pieces. */
object CommentScreens {

    /** A topic's title, with [content] below it. */
    @Composable
    fun BlockSummaryView(summary: BlockSummary, content: @Composable () -> Unit) {
        // 16dp on the sides and 12dp at top and bottom, shared by the title and the content.
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(summary.title, color = MaterialTheme.appColors.textPrimary, style = MaterialTheme.appTypography.title)
            content()
        }
    }
}
