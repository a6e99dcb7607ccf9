/*
 * Lays out the course search screen: a header row with a back button and centered title, a
 * single-line search field, and a container surface that hands list, paging and refresh state to
 * SearchContent. The query lives in the caller-owned queryState; each edit writes the full
 * TextFieldValue there and then reports only its text through onQueryChange, so the caller drives
 * searching while the field keeps its cursor and selection. Column width, field width and list
 * padding come from byScreenSize and are remembered keyed on screenSize, so they are rebuilt only
 * when that changes. The message descriptor and scaffold state are handed to ActionButton ahead of
 * the main layout.
 */
package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui5.Descriptor
import app.ui.adaptive.byScreenSize
import app.media2.ActionButton
import app.ui.components.BackButton
import app.ui.WindowSize
import app.ui.components.SearchTextField
import app.ui.components.screenContainer
import app.theme.appColors
import app.theme.appTypography
import app.ui.toolbar.toolbarPadding
import org.galralix.app.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchScreen(
    screenSize: WindowSize,
    message: Descriptor?,
    scaffoldState: ScaffoldState,
    focusManager: FocusManager,
    queryState: MutableState<TextFieldValue>,
    onQueryChange: (String) -> Unit,
    onNavigateBack: () -> Unit,
    refreshState: PullRefreshState,
    state: SearchState,
    listState: LazyListState,
    apiHostUrl: String,
    onCourseClick: (Any?) -> Unit,
    canLoadMore: Boolean,
    onRetry: () -> Unit,
    refreshing: Boolean,
    scrollState: MutableState<Any?>,
    contentPadding: PaddingValues,
) {
    // Layout values picked for the current screen size.
    val columnModifier = remember(screenSize) {
        // byScreenSize gets a width capped at 560dp and a full-width modifier, and screenSize
        // decides which one applies; the result is read through .value below.
        mutableStateOf(byScreenSize(screenSize, Modifier.widthIn(max = 560.dp), Modifier.fillMaxWidth()))
    }
    // The field takes either a fixed 420dp width or full width with 24dp side padding, depending
    // on screenSize.
    val fieldModifier = remember(screenSize) {
        mutableStateOf(
            byScreenSize(screenSize, Modifier.width(420.dp), Modifier.fillMaxWidth().padding(horizontal = 24.dp)),
        )
    }
    // The holder itself, not its value, is passed to SearchContent, so SearchContent reads
    // whichever padding is current.
    val listPadding = remember(screenSize) {
        mutableStateOf(
            byScreenSize(
                screenSize,
                PaddingValues(top = 32.dp, bottom = 40.dp),
                PaddingValues(24.dp, 28.dp, 24.dp, 28.dp),
            ),
        )
    }

    ActionButton(
        uiState = message,
        colors = scaffoldState,
    )

    // contentPadding is applied before screenContainer, so whatever screenContainer adds sits
    // inside those insets.
    Box(modifier = Modifier.fillMaxSize().padding(contentPadding).screenContainer()) {
        Column(modifier = columnModifier.value) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The back button and title overlap in one Box; the title spans the row with 56dp
                // on both sides, keeping its text centered across the row while leaving room at
                // the start for the button.
                Box(
                    modifier = Modifier.fillMaxWidth().toolbarPadding(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Remembered per onNavigateBack, so BackButton receives the same lambda across
                    // recompositions until the callback changes.
                    BackButton(onClick = remember(onNavigateBack) { { onNavigateBack() } })
                    Text(
                        text = stringResource(R.string.search_courses_title),
                        modifier = Modifier.testTag("txt_search_title").fillMaxWidth().padding(horizontal = 56.dp),
                        color = MaterialTheme.appColors.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.appTypography.headline,
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // The fixed 48dp height comes before the screen-size modifier, which then adds
                // only width and padding on top of it.
                SearchTextField(
                    modifier = Modifier.height(48.dp).then(fieldModifier.value),
                    value = queryState.value,
                    singleLine = true,
                    placeholder = "",
                    onImeAction = remember(focusManager) { { focusManager.clearFocus() } },
                    onValueChange = remember(queryState, onQueryChange) {
                        { value: TextFieldValue ->
                            queryState.value = value
                            // The state is written before the callback runs, so anything
                            // onQueryChange reads from queryState already holds the new text.
                            onQueryChange(value.text)
                        }
                    },
                    onClear = remember(queryState, onQueryChange) {
                        {
                            // An empty TextFieldValue resets text, cursor and selection together,
                            // and an empty query is then reported; typing "java" and tapping clear
                            // sends "" to onQueryChange.
                            queryState.value = TextFieldValue()
                            onQueryChange("")
                        }
                    },
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
            Surface(color = MaterialTheme.appColors.surfaces.container) {
                // queryState goes in as the holder, so SearchContent reads the live query text
                // rather than a copy taken at this recomposition.
                SearchContent(
                    refreshState,
                    state,
                    listState,
                    apiHostUrl,
                    screenSize,
                    onCourseClick,
                    canLoadMore,
                    onRetry,
                    refreshing,
                    queryState,
                    listPadding,
                    scrollState,
                )
            }
        }
    }
}
