/*
 * Builds the screen's composable content by id: id 0 wraps id 1 in the app theme, and any other id
 * gathers view-model state and passes it with action callbacks to HostScreen. LiveData values and
 * a shared flow are turned into Compose state, so their changes recompose the screen.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.common.ExternalLinks
import app.coroutines.SwitchingLambda
import app.dispatch.ActionDispatcher
import app.theme.AppTheme
import app.ui.util.AppUtils
import kotlinx.coroutines.flow.asSharedFlow

class HostContent(val owner: ComposeFragment, val id: Int) {

    @Composable
    operator fun invoke() {
        when (id) {
            // Root: wraps the screen content in the app theme.
            0 -> AppTheme { HostContent(owner, 1)() }
            else -> {
                val windowSizeClass = AppUtils.getWindowSizeClass()
                val ui by owner.viewModel.uiState.observeAsState()
                val known by owner.viewModel.descriptor.observeAsState()
                val isLoading by owner.viewModel.isLoading.observeAsState(false)
                val isEndReached by owner.viewModel.isEndReached.observeAsState(false)
                val userConfig by owner.viewModel.userConfig.observeAsState()
                val updates by owner.viewModel.updates.asSharedFlow().collectAsState(initial = null)
                val apiHostUrl = owner.viewModel.config.getString("API_HOST_URL")
                // This throws if uiState holds no value, because observeAsState without an initial
                // value starts from the LiveData's current value, which may be null.
                val state = ui!!
                val sessionActive = owner.viewModel.session.isActive()
                val config = userConfig

                // remember keyed on owner keeps the same HostActions instances across
                // recompositions, so HostScreen receives stable callbacks; ids 0 to 3 select open
                // link, reload, refresh and load more.
                val openExternal = remember(owner) { HostActions(owner, 0) }
                // This is not remembered, so it is rebuilt on each recomposition and picks up the
                // latest userConfig.
                val configAction = ExternalLinks.Handler(config, openExternal, 22)
                val reload = remember(owner) { HostActions(owner, 1) }
                val refresh = remember(owner) { HostActions(owner, 2) }
                val loadMore = remember(owner) { HostActions(owner, 3) }
                val dispatch = remember(owner) { ActionDispatcher(owner, 3) }
                val switchAction = remember(owner) { SwitchingLambda(owner, 1) }

                HostScreen(
                    windowSizeClass,
                    apiHostUrl,
                    state,
                    known,
                    updates,
                    isEndReached,
                    isLoading,
                    sessionActive,
                    reload,
                    refresh,
                    loadMore,
                    dispatch,
                    switchAction,
                    configAction
                )
            }
        }
    }
}
