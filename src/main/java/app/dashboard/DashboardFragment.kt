package app.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.course.ui.HomeScreen
import app.course.ui.HomeViewModel
import app.ui.WindowSize
import app.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The main screen's dashboard tab: the home dashboard of the user's courses. */
class DashboardFragment : Fragment() {

    /** The view model that HomeScreen shows (the same one: both ask this fragment's store for it). */
    val viewModel: HomeViewModel by viewModel { parametersOf(WindowSize.ofScreen()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    HomeScreen(requireActivity().supportFragmentManager)
                }
            }
        }
}
