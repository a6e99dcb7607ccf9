/*
 * Draws the course list body from a list state inside a full-size box that supports
 * pull-to-refresh and scrolling. It shows a spinner while loading, the home content once courses
 * are loaded, or an empty-state image and button. Each callback handed to a child is remembered
 * against its inputs, so it is rebuilt only when those inputs change. On top of the list, an info
 * banner and a status-driven dialog may be drawn.
 */
package app.course.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.banner.BannerActionLambda
import app.components.EmptyActionLambda
import app.components.InfoBanner
import app.components.MessageDialog
import app.components.StatusDialog
import app.dialogs.DialogActionLambda
import app.effects.CachedDataEffect
import app.home.HomeActionLambda
import app.lists.ItemActionLambda
import app.messages.MessageActionLambda
import app.state.BannerDismissLambda
import app.status.Status
import app.status.StatusMessage
import app.theme.appColors

@OptIn(ExperimentalMaterialApi::class)
internal class CourseContentSection(private val listState: PullRefreshState, private val isEnabled: Boolean, private val showDialogState: MutableState<Boolean>, private val onClick: (CourseAction) -> Unit, private val status: Status, private val content: Function3<Any?, Any?, Any?, Unit>, private val uiState: ListState, private val title: String, private val isCompact: Boolean) {
  @Composable
  operator fun invoke() {
    Box(modifier = Modifier.fillMaxSize()) {
      // pullRefresh reacts to nested scroll, so the box is made vertically scrollable. This lets
      // the drag gesture reach the refresh state even when the content is only a spinner or the
      // empty image.
      Box(modifier = Modifier.fillMaxSize().pullRefresh(listState).verticalScroll(rememberScrollState())) {
        when (uiState) {
          is ListState.LoadingState -> CircularProgressIndicator(
              modifier = Modifier.align(Alignment.Center),
              color = MaterialTheme.appColors.colors.primary,
          )
          is Courses -> {
            // Two CourseActionLambda instances are passed. Kind 1 emits OpenCourse, and kind 2
            // emits OpenBlock, because CourseActionLambda treats every kind other than 1 as a
            // block.
            HomeContent(
                Modifier.fillMaxSize(),
                uiState.userCourses,
                title,
                remember(onClick) { CourseActionLambda(onClick, 1) },
                remember(onClick) { ItemActionLambda(onClick, 2) },
                remember(onClick) { HomeActionLambda(onClick, 14) },
                remember(onClick) { CourseActionLambda(onClick, 2) },
                content,
            )
            // The effect is keyed on isCachedData, so it restarts only when the list switches
            // between cached and non-cached data, not on every recomposition.
            LaunchedEffect(uiState.isCachedData, remember(uiState, content) { CachedDataEffect(uiState, content, null, 24) })
          }
          is ListState.EmptyState -> {
            EmptyStateImage(Modifier.align(Alignment.Center))
            EmptyStateButton(Modifier.align(Alignment.BottomCenter), remember(onClick) { EmptyActionLambda(onClick, 11) })
          }
        }
        // The indicator is drawn after the state content, so it sits above it at the top centre.
        // isCompact fills the indicator's refreshing parameter.
        PullRefreshIndicator(isCompact, listState, Modifier.align(Alignment.TopCenter))
      }
      // The banner shows only when both flags are false. For example, if the dialog state is false
      // and isEnabled is false, it appears; if either is true, it is hidden.
      if (!showDialogState.value && !isEnabled) {
        InfoBanner(
            Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            remember(showDialogState) { BannerDismissLambda(showDialogState, 4) },
            remember(showDialogState, onClick) { BannerActionLambda(onClick, showDialogState, 8) },
        )
      }
      // Any status other than Prompt or StatusMessage draws no dialog.
      when (status) {
        is Status.Prompt -> StatusDialog(
            remember(content) { DialogActionLambda(content, 3) },
            remember(content) { DialogActionLambda(content, 4) },
        )
        is StatusMessage -> MessageDialog(status.message, remember(content, status) { MessageActionLambda(17, content, status) })
        else -> {}
      }
    }
  }
}
