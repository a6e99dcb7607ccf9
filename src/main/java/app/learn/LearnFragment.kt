package app.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.theme.AppTheme
import kotlinx.coroutines.flow.update
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The main screen's learn tab: its title and bell, and the choice of courses or programs. */
class LearnFragment : Fragment() {

    val viewModel: LearnViewModel by viewModel { parametersOf(arguments?.getString(ARG_OPEN_TAB) ?: LearnType.COURSES.name) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val state by vm.uiState.collectAsState()
                    LearnScreen(
                        state,
                        onTabSelected = { type ->
                            vm.uiState.update { it.copy(learnType = type) }
                            vm.trackTab(type)
                        },
                        // The notifications inbox comes with area 10.
                        onNotificationsClick = {},
                    )
                }
            }
        }
    }

    companion object {
        const val ARG_OPEN_TAB = "openTab"
    }
}
