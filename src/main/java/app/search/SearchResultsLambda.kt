/*
 * Renders the header shown above course search results, choosing by a fixed kind code between a
 * titled results header, a no-results header, or the bare query text. An instance is built once
 * with the query and kind, then invoked as a composable. Both headers stack a localized title, the
 * query as a subtitle 4dp below it and a 14dp trailing gap, all in the theme's primary text color.
 */
package app.search

import org.galralix.app.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography

// kind 0: results header, 1: empty-results header, anything else: the query as plain text.
class SearchResultsLambda(
    val query: String,
    val kind: Int,
) {
    @Composable
    operator fun invoke(itemProvider: Any) {
        // Any kind other than 0 or 1, for example 2, falls through to unstyled query text with no
        // title or spacing.
        when (kind) {
            0 -> ResultsTitle(query)
            1 -> ResultsEmpty(query)
            else -> Text(text = query)
        }
    }
}

@Composable
private fun ResultsTitle(query: String) {
    Column {
        Text(
            text = stringResource(R.string.search_courses_results_title),
            modifier = Modifier.testTag("txt_search_results_title"),
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.appTypography.title,
        )
        // Only the results variant carries test tags, so UI tests can locate the title and
        // subtitle in this header but not in the empty one.
        Text(
            text = query,
            modifier = Modifier.testTag("txt_search_results_subtitle").padding(top = 4.dp),
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.appTypography.body,
        )
        Spacer(modifier = Modifier.height(14.dp))
    }
}

@Composable
private fun ResultsEmpty(query: String) {
    Column {
        Text(
            text = stringResource(R.string.search_courses_no_results),
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.appTypography.title,
        )
        Text(
            text = query,
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.appColors.textPrimary,
            style = MaterialTheme.appTypography.body,
        )
        Spacer(modifier = Modifier.height(14.dp))
    }
}
