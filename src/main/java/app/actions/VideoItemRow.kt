/*
 * Renders one DiscussionItem as a stateless card in three parts: a header row with a round image,
 * name, date and an action button; the post body; and a footer row with a counter button and a
 * reply-count button. Every tap is forwarded to the caller through onSelect, onAction or onBack.
 * The two onAction calls differ only in their second Boolean: false from the header button, true
 * from the counter button. All colours come from the app theme except the header button's colour,
 * which is passed in as durationMs.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.discussion.DiscussionItem
import app.media2.ActionButton
import app.media2.PostBodyText
import app.media2.VectorActionButton
import app.theme.appColors
import app.theme.appTypography
import app.util2.DateUtil
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The image model is key, not a field of video, so the caller decides what is loaded. The context
 * parameter is used only for date formatting, while the image request is built from
 * LocalContext.current.
 */
@Composable
fun VideoItemRow(
    video: DiscussionItem,
    key: Any?,
    onSelect: (DiscussionItem) -> Unit,
    subtitle: String,
    durationMs: Color,
    onAction: (DiscussionItem, Boolean, Boolean) -> Unit,
    context: Context,
    thumbnail: ImageVector,
    onBack: () -> Unit,
) {
    // The 16 dp padding surrounds the whole card; vertical spacing inside comes from explicit
    // Spacers.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Round image, same drawable while loading and on failure
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(key)
                    .placeholder(2131230993)
                    .error(2131230993)
                    .build(),
                contentDescription = stringResource(R.string.media_content_description, video.authorName),
                modifier = Modifier.size(32.dp).clip(CircleShape).clickable { onSelect(video) },
            )

            // The name column that follows has weight(1f), so it takes all width left after the 32
            // dp image, this 12 dp gap and the action button, which pushes the button to the row's
            // end.
            Spacer(modifier = Modifier.width(12.dp))

            // Name and formatted date
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Both this name and the round image call onSelect with the same item, giving two
                // tap targets for one action.
                Text(
                    text = video.authorName,
                    modifier = Modifier.clickable { onSelect(video) },
                    color = MaterialTheme.appColors.textPrimary,
                    style = MaterialTheme.appTypography.nameStyle,
                )
                // DateUtil receives the caller's context rather than LocalContext.current.
                Text(
                    text = DateUtil.formatDate(context, video.date),
                    color = MaterialTheme.appColors.textSecondary,
                    style = MaterialTheme.appTypography.captionStyle,
                )
            }

            // The button's colour comes straight from the durationMs argument, so any
            // state-dependent colouring is decided by the caller.
            ActionButton(
                text = subtitle,
                icon = painterResource(R.drawable.ic_kiswrot),
                color = durationMs,
                style = MaterialTheme.appTypography.actionStyle,
                onClick = { onAction(video, false, false) },
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        // The body uses the accent text colour, setting it apart from the primary-coloured name
        // and counters.
        PostBodyText(
            body = video.body,
            color = MaterialTheme.appColors.accent.text,
        )

        // Together with the footer's 10 dp top padding, this gives 26 dp below the body, versus 14
        // dp above it.
        Spacer(modifier = Modifier.height(16.dp))

        // SpaceBetween with two children puts the counter at the left edge and the reply button at
        // the right. In each plural call, the count is passed twice: once to pick the plural form,
        // and once as the format argument. For example, likeCount 1 selects the "one" form with 1
        // filled in. Modifier.alpha only changes drawing, so the dimmed counter still calls
        // onAction when tapped.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Counter button, dimmed while the flag is set
            VectorActionButton(
                text = pluralStringResource(
                    R.plurals.content_description_add_appointment,
                    video.likeCount,
                    video.likeCount
                ),
                icon = thumbnail,
                color = MaterialTheme.appColors.textPrimary,
                modifier = Modifier.alpha(if (video.likePending) 0.3f else 1f),
                style = MaterialTheme.appTypography.counterStyle,
                onClick = { onAction(video, true, false) },
            )

            // Unlike the other callbacks, onBack receives no item, so it cannot tell which row was
            // tapped.
            ActionButton(
                text = pluralStringResource(R.plurals.back, video.replyCount, video.replyCount),
                icon = painterResource(R.drawable.ic_embed),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.appTypography.counterStyle,
                onClick = { onBack() },
            )
        }
    }
}
