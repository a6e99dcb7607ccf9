/*
 * Renders the block screen in Compose, driven by the fragment's view model. An instance with kind
 * 0 only applies the app theme and then invokes a fresh instance with kind 1, so the themed and
 * unthemed paths share one class. The content path collects the view model's state and auth token
 * as Compose state, so changes to either recompose the web view. It also forwards the web view's
 * messages and errors back to the view model.
 */
package app.webblock

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.media2.SizeModifierFunction
import app.theme.AppTheme
import app.theme.appColors
import app.ui.modifier.roundBorderWithoutBottom
import app.ui.util.windowWidth
import app.ui.window.isParentWindow

class BlockContentLambda(
    private val fragment: BlockFragment,
    private val kind: Int,
) {
    // Kind 0 wraps the block content (kind 1) in the app theme.
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> AppTheme {
                BlockContentLambda(fragment, 1)()
            }

            else -> {
                val screenWidth = windowWidth()
                val state by fragment.viewModel.state.collectAsState()
                // Read once on first composition and then kept by remember, so later changes to
                // the view model's infoClick are not picked up here.
                val onInfoClick by remember {
                    mutableStateOf(fragment.viewModel.infoClick.initial())
                }
                val token by fragment.viewModel.authToken.collectAsState()
                // The bordered modifier is used only outside the parent window and only when the
                // layout is not full screen; otherwise a plain Modifier leaves the web view
                // without a border.
                val padding = if (!isParentWindow() && !fragment.viewModel.layoutConfig.current().isFullScreen) {
                    Modifier.roundBorderWithoutBottom(SizeModifierFunction(2, 30, 1))
                } else {
                    Modifier
                }
                Surface(
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)),
                    color = MaterialTheme.appColors.background.primary
                ) {
                    BlockWebView(
                        modifier = padding,
                        state = state,
                        screenWidth = screenWidth,
                        onMessage = {
                            fragment.viewModel.onMessage()
                        },
                        onError = { errorType ->
                            fragment.viewModel.onError(errorType)
                        },
                        onInfoClick = onInfoClick,
                        blockProgressBarRequired = !isParentWindow(),
                        authToken = token
                    )
                }
            }
        }
    }
}
