/*
 * Shows a course's thread list in Compose, set up by course id, action, topic id and title from
 * the arguments. The view model takes the first three; the screen gets the title and callbacks.
 * These callbacks pop the activity's back stack, or use the injected router to open a thread or
 * the add-thread screen. In onCreate the fragment registers a listener for the add-thread result,
 * which makes the view model refresh the list.
 */
package org.galralix.discussion.presentation.threads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.discussion2.DiscussionViewModel
import app.discussion2.ThreadsScreen
import app.navigation.ViewType
import app.theme.AppTheme
import org.galralix.discussion.presentation.addthread.DiscussionAddThreadFragment
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The threads of a course: all, the followed ones or a topic's (see [DiscussionViewModel]), under their title. */
class DiscussionFragment : Fragment() {

    /**
     * Resolved from Koin on first use.
     */
    private val router: AppRouter by inject()

    val viewModel: DiscussionViewModel by viewModel {
        val args = requireArguments()
        // Passed in the order course id, action, topic id; any missing argument becomes empty text
        // rather than null.
        parametersOf(args.getString(ARG_COURSE_ID).orEmpty(), args.getString(ARG_ACTION).orEmpty(), args.getString(ARG_TOPIC_ID).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        val title = requireArguments().getString(ARG_TITLE).orEmpty()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Every callback works on the activity's fragment manager, not the parent one.
                    // Opening a thread passes its id, course id and topic id; creating a post
                    // passes the view model's topic id and then its course id.
                    ThreadsScreen(
                        vm, title,
                        onBack = { requireActivity().supportFragmentManager.popBackStack() },
                        onThreadClick = { router.navigateToThread(requireActivity().supportFragmentManager, it.id, it.courseId, it.topicId) },
                        onCreatePost = { router.navigateToAddThread(requireActivity().supportFragmentManager, vm.topicId, vm.courseId) },
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered in onCreate, before any view exists, with this fragment as
        // lifecycle owner. A result that arrives while the list is stopped therefore waits until
        // it starts, and the listener is removed when the fragment is destroyed.
        super.onCreate(savedInstanceState)
        // A thread posted from here goes first in the list: the list loads again.
        requireActivity().supportFragmentManager.setFragmentResultListener(DiscussionAddThreadFragment.RESULT_THREAD_CREATED, this) { _, _ ->
            viewModel.refresh()
        }
    }

    companion object {
        const val ARG_COURSE_ID = "courseId"
        const val ARG_ACTION = "action"
        const val ARG_TOPIC_ID = "topicId"
        const val ARG_TITLE = "title"
        const val ARG_VIEW_TYPE = "viewType"

        /**
         * The view type is stored by its enum name, a plain string in the bundle.
         */
        fun newInstance(action: String, courseId: String, topicId: String, title: String, viewType: ViewType) = DiscussionFragment().apply {
            arguments = bundleOf(
                ARG_ACTION to action, ARG_COURSE_ID to courseId, ARG_TOPIC_ID to topicId, ARG_TITLE to title, ARG_VIEW_TYPE to viewType.name,
            )
        }
    }
}
