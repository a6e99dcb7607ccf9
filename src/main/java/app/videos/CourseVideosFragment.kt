/*
 * Shows one course's videos as a Compose screen. newInstance puts the course id and name in the
 * arguments, the view model is built from them through Koin, and onCreateView hands that view
 * model to CourseContent.
 */
package app.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.course2.CourseContent
import app.theme.AppTheme
import app.ui.WindowSize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The videos of the course in its arguments, drawn by CourseContent; a tab of the course container. */
class CourseVideosFragment : Fragment() {

    /**
     * The view model is created lazily on first access, so the arguments set by newInstance must
     * already be in place by then. A missing name becomes an empty string, while a missing id is
     * passed on as null.
     */
    val viewModel: CourseVideoViewModel by viewModel {
        parametersOf(requireArguments().getString(ARG_COURSE_ID), requireArguments().getString(ARG_COURSE_NAME).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view merely detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The screens that the rows open take the activity's place, over the course container.
                    CourseContent(WindowSize.ofScreen(), vm, requireActivity().supportFragmentManager)
                }
            }
        }
    }

    companion object {
        /**
         * newInstance writes these keys and the view model's parameters read them.
         */
        const val ARG_COURSE_ID = "courseId"
        const val ARG_COURSE_NAME = "courseName"

        fun newInstance(courseId: String, courseName: String) =
            CourseVideosFragment().apply { arguments = bundleOf(ARG_COURSE_ID to courseId, ARG_COURSE_NAME to courseName) }
    }
}
