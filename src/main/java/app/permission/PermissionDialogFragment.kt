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
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionDialogFragment : DialogFragment() {

    val viewModel: NotificationsPrimerViewModel by viewModel()

    /**
     * Registered in a property initializer, so it exists before the fragment is created. Granted
     * or denied, the result dismisses.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { viewModel.mutableUiState.value = ParsedUrl.Dismissed }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        val window = dialog?.window
        if (window != null) {
            // A transparent window background leaves only the composed content visible.
            window.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        // The composition is disposed with the fragment's view lifecycle, not on window detach.
        val cl = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        composeView.setViewCompositionStrategy(cl)
        // Back and outside taps are ignored, so the dialog closes only through the Dismissed
        // state.
        isCancelable = false
        composeView.setContent { PermissionDialogContent(0, this).Content() }
        return composeView
    }
}
