/*
 * Runs one screen action chosen by id when invoked: open an external link, reset and reload the
 * list, refresh counters and summary, or load the next page. Each branch launches its work in the
 * owner's view model scope.
 */
package app.screen

import androidx.lifecycle.viewModelScope
import app.common.ExternalLinks
import kotlinx.coroutines.launch

class HostActions(val owner: ComposeFragment, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                ExternalLinks.open(owner.requireContext())
            }
            1 -> {
                // Reset to the loading state and load again from the start.
                val viewModel = owner.viewModel
                viewModel.uiState.value = Request2.Loading
                // Items are cleared before the launch so LoadPage fills the list from empty.
                viewModel.items.clear()
                viewModel.viewModelScope.launch(block = LoadPage(viewModel, null))
            }
            2 -> {
                val viewModel = owner.viewModel
                if (!viewModel.loadingInProgress) {
                    viewModel.viewModelScope.launch(block = UnreadCounter(viewModel, false, null, null))
                }
                val current = owner.viewModel
                current.viewModelScope.launch(block = LoadSummary(current, null))
            }
            else -> {
                // Load the next page unless a load is running or no further page exists.
                val viewModel = owner.viewModel
                // A nextPage of -1 marks that no further page exists; ids above 2 land here too.
                if (!viewModel.loadingInProgress && viewModel.nextPage != -1) {
                    viewModel.viewModelScope.launch(block = LoadPage(viewModel, null))
                }
            }
        }
    }
}
