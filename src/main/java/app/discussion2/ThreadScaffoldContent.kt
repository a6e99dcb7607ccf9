/*
 * Lays out the add-thread screen inside a modal bottom sheet whose content is TopicPickerSheet.
 * Width-dependent modifiers and padding are computed once per windowWidth and handed down as
 * MutableState holders. The same sheetState, scope and selectedTopic holders go to both the sheet
 * and AddThreadBody, which ties the form's topic selection to the picker.
 */
package app.discussion2

import addthread.AddThreadBody
import addthread.handleSheetKey
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import core.ScreenSettings
import design.appShapes
import kotlinx.coroutines.CoroutineScope
import picker.TopicPickerSheet
import sizing.select
import theme.appColors
import widgets.WindowWidth

/** Scaffold body that hosts the add-thread screen inside a topic picker bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
class ThreadScaffoldContent(
    private val windowWidth: WindowWidth,
    private val sheetState: ModalBottomSheetState,
    private val isKeyboardVisible: State<Boolean>,
    private val scope: CoroutineScope,
    private val selectedTopic: MutableState<Pair<String, String>>,
    private val topics: MutableState<List<Pair<String, String>>>,
    private val topicQuery: MutableState<String>,
    private val settings: ScreenSettings,
    private val snackbarHostState: SnackbarHostState,
    private val onBack: () -> Unit,
    private val title: MutableState<String>,
    private val body: MutableState<String>,
    private val threadType: MutableState<Int>,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedTab: MutableState<Int>,
    private val isPosting: Boolean,
    private val onSubmit: (Int, String, String, String) -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The remember call is keyed on windowWidth, so the modifier is rebuilt only when the
        // width value changes. It is wrapped in mutableStateOf to match the holder type that
        // AddThreadBody takes.
        val contentModifier = remember(windowWidth) {
            mutableStateOf(windowWidth.select(Modifier.fillMaxWidth(), Modifier.widthIn(max = 560.dp)))
        }
        val formModifier = remember(windowWidth) {
            mutableStateOf(windowWidth.select(Modifier.fillMaxWidth(), Modifier.widthIn(min = 232.dp)))
        }
        // select returns one of the two paddings, 0dp or 24dp, depending on the window width.
        val horizontalPadding = remember(windowWidth) {
            mutableStateOf(windowWidth.select(0.dp, 24.dp))
        }
        // Leave room at the bottom while the keyboard is up and the sheet is shown.
        val bottomPadding = if (isKeyboardVisible.value && sheetState.isVisible) 120 else 0
        // bottomPadding is 120dp only when the keyboard and the sheet are both visible; with the
        // keyboard up and the sheet hidden it is 0. Gestures are turned off, so the sheet opens
        // and closes only through sheetState calls, such as the form's selector or handleSheetKey
        // on key events. The scrim is black at 40% opacity.
        ModalBottomSheetLayout(
            sheetContent = {
                TopicPickerSheet(selectedTopic, scope, sheetState, topics, topicQuery)
            },
            modifier = Modifier
                .padding(bottom = bottomPadding.dp)
                .onKeyEvent { event -> handleSheetKey(event, sheetState, scope) },
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetShape = MaterialTheme.appShapes.sheet,
            sheetElevation = 0.dp,
            sheetBackgroundColor = MaterialTheme.appColors.scheme.background,
            sheetContentColor = Color.Transparent,
            scrimColor = Color.Black.copy(alpha = 0.4f),
        ) {
            // AddThreadBody receives the very holders created or passed in here, so its edits and
            // this layout's sheet share one state.
            AddThreadBody(
                settings,
                snackbarHostState,
                paddingValues,
                contentModifier,
                onBack,
                title,
                horizontalPadding,
                body,
                scope,
                sheetState,
                threadType,
                keyboardController,
                selectedTab,
                isPosting,
                onSubmit,
                selectedTopic,
                formModifier,
            )
        }
    }
}
