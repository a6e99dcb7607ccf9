/*
 * Returns, rather than draws, the discovery list: the lambda runs in a lazy list's scope and adds
 * one title item, one card item per course and one footer item, so three courses give five items.
 * Cards are keyed by course id, so each id must appear once in the list, and the state passed in
 * must be a UrlAction or the cast fails.
 */
package app.chat2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.WindowSize
import course.model.Course

/**
 * The discovery list (ScreenLambda's kind 0): a header with [title], a card per course of [state]
 * that passes its course to [onInput], and a footer that spins while [hasMore] pages are to come.
 */
fun CourseListContent(
    state: DiscoveryState,
    title: String,
    @Suppress("UNUSED_PARAMETER") navigator: WindowSize,
    onInput: (Course) -> Unit,
    hasMore: Boolean,
): LazyListScope.() -> Unit = {
    item {
        // The tag lets UI tests find the title; it spans the full width with 16dp padding around
        // it.
        Text(title, Modifier.fillMaxWidth().padding(16.dp).testTag("txt_discovery_title"), style = MaterialTheme.typography.h6)
    }
    items((state as UrlAction).items, key = { it.id }) { course ->
        Column(
            Modifier.fillMaxWidth().testTag("discovery_course_card")
                .clickable { content(onInput, course)(course.courseId) }
                .padding(16.dp)
        ) {
            // Name above organisation, told apart by the primary and secondary text colours.
            Text(course.name, style = MaterialTheme.typography.subtitle1, color = MaterialTheme.appColors.textPrimary)
            Text(course.org, style = MaterialTheme.typography.body2, color = MaterialTheme.appColors.textSecondary)
        }
        // Drawn after every card, the last one included.
        Divider()
    }
    item {
        // The footer item exists even when nothing more is to come; it is then empty, which keeps
        // the item count at courses plus two.
        if (hasMore) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                // Tagged so tests can check whether the footer spinner is showing.
                CircularProgressIndicator(Modifier.testTag("discovery_footer_progress"))
            }
        }
    }
}
