/*
 * Renders two composable bodies through operator invoke: a form for writing a new thread and a
 * list of course threads. The form keeps no state of its own. It reads and writes the MutableState
 * holders passed in by its caller, so tab, topic, title and body survive as long as the caller
 * keeps them. User input flows from the tabs, topic selector and text fields into those holders.
 * The submit button then passes the type, topic id, title and body to onSubmit. The list picks a
 * loaded, empty or loading view from its ThreadListState and passes row building to threadItems.
 */
package app.discussion2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import core.EmptyStateType
import design.SegmentedTabs
import design.TopicSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.appColors
import theme.appTypography
import threads.ThreadListState
import threads.ThreadsLoaded
import threads.threadItems
import widgets.EmptyState
import widgets.FormTextField
import widgets.LoadingState
import widgets.PrimaryButton
import widgets.WindowWidth

/** Form for writing a new thread: type tabs, topic picker, title, body and the submit button. */
@OptIn(ExperimentalMaterialApi::class)
class ThreadFormContent(
    private val horizontalPadding: MutableState<Dp>,
    private val threadType: MutableState<Int>,
    private val selectedTab: MutableState<Int>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val title: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val body: MutableState<String>,
    private val isPosting: Boolean,
    private val onSubmit: (Int, String, String, String) -> Unit,
    private val selectedTopic: MutableState<Pair<String, String>>,
    private val buttonModifier: MutableState<Modifier>,
) {
    /**
     * Reading each holder's .value here subscribes this composable to it. Writes from the
     * callbacks below, or from the caller, therefore recompose the form.
     */
    @Composable
    operator fun invoke() {
        // The outer column scrolls vertically, so the button stays reachable when the headline,
        // fields and spacers are taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.appColors.scheme.background)
                .verticalScroll(rememberScrollState()),
        ) {
            // The padding is read from a shared holder, so the caller can change it, for example
            // per window width, without building a new form object.
            Column(
                modifier = Modifier.padding(horizontal = horizontalPadding.value),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(2131952148),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.appColors.textPrimary,
                    style = MaterialTheme.appTypography.headline,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Only two tabs exist, so the index is 0 or 1. The callback writes that index to
                // both selectedTab and threadType, and they stay equal as long as nothing else
                // changes them. onSubmit receives threadType, not selectedTab.
                SegmentedTabs(
                    listOf(stringResource(2131952128), stringResource(2131952142)),
                    selectedTab.value,
                ) { index ->
                    selectedTab.value = index
                    threadType.value = index
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The selector shows the second element of the topic pair, while submission uses
                // the first. sheetState.show() is a suspend function, so the click handler
                // launches it in the caller's scope.
                TopicSelector(selectedTopic.value.second) {
                    scope.launch { sheetState.show() }
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The Next action does nothing here. Each edit replaces title.value, which the
                // submit button's enabled check reads on the next recomposition.
                FormTextField(
                    Modifier.fillMaxWidth(),
                    stringResource(2131952151),
                    true,
                    true,
                    ImeAction.Next,
                    onImeAction = {},
                    onValueChange = { title.value = it },
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The body label switches with the tab and reuses the same two string resources as
                // the tab captions.
                val bodyLabel = if (selectedTab.value == 0) {
                    stringResource(2131952128)
                } else {
                    stringResource(2131952142)
                }
                // The Done action hides the soft keyboard. The safe call skips this when no
                // keyboard controller was provided.
                FormTextField(
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp),
                    bodyLabel,
                    false,
                    true,
                    ImeAction.Done,
                    onImeAction = { keyboardController?.hide() },
                    onValueChange = { body.value = it },
                )
                Spacer(modifier = Modifier.height(44.dp))
                // isPosting is a plain Boolean fixed at construction, so the spinner only replaces
                // the button when the caller builds a new instance with true.
                if (isPosting) {
                    CircularProgressIndicator(color = MaterialTheme.appColors.scheme.primary)
                } else {
                    val buttonText = if (selectedTab.value == 0) {
                        stringResource(2131952126)
                    } else {
                        stringResource(2131952127)
                    }
                    // The button is enabled only when both title and body are non-empty. For
                    // example, title "Hi" with an empty body leaves it disabled. The holders are
                    // read inside the click lambda, so the values sent are the ones current at the
                    // moment of the tap.
                    PrimaryButton(
                        buttonModifier.value,
                        buttonText,
                        { onSubmit(threadType.value, selectedTopic.value.first, title.value, body.value) },
                        title.value.isNotEmpty() && body.value.isNotEmpty(),
                    )
                }
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}

/** Shows the course threads, or an empty or loading state. */
class ThreadListContent(
    private val state: ThreadListState,
    private val isRefreshing: Boolean,
    private val windowWidth: WindowWidth,
    private val onLoadMore: () -> Unit,
    private val onThreadClick: (Any?) -> Unit,
    private val selectedThread: MutableState<Any?>,
    private val onReplyClick: (Any?) -> Unit,
    private val onVoteClick: (Any?) -> Unit,
    private val onFollowClick: (Any?) -> Unit,
    private val onReportClick: (Any?) -> Unit,
    private val onEditClick: (Any?) -> Unit,
    private val contentPadding: MutableState<PaddingValues>,
) {
    @Composable
    operator fun invoke() {
        Box {
            when (state) {
                is ThreadsLoaded -> {
                    // A loaded page with no threads shows the same empty view as
                    // ThreadListState.Empty.
                    if (state.page.threads.isEmpty()) {
                        EmptyState(EmptyStateType.COURSE_OUTLINE)
                    } else {
                        // The content padding comes from a shared holder, so the caller can inset
                        // the list without rebuilding this object.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = contentPadding.value,
                        ) {
                            threadItems(
                                isRefreshing,
                                state,
                                windowWidth,
                                onLoadMore,
                                onThreadClick,
                                onReplyClick,
                                selectedThread,
                                onVoteClick,
                                onFollowClick,
                                onReportClick,
                                onEditClick,
                            )
                        }
                    }
                }
                // Together with ThreadsLoaded, these branches are the states this when handles.
                ThreadListState.Empty -> EmptyState(EmptyStateType.COURSE_OUTLINE)
                ThreadListState.Loading -> LoadingState()
            }
        }
    }
}
