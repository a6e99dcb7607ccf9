/*
 * Shows a discussion thread through DiscussionContent, with a view model that Koin builds from the
 * thread, course and topic ids that newInstance stores in the arguments. Back pops the activity's
 * back stack. An author click opens that user's profile. A comment's replies open the responses
 * screen with the comment's thread id and id and this view model's course id.
 */
package app.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.screen2.ProfileFragment
import app.theme.AppTheme
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A discussion thread with its comments (see [CommentsViewModel]); an author's name opens their profile. */
class CommentsFragment : Fragment() {

    /**
     * Built lazily on first use; requireArguments throws if the fragment was made without
     * arguments.
     */
    val viewModel: CommentsViewModel by viewModel {
        val args = requireArguments()
        // A missing key becomes an empty id. The order must match CommentsViewModel's constructor:
        // thread, course, topic.
        parametersOf(args.getString(ARG_THREAD_ID).orEmpty(), args.getString(ARG_COURSE_ID).orEmpty(), args.getString(ARG_TOPIC_ID).orEmpty())
    }

    private val router: AppRouter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DiscussionContent(
                        vm,
                        onBack = { requireActivity().supportFragmentManager.popBackStack() },
                        onUserClick = { router.navigateTo(requireActivity().supportFragmentManager, ProfileFragment.newInstance(it)) },
                        onReplies = { router.navigateToResponses(requireActivity().supportFragmentManager, it.threadId, it.id, vm.courseId) },
                    )
                }
            }
        }
    }

    /**
     * The keys are shared by newInstance and the view model lambda, so both read and write the
     * same entries.
     */
    companion object {
        const val ARG_THREAD_ID = "threadId"
        const val ARG_COURSE_ID = "courseId"
        const val ARG_TOPIC_ID = "topicId"

        /**
         * Creating the fragment here is what gives it the arguments the view model needs.
         */
        fun newInstance(threadId: String, courseId: String, topicId: String) = CommentsFragment().apply {
            arguments = bundleOf(ARG_THREAD_ID to threadId, ARG_COURSE_ID to courseId, ARG_TOPIC_ID to topicId)
        }
    }
}
