/*
 * Draws the dialog's Compose UI from the view model's uiState. The fragment builds kind 0, which
 * wraps a kind-1 instance in AppTheme. Other kinds collect the state and pick a screen: the primer
 * for Primer, nothing for Pending, a centred spinner for Settings and the rationale dialog for
 * Error. Dismissed closes the fragment. Buttons are PermissionDialogActions whose kinds match the
 * handler branches, so a state change made by an action or by the permission launcher recomposes
 * this content into the next screen.
 */
package app.permission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.appColors

class PermissionDialogContent(
    private val kind: Int,
    private val fragment: PermissionDialogFragment
) {

    // Kind 0 wraps the dialog in the app theme; any other kind renders the current state.
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                AppTheme {
                    PermissionDialogContent(1, fragment).Content()
                }
            }
            else -> {
                // Collecting as state makes each write to mutableUiState trigger recomposition
                // here.
                val uiState = fragment.viewModel.uiState.collectAsState().value
                when (uiState) {
                    ParsedUrl.Primer -> {
                        // Keyed on fragment, the same action objects are reused across
                        // recompositions while the fragment stays the same.
                        val onNoThanks = remember(fragment) { PermissionDialogActions(0, fragment) }
                        val onNotifyMe = remember(fragment) { PermissionDialogActions(1, fragment) }
                        PrimerDialog(onNoThanks, onNotifyMe)
                    }
                    ParsedUrl.Dismissed -> {
                        // Actions of kinds 0, 3 and 4 lead here, and dismiss is called directly
                        // from composition.
                        fragment.dismiss()
                    }
                    ParsedUrl.Pending -> {
                    }
                    // A progress indicator fills the dialog, centred and tinted with the theme's
                    // primary main colour.
                    ParsedUrl.Settings -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = MaterialTheme.appColors.primary.main)
                        }
                    }
                    ParsedUrl.Error -> {
                        // Kind 2 logs that the rationale was shown; kinds 3 and 4 handle continue
                        // and cancel, and both dismiss.
                        val onShown = remember(fragment) { PermissionDialogActions(2, fragment) }
                        val onContinue = remember(fragment) { PermissionDialogActions(3, fragment) }
                        val onCancel = remember(fragment) { PermissionDialogActions(4, fragment) }
                        PrimerErrorDialog(onShown, onContinue, onCancel)
                    }
                }
            }
        }
    }

}
