/*
 * Fills a scaffold body with an ActionButton built from the descriptor and scope. Below it sits a
 * full-size themed surface inset by the scaffold's padding, inside which CourseContentSection
 * renders the list state.
 */
package app.course.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import app.media2.ActionButton
import app.components.appBackground
import app.status.Status
import app.theme.appColors
import app.ui5.Descriptor

import app.suspend.A1_2

@OptIn(ExperimentalMaterialApi::class)
internal class CourseScaffoldContent(private val descriptor: Descriptor, private val scope: A1_2, private val brush: PullRefreshState, private val isLoading: Boolean, private val showDialogState: MutableState<Boolean>, private val onClick: (CourseAction) -> Unit, private val status: Status, private val bodyContent: Function3<Any?, Any?, Any?, Unit>, private val uiState: ListState, private val title: String, private val isCompact: Boolean) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    ActionButton(descriptor = descriptor, scope = scope)
    // appBackground comes before padding in the chain, so it acts on the full size while only the
    // content is inset by paddingValues.
    Surface(
        modifier = Modifier.fillMaxSize().appBackground().padding(paddingValues),
        color = MaterialTheme.appColors.colors.background,
    ) {
      // Arguments are passed through by position. brush becomes the pull-refresh state and
      // isLoading becomes the enabled flag, so any change here must keep this order.
      CourseContentSection(
          brush,
          isLoading,
          showDialogState,
          onClick,
          status,
          bodyContent,
          uiState,
          title,
          isCompact,
      )()
    }
  }
}
