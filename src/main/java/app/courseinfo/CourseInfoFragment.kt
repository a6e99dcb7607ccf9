/*
 * Hosts the course info page in a ComposeView and feeds courseScreen with the view model's state
 * and title flows. It also routes the page's link clicks. Course and enroll links go through the
 * view model or router, external links open in another app, and program links do nothing.
 */
package app.courseinfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.compose.runtime.collectAsState
import app.courseui.CourseUiViewModel
import app.courseui.courseScreen
import app.navigation.CourseLinkType
import app.theme.AppTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The course info page of the course in its arguments, drawn by courseScreen. */
class CourseInfoFragment : Fragment() {

    /**
     * The course id argument is passed as it is, possibly null, to the Koin view model factory.
     */
    val viewModel: CourseUiViewModel by viewModel { parametersOf(requireArguments().getString(ARG_COURSE_ID)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = viewModel
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // collectAsState recomposes courseScreen each time either flow emits.
                    val state by vm.uiState.collectAsState()
                    val title by vm.courseTitle.collectAsState()
                    // get() resolves the ContentIcon parameter from Koin.
                    courseScreen(
                        state, title, vm.url, get(),
                        onLinkClick = ::onLinkClick,
                        onPageEvent = vm::onWebPageEvent,
                        onBack = { parentFragmentManager.popBackStack() },
                    )
                }
            }
        }
    }

    /** Follows a link of the page by its [type]; [param] is the course, the program or the address that it names. */
    fun onLinkClick(type: CourseLinkType, param: String) {
        // Uses the activity's fragment manager, so navigation replaces pages at the activity level
        // rather than inside this fragment.
        val fm = requireActivity().supportFragmentManager
        when (type) {
            CourseLinkType.COURSE_INFO -> viewModel.router.navigateToCourseInfo(fm, param)
            CourseLinkType.ENROLLED_COURSE_INFO, CourseLinkType.COURSE -> viewModel.openCourse(fm, param)
            CourseLinkType.ENROLL -> viewModel.enroll(fm, param)
            // If no app can view the address, the click is silently ignored.
            CourseLinkType.EXTERNAL -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(param)))
            } catch (e: ActivityNotFoundException) {
            }
            // No program page is in the app yet.
            CourseLinkType.PROGRAM_INFO, CourseLinkType.ENROLLED_PROGRAM_INFO -> Unit
        }
    }

    companion object {
        const val ARG_COURSE_ID = "courseId"

        fun newInstance(courseId: String) = CourseInfoFragment().apply { arguments = bundleOf(ARG_COURSE_ID to courseId) }
    }
}
