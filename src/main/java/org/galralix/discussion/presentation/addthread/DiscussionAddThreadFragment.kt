/*
 * Hosts the Compose screen for posting a thread in one course and topic, both taken from the
 * arguments. The view model gets the course id, and the screen gets the topic id and a back
 * action. When the view model's posted state turns non-null, the fragment sets a fragment result
 * carrying the thread's topic id and pops itself. The thread list listens for that result to
 * reload.
 */
package org.galralix.discussion.presentation.addthread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.discussion2.AddThreadScreen
import app.discussion2.DiscussionAddThreadViewModel
import app.theme.AppTheme
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The add-thread screen of a course; once the thread is posted it goes back to the thread list, which reloads. */
class DiscussionAddThreadFragment : Fragment() {

    /**
     * A missing course id is passed as empty text, not null; it is read the first time the view
     * model is used.
     */
    val viewModel: DiscussionAddThreadViewModel by viewModel { parametersOf(requireArguments().getString(ARG_COURSE_ID).orEmpty()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        val topicId = requireArguments().getString(ARG_TOPIC_ID).orEmpty()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Back pops this fragment from the fragment manager that holds it.
                    AddThreadScreen(vm, topicId, onBack = { parentFragmentManager.popBackStack() })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the null that precedes posting. Each posted thread sets the
            // result before popping, so the listener receives it once its lifecycle is started.
            viewModel.postedState.filterNotNull().collect { thread ->
                setFragmentResult(RESULT_THREAD_CREATED, bundleOf(ARG_TOPIC_ID to thread.topicId))
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        const val ARG_COURSE_ID = "courseId"
        const val ARG_TOPIC_ID = "topicId"
        const val RESULT_THREAD_CREATED = "threadCreated"

        /**
         * Both ids go into the arguments under the keys that onCreateView and the view model read
         * back.
         */
        fun newInstance(courseId: String, topicId: String) = DiscussionAddThreadFragment().apply {
            arguments = bundleOf(ARG_COURSE_ID to courseId, ARG_TOPIC_ID to topicId)
        }
    }
}
