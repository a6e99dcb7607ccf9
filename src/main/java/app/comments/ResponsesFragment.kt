/*
 * Shows a comment's responses through renderScreen, with a view model that Koin builds from the
 * thread, comment and course ids that newInstance stores in the arguments. Back pops the
 * activity's back stack, and a user click opens that user's profile.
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
import app.ui.compose.renderScreen
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A comment's responses (see [ResponsesViewModel]), opened from the comment's reply count. */
class ResponsesFragment : Fragment() {

    /**
     * Built lazily on first use; requireArguments throws if the fragment was made without
     * arguments.
     */
    val viewModel: ResponsesViewModel by viewModel {
        val args = requireArguments()
        // A missing key becomes an empty id. The order must match ResponsesViewModel's
        // constructor: thread, comment, course.
        parametersOf(args.getString(ARG_THREAD_ID).orEmpty(), args.getString(ARG_COMMENT_ID).orEmpty(), args.getString(ARG_COURSE_ID).orEmpty())
    }

    private val router: AppRouter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Unlike the thread screen, this one passes no replies callback.
                    renderScreen(
                        vm,
                        onBack = { requireActivity().supportFragmentManager.popBackStack() },
                        onUserClick = { router.navigateTo(requireActivity().supportFragmentManager, ProfileFragment.newInstance(it)) },
                    )
                }
            }
        }
    }

    /**
     * The keys are shared by newInstance and the view model lambda.
     */
    companion object {
        const val ARG_THREAD_ID = "threadId"
        const val ARG_COMMENT_ID = "commentId"
        const val ARG_COURSE_ID = "courseId"

        fun newInstance(threadId: String, commentId: String, courseId: String) = ResponsesFragment().apply {
            arguments = bundleOf(ARG_THREAD_ID to threadId, ARG_COMMENT_ID to commentId, ARG_COURSE_ID to courseId)
        }
    }
}
