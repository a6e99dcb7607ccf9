package app.course.effects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.theme.AppTheme
import app.ui.compose.rememberUiController
import app.semantics.V1_2
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseComposeFragment : Fragment() {

    val viewModel: CalendarViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Sets how the composition is disposed in relation to this fragment.
            setViewCompositionStrategy(V1_2.b)

            setContent {
                AppTheme {
                    val controller = rememberUiController()
                    val state by viewModel.state.collectAsState()
                    val dialog by viewModel.dialog.asStateFlow().collectAsState()
                    // Starts as false, so the activity is not finished before the first emission.
                    val closeRequested = viewModel.closeRequested.asSharedFlow().collectAsState(false)
                    val event by viewModel.event.asStateFlow().collectAsState(null)
                    SettingsScreen(
                        controller,
                        state,
                        dialog,
                        event,
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        { message: String -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() },
                        remember(this@CourseComposeFragment) { CourseDialogContent(this@CourseComposeFragment) },
                        viewModel::setDatadogEnabled,
                    )
                    // React to close requests coming from the view model
                    LaunchedEffect(closeRequested.value) {
                        if (closeRequested.value) requireActivity().finish()
                    }
                }
            }
        }
    }
}
