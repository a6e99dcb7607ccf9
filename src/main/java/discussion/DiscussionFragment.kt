/*
 * Shows a course's discussion topics as a Compose screen, backed by a DiscussionTopicsViewModel
 * created with the course id and posting flag taken from the arguments. Clicks named "Search" open
 * the thread search; every other action opens that topic's threads. Both use the activity's
 * fragment manager.
 */
package discussion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.discussiontopics.DiscussionTopicsScreen
import app.discussiontopics.DiscussionTopicsViewModel
import app.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A course's discussion entry (arguments "courseId" and "isPostingEnabled"): its topics, each opening its threads. */
class DiscussionFragment : Fragment() {

    /**
     * requireArguments throws if the fragment has no arguments. A missing courseId becomes an
     * empty string and a missing flag becomes false. The order matches the definition's
     * destructuring of courseId and then isPostingEnabled.
     */
    val viewModel: DiscussionTopicsViewModel by viewModel {
        parametersOf(requireArguments().getString("courseId").orEmpty(), requireArguments().getBoolean("isPostingEnabled"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it does not
            // outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Each new uiState value recomposes the topics screen.
                    val uiState by vm.uiState.collectAsState()
                    // The threads take the activity's place, over the course container.
                    DiscussionTopicsScreen(
                        uiState,
                        onClick = { action, data, title -> if (action == "Search") vm.router.navigateToSearchThread(requireActivity().supportFragmentManager, vm.courseId) else vm.openThreads(requireActivity().supportFragmentManager, action, data, title) },
                        onReload = vm::loadTopics,
                    )
                }
            }
        }
    }
}
