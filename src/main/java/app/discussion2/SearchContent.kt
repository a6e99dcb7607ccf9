/*
 * Draws a search screen wrapped in pull-to-refresh. While loading it shows a spinner; once results
 * are ready it shows a header with two buttons above either a result list or an empty-state
 * message. SearchContent holds every input as a constructor value and is itself invoked with a
 * Composer and change flags, which it hands to a composable lambda that calls Content. Several
 * inputs are State or MutableState holders, so Content reads their current values during
 * composition and the parts that read them recompose when those values change. Pull gestures drive
 * brush, while enabled alone decides whether the indicator shows a refresh in progress.
 */
package app.discussion2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media2.ActionButton
import app.components.HeaderButton
import app.list.SearchResultItems
import app.theme.appColors
import app.theme.appTypography
import kotlinx.coroutines.CoroutineScope

/**
 * Acting as a two-argument function lets an instance stand wherever such a content lambda is
 * expected. Its fields are all vals, so different inputs need a new instance, apart from the State
 * and MutableState holders, whose values can change in place.
 */
@OptIn(ExperimentalMaterialApi::class)
class SearchContent(
    private val brush: PullRefreshState,
    private val unitFeatureReady: UnitFeatureReady,
    private val enabled: Boolean,
    private val listState: LazyListState,
    private val query: String,
    private val onAction: Function0<kotlin.Unit>,
    private val onItemClick: Function1<Any, kotlin.Unit>,
    private val expanded: Boolean,
    private val onDismiss: Function0<kotlin.Unit>,
    private val textStyleState: MutableState<Dp>,
    private val selectedTab: MutableState<Any>,
    private val tabState: MutableState<Any>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val navigator: ModalBottomSheetState,
    private val listener: MutableState<Pair<Any, String>>,
    private val titleState: MutableState<Pair<Any, String>>,
    private val subtitleState: MutableState<PaddingValues>,
    private val itemsState: State<Any?>,
) : Function2<Composer, Int, kotlin.Unit> {

    /**
     * Built once per instance and reused by every invoke call; Content reads the fields when it
     * composes, not when this lambda is created.
     */
    private val body: @Composable () -> kotlin.Unit = { Content() }

    // A compiled composable lambda takes the composer and the change flags as its two arguments.
    override fun invoke(composer: Composer, changed: Int) {
        // The cast is unchecked, so it holds only if the runtime shape of the composable lambda
        // matches Function2; a mismatch would surface as a ClassCastException at this call.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, kotlin.Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // pullRefresh takes nested-scroll deltas from the scrollable child below, so pulling down
        // at the top of the list or the empty-state column drives brush.
        Box(modifier = Modifier.pullRefresh(brush)) {
            // What appears depends on the concrete type. A UnitFeatureState carries items and
            // showRetry, which are read below through a smart cast that works because the field is
            // a private val.
            when (unitFeatureReady) {
                is UnitFeatureState -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        Column(modifier = Modifier.fillMaxSize()) {
                            // The top padding from textStyleState sits inside the background, so
                            // the header colour also fills that gap; with 24.dp, a 24dp coloured
                            // strip appears above the buttons.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.appColors.palette.headerBackground, RectangleShape)
                                    .padding(top = textStyleState.value),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The label is the second component of listener's pair; the first
                                // component is not read here.
                                HeaderButton(
                                    text = listener.value.second,
                                    icon = painterResource(2131231048),
                                    tint = MaterialTheme.appColors.content,
                                    style = MaterialTheme.appTypography.label,
                                    onClick = remember(selectedTab, tabState, context, scope, navigator) {
                                        // Created inside remember, so the button keeps the same
                                        // click handler across recompositions until one of the
                                        // five keys is replaced by a non-equal value. The trailing
                                        // 0 is the only argument that differs from the second
                                        // button's handler.
                                        HeaderAction(context, scope, selectedTab, tabState, navigator, 0)
                                    },
                                )
                                // Mirrors the first button, but its label comes from titleState's
                                // second component and its handler gets 1 as the last argument.
                                HeaderButton(
                                    text = titleState.value.second,
                                    icon = painterResource(2131231052),
                                    tint = MaterialTheme.appColors.content,
                                    style = MaterialTheme.appTypography.label,
                                    onClick = remember(selectedTab, tabState, context, scope, navigator) {
                                        HeaderAction(context, scope, selectedTab, tabState, navigator, 1)
                                    },
                                )
                            }
                            Divider()
                            // The list appears only when items exist, so going from some items to
                            // none swaps the LazyColumn for the message column. listState is
                            // passed in, so its position is not tied to this LazyColumn staying in
                            // composition.
                            if (unitFeatureReady.items.isNotEmpty()) {
                                // Padding comes from subtitleState. The item builder is remembered
                                // under seven keys and reused while they stay equal; it hands the
                                // ready state, list state, items State, query and callbacks to
                                // SearchResultItems.
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    state = listState,
                                    contentPadding = subtitleState.value,
                                    content = remember(
                                        query, unitFeatureReady, onAction, onItemClick, expanded, listState, onDismiss,
                                    ) {
                                        SearchResultItems(
                                            unitFeatureReady, listState, itemsState, onDismiss,
                                            query, onAction, onItemClick, expanded,
                                        )
                                    },
                                )
                            } else {
                                // Nothing to list: show the empty state, scrollable when space is short.
                                val scrollState = rememberScrollState()
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .verticalScroll(scrollState)
                                        .padding(24.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The query text is shown as given, above the icon.
                                    Text(
                                        text = query,
                                        modifier = Modifier.fillMaxWidth(),
                                        color = MaterialTheme.appColors.content,
                                        style = MaterialTheme.appTypography.title,
                                    )
                                    // The gaps are 20dp, then the 100dp icon, then 36dp, so 156dp
                                    // separate the query text from the message below.
                                    Spacer(Modifier.height(20.dp))
                                    Icon(
                                        painter = painterResource(2131231047),
                                        contentDescription = null,
                                        modifier = Modifier.size(100.dp),
                                        tint = MaterialTheme.appColors.content,
                                    )
                                    Spacer(Modifier.height(36.dp))
                                    Text(
                                        text = stringResource(2131952137),
                                        modifier = Modifier.fillMaxWidth(),
                                        color = MaterialTheme.appColors.content,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.appTypography.title,
                                    )
                                    // The retry block appears only when showRetry is true. It adds
                                    // a 12dp gap, a body-style explanation, a 40dp gap, then the
                                    // button that calls onAction.
                                    if (unitFeatureReady.showRetry) {
                                        Spacer(Modifier.height(12.dp))
                                        Text(
                                            text = stringResource(2131952124),
                                            modifier = Modifier.fillMaxWidth(),
                                            color = MaterialTheme.appColors.content,
                                            textAlign = TextAlign.Center,
                                            style = MaterialTheme.appTypography.body,
                                        )
                                        Spacer(Modifier.height(40.dp))
                                        // With a 184.dp minimum and Dp.Unspecified as the maximum,
                                        // the width has no upper bound: short labels are padded
                                        // out to 184dp and longer ones widen the button.
                                        ActionButton(
                                            modifier = Modifier.widthIn(min = 184.dp, max = Dp.Unspecified),
                                            text = stringResource(2131952126),
                                            onClick = { onAction() },
                                            style = ButtonVariant.Primary,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                is UnitFeatureReady.Loading -> {
                    // While loading, only a centred spinner fills the box, with no header or list.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = MaterialTheme.appColors.palette.progress)
                    }
                }
            }
            // Placed after the when so it draws on top of whichever branch is shown, pinned to the
            // top centre; refreshing follows enabled, not brush.
            PullRefreshIndicator(
                refreshing = enabled,
                state = brush,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }

}
