/*
 * Hosts the thread search in a fragment. The view model is built for the course id taken from the
 * arguments, and it exposes state flows that the Compose content collects and passes to
 * DiscussionContent.Content. The callbacks go back to the view model, or to the router and the
 * fragment manager. Create this fragment through newInstance so that the course id argument is
 * set.
 */
package app.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.theme.AppTheme
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The thread search of a course (argument "courseId"); the host of ScreenContent's body. */
class DiscussionScreen : Fragment() {

    private val router: AppRouter by inject()

    /**
     * requireArguments throws when the fragment has no arguments; a missing courseId is passed as
     * an empty string.
     */
    val viewModel: QueryViewModel by viewModel { parametersOf(requireArguments().getString(ARG_COURSE_ID).orEmpty()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, following
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val state by vm.state.collectAsState()
                    val message by vm.message.collectAsState()
                    val isRefreshing by vm.isRefreshing.collectAsState()
                    val isLoading by vm.isLoading.collectAsState()
                    // Each edit goes to searchThreads, which trims and emits the query. A thread
                    // tap opens that thread through the router with its id, course and topic.
                    DiscussionContent.Content(
                        state, message, isLoading, isRefreshing,
                        onValueChange = vm::searchThreads,
                        onItemClick = { router.navigateToThread(requireActivity().supportFragmentManager, it.id, it.courseId, it.topicId) },
                        onBack = { requireActivity().supportFragmentManager.popBackStack() },
                        onRefresh = vm::refresh,
                    )
                }
            }
        }
    }

    companion object {
        const val ARG_COURSE_ID = "courseId"

        /**
         * Puts the course id under ARG_COURSE_ID, which the viewModel delegate reads.
         */
        fun newInstance(courseId: String) = DiscussionScreen().apply { arguments = bundleOf(ARG_COURSE_ID to courseId) }
    }
}
