/*
 * Hosts the notification permission flow as a dialog fragment that cannot be cancelled and whose
 * body is Compose. It takes NotificationsPrimerViewModel from Koin and exposes it and the
 * permission launcher to PermissionDialogContent and PermissionDialogActions. Those classes read
 * and write the state and start the request. When the result comes back, the launcher either runs
 * NotificationsPrimerViewModelCoroutine in viewModelScope or sets Error, and then logs the answer.
 */
package app.permission

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionDialogFragment : DialogFragment() {

    /**
     * Public so the content and action classes can collect uiState and assign mutableUiState.
     */
    val viewModel: NotificationsPrimerViewModel by viewModel()

    /**
     * Registered in a property initializer, so it exists before the fragment is created. Allowed,
     * the settings are fetched and the primer is dismissed; denied, the rationale shows. Either
     * answer is logged.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { allowed ->
            if (allowed) {
                // Launched in viewModelScope, the coroutine is bound to the view model's lifetime
                // rather than to the fragment's view.
                viewModel.viewModelScope.launch { NotificationsPrimerViewModelCoroutine(viewModel)(this) }
            } else {
                // Error brings up the rationale dialog, which offers to open notification
                // settings.
                viewModel.mutableUiState.value = ParsedUrl.Error
            }
            viewModel.logAction(
                NotificationsPrimerEvent.SYSTEM_PERMISSION_DIALOG_ACTION,
                if (allowed) NotificationsPrimerParam.ALLOW else NotificationsPrimerParam.DONT_ALLOW,
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // dialog can be null, and the window is then left as it is; a transparent background
        // leaves only the composed dialogs visible.
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        // Disposes the composition when the view tree's lifecycle is destroyed, which follows the
        // fragment's view rather than the fragment itself.
        val cl = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        composeView.setViewCompositionStrategy(cl)
        // Back presses and outside touches do not close the dialog, so it closes only when the
        // Dismissed state calls dismiss.
        isCancelable = false
        // Kind 0 applies AppTheme and then renders whichever state the view model holds.
        composeView.setContent { PermissionDialogContent(0, this).Content() }
        return composeView
    }
}
