/*
 * Holds the upgrade page's pieces: an object whose show stacks the product's texts in a card, and
 * a full-width buy button. This ActionButton overload is told apart from the others in the package
 * by its (String, () -> Unit) parameters.
 */
package app.media2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.appTypography

/** The product offered on the upgrade page: its title, subtitle, price, label and note. */
object ProductCard {
    /**
     * show is a composable member of an object, so callers write ProductCard.show(...).
     */
    @Composable
    fun show(modifier: Modifier, title: String, subtitle: String, price: String, buttonText: String, note: String?) {
        // The 5 dp padding is added after the caller's modifier, outside the card. The card has no
        // click handler.
        Card(modifier.padding(5.dp).testTag("product_card")) {
            // The texts sit 12 dp inside the card's edge.
            Column(Modifier.padding(12.dp)) {
                Text(title, style = MaterialTheme.appTypography.title)
                Text(subtitle, style = MaterialTheme.appTypography.body)
                // The price uses the title style, the same as the title.
                Text(price, style = MaterialTheme.appTypography.title)
                // buttonText is drawn as a caption line inside the card, not as a button.
                Text(buttonText, style = MaterialTheme.appTypography.caption)
                // The note line is left out when note is null.
                note?.let { Text(it, style = MaterialTheme.appTypography.caption) }
            }
        }
    }
}

/** The upgrade page's buy button. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    // The button fills the width and carries the btn_upgrade tag for UI tests.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().testTag("btn_upgrade")) {
        Text(text)
    }
}
