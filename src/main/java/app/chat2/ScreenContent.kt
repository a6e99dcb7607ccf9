/*
 * Lays out a course screen: an optional back button, then a header with a primary button, then the
 * course list. It builds the button and list modifiers and a remembered list padding from
 * navigator. It passes these to FormContent, along with the list, refresh and update arguments
 * unchanged. MessageEffect is started from messages and scaffoldState before any visible content.
 * Back navigation from both the back button and the header goes through onClose, while onBack is
 * only handed on to FormContent.
 */
package app.chat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import course.model.Course
import app.dispatch.MessageEvents
import app.dispatch.SubmitController.SubmitState
import app.media2.BackButton
import app.media2.CourseModifier
import app.media2.MessageEffect
import app.media2.PrimaryButton
import app.media2.ScreenHeader
import app.media2.screenBounds
import app.media2.screenInsets
import app.suspend.appTheme
import app.ui.util.contentPadding

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScreenContent(
    navigator: CourseModifier,
    messages: MessageEvents,
    scaffoldState: app.suspend.A1_2,
    isBackVisible: Boolean,
    onClose: () -> Unit,
    onPrimaryClick: () -> Unit,
    stylePrefs: PullRefreshState,
    viewModel: DiscoveryState,
    isEnabled: Boolean,
    focusManager: LazyListState,
    title: String,
    onInput: (Course) -> Unit,
    hasError: Boolean,
    scrollState: n0.q1_2,
    onRetry: () -> Unit,
    submitState: SubmitState,
    isVisible: Boolean,
    toggleState: MutableState<Boolean>,
    onBack: () -> Unit,
    innerPadding: PaddingValues
) {
    // Both modifiers come from the same call with navigator and differ only in the final number.
    // This one styles the primary button; the list one goes to FormContent as its errorMessage
    // argument.
    val buttonModifier: State<Modifier> =
        A.U_2.s(Modifier, 1f, navigator, I.y0.o(Modifier, B1.h_2.d, 420))
    val listModifier: MutableState<Modifier> =
        A.U_2.s(Modifier, 1f, navigator, I.y0.o(Modifier, B1.h_2.d, 560))
    // Remembered per navigator, so the padding is recomputed only when navigator changes. Wrapping
    // it in mutableStateOf gives FormContent the MutableState<PaddingValues> it reads as content.
    val listPadding = remember(navigator) {
        mutableStateOf(
            contentPadding(
                navigator,
                PaddingValues(top = 32.dp, bottom = 40.dp),
                PaddingValues(24.dp, 20.dp, 24.dp, 20.dp)
            )
        )
    }

    // Composed unconditionally, so it stays active whichever list state is shown.
    MessageEffect(messages, scaffoldState)

    // The standalone back button and the header's back control are both gated by isBackVisible,
    // and both call onClose.
    if (isBackVisible) {
        Box(
            modifier = I.h_2.B(Modifier, I.h_2.d).fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The click lambda is remembered per onClose, so the button gets a stable callback
            // until onClose changes.
            BackButton(
                Modifier.padding(end = 16.dp),
                MaterialTheme.appTheme.colors.accent,
                remember(onClose) { { onClose() } }
            )
        }
    }

    // Modifiers apply in order, so innerPadding shrinks the area before screenInsets and
    // screenBounds are applied.
    Column(
        modifier = Modifier.fillMaxSize().padding(innerPadding).screenInsets().screenBounds(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScreenHeader(
                title = stringResource(2131952105),
                showBack = isBackVisible,
                onBack = onClose
            )
            Spacer(Modifier.height(16.dp))
            // buttonModifier.value is appended after the fixed height and horizontal padding, so
            // it acts on the padded area and its changes recompose this button.
            PrimaryButton(
                Modifier.height(48.dp).padding(horizontal = 24.dp).then(buttonModifier.value),
                onClick = remember(onPrimaryClick) { { onPrimaryClick() } }
            )
            Spacer(Modifier.height(12.dp))
        }

        // The list area sits on the theme background. Every list, refresh and update argument
        // passes straight through, with navigator serving as FormContent's WindowSize.
        Surface(color = MaterialTheme.appTheme.colors.background) {
            FormContent(
                stylePrefs,
                viewModel,
                isEnabled,
                focusManager,
                title,
                navigator,
                onInput,
                hasError,
                scrollState,
                onRetry,
                listModifier,
                listPadding,
                submitState,
                isVisible,
                toggleState,
                onBack
            )
        }
    }
}
