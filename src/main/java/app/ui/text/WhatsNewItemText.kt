/*
 * Lays out one What's New page's text in Material 3 with the app's typography: an optional label,
 * then the title, then the message. All three share one alignment.
 */
package app.ui.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography
import app.whatsnew.ItemTextAlign
import app.whatsnew.data.WhatsNewItem

/** A What's New page's title and message, under its label when it has one. */
@Composable
fun WhatsNewItemText(item: WhatsNewItem, modifier: Modifier = Modifier, label: String, textAlign: ItemTextAlign) {
    // Every ItemTextAlign other than Center maps to Start. The same test sets the column's
    // horizontalAlignment below, so the lines of text and the text blocks line up the same way.
    val align = if (textAlign == ItemTextAlign.Center) TextAlign.Center else TextAlign.Start
    Column(
        modifier = modifier,
        horizontalAlignment = if (textAlign == ItemTextAlign.Center) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        // A blank label, including whitespace only, is left out entirely, so no empty line takes
        // up space above the title.
        if (label.isNotBlank()) {
            Text(label, style = MaterialTheme.appTypography.caption, color = MaterialTheme.colorScheme.primary, textAlign = align)
        }
        Text(
            item.title,
            modifier = Modifier.testTag("txt_whats_new_title"),
            style = MaterialTheme.appTypography.headline,
            color = MaterialTheme.appColors.textPrimary,
            textAlign = align,
        )
        // An 8dp gap separates the title from the message; there is no gap between the label and
        // the title.
        Spacer(Modifier.height(8.dp))
        Text(
            item.message,
            modifier = Modifier.testTag("txt_whats_new_message"),
            style = MaterialTheme.appTypography.body,
            color = MaterialTheme.appColors.textSecondary,
            textAlign = align,
        )
    }
}
