/*
 * Builds the form for a new thread. The kind, the chosen topic id, the title and the body live in
 * remembered state here, while the posting flag and the error text are collected from the view
 * model. A bottom sheet lists the topics from viewModel.mapThreads() as id and name pairs, and
 * picking one sets the topic id and hides the sheet. Submitting hands the kind's value, the topic
 * id, the title and the body to viewModel.createThread, and the button gives way to a spinner
 * while the view model reports loading.
 */
package app.discussion2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.discussion.DiscussionKind
import app.media2.AppTopBar
import app.ui.components.screenContainer
import kotlinx.coroutines.launch
import org.galralix.app.R

/**
 * The add-thread screen (ThreadScaffoldContent / ThreadFormContent): discussion or question, the topic chosen in the
 * topic picker sheet, title and body; submit is enabled when both are filled, a spinner shows while posting.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddThreadScreen(viewModel: DiscussionAddThreadViewModel, initialTopicId: String, onBack: () -> Unit) {
    // Computed once and kept across recompositions; each entry is an id and a name, read as first
    // and second below.
    val topics = remember { viewModel.mapThreads() }
    // The caller's topic is kept only if it is among the topics, otherwise the first topic is
    // used; with no topics the id is empty, which keeps submit disabled.
    var topicId by remember { mutableStateOf(initialTopicId.takeIf { id -> topics.any { it.first == id } } ?: topics.firstOrNull()?.first.orEmpty()) }
    var kind by remember { mutableStateOf(DiscussionKind.DISCUSSION) }
    var title by remember { mutableStateOf("") }
    var body by remember { mutableStateOf("") }
    // While posting is true the submit button is replaced by a spinner, so it can't be tapped
    // again during one post.
    val posting by viewModel.loading.collectAsState()
    // A null error shows nothing; any other value is drawn in the error colour under the form.
    val error by viewModel.errorState.collectAsState()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.padding(16.dp).testTag("topic_picker")) {
                Text(stringResource(R.string.new_thread_choose_topic), style = MaterialTheme.typography.h6)
                topics.forEach { (id, name) ->
                    Text(name, Modifier.fillMaxWidth().clickable {
                        topicId = id
                        // hide and show are suspend calls, so they are launched in the
                        // composition's coroutine scope.
                        scope.launch { sheetState.hide() }
                    }.padding(vertical = 12.dp))
                }
            }
        },
    ) {
        Column(Modifier.fillMaxSize().screenContainer()) {
            AppTopBar(title = stringResource(R.string.new_thread_title), showBack = true, onBack = onBack)
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Row {
                    // The selected kind is drawn as a filled button whose click does nothing, the
                    // other as an outlined button that selects it; values() keeps the enum's
                    // order, discussion first.
                    DiscussionKind.values().forEach { value ->
                        val label = stringResource(if (value == DiscussionKind.QUESTION) R.string.new_thread_question else R.string.new_thread_discussion)
                        if (value == kind) {
                            Button(onClick = {}, Modifier.padding(end = 8.dp)) { Text(label) }
                        } else {
                            OutlinedButton(onClick = { kind = value }, Modifier.padding(end = 8.dp)) { Text(label) }
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                Text(stringResource(R.string.new_thread_topic))
                TextButton(onClick = { scope.launch { sheetState.show() } }, Modifier.testTag("topic_selector")) {
                    // Falls back to the choose-topic prompt when topicId matches no topic, as with
                    // an empty topic list.
                    Text(topics.firstOrNull { it.first == topicId }?.second ?: stringResource(R.string.new_thread_choose_topic))
                }
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(title, { title = it }, Modifier.fillMaxWidth().testTag("thread_title"),
                    label = { Text(stringResource(R.string.new_thread_title_label)) }, singleLine = true)
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(body, { body = it }, Modifier.fillMaxWidth().height(160.dp).testTag("thread_body"),
                    label = { Text(stringResource(R.string.new_thread_body_label)) })
                Spacer(Modifier.height(16.dp))
                if (posting) {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(32.dp).testTag("posting"))
                    }
                } else {
                    // isNotEmpty accepts whitespace, so a title of a single space enables submit;
                    // kind.value sends "discussion" or "question".
                    Button(
                        onClick = { viewModel.createThread(kind.value, topicId, title, body) },
                        modifier = Modifier.fillMaxWidth().testTag("submit"),
                        enabled = title.isNotEmpty() && body.isNotEmpty() && topicId.isNotEmpty(),
                    ) {
                        // The label follows the kind, e.g. the post-question text while QUESTION
                        // is selected.
                        Text(stringResource(if (kind == DiscussionKind.QUESTION) R.string.new_thread_post_question else R.string.new_thread_post_discussion))
                    }
                }
                error?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colors.error) }
            }
        }
    }
}
