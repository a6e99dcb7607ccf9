/*
 * Gives discovery lists a dismissible bottom bar and a pure check of whether a LazyListState has
 * reached its end. ActionButton is declared more than once in this package, and Kotlin picks
 * between the declarations by their parameter lists.
 */
package app.media2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import org.galralix.app.R

/** A dismissible bottom bar: its button runs [onAction], its close icon [onDismiss]. */
@Composable
fun ActionButton(modifier: Modifier, onDismiss: () -> Unit, onAction: () -> Unit) {
    // The test tag goes after the caller's modifier, and the button and icon are centred
    // vertically.
    Row(modifier.testTag("discovery_bottom_bar"), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text button all the width the close icon leaves free.
        TextButton(onClick = onAction, modifier = Modifier.weight(1f).testTag("btn_bottom_bar_action")) {
            Text(stringResource(R.string.main_tab_courses))
        }
        IconButton(onClick = onDismiss, modifier = Modifier.testTag("btn_bottom_bar_close")) {
            // With a null content description, the close icon has no spoken label of its own.
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * Whether [state] shows the list's last item, [threshold] items before it counted as the end.
 */
fun reachedEnd(state: LazyListState, threshold: MutableIntState): Boolean {
    // layoutInfo reflects the most recent measured layout, not items that are still being scrolled
    // in.
    val info = state.layoutInfo
    // When no item is visible, for example an empty or not-yet-laid-out list, the answer is false.
    val last = info.visibleItemsInfo.lastOrNull()?.index ?: return false
    // For example, with 20 items and a threshold of 2, this holds once the last visible index is
    // 17 or more. With a threshold of 0 it needs index 19.
    return info.totalItemsCount > 0 && last >= info.totalItemsCount - 1 - threshold.intValue
}
