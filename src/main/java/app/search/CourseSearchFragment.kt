package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import course.model.Course
import org.galralix.app.AppRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The course search, for the query of its argument "query_search"; its body is [SearchScreenContent]. */
class CourseSearchFragment : Fragment() {

    private val router: AppRouter by inject()

    // DispatchLambda kind 12: the view model from Koin, in this fragment's store.
    val viewModel: CourseSearchViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SearchScreenContent(this@CourseSearchFragment) }
        }

    /** A course found opens its info page. */
    fun openCourse(course: Course) {
        router.navigateToCourseInfo(requireActivity().supportFragmentManager, course.courseId)
    }

    companion object {
        const val ARG_SEARCH_QUERY = "query_search"

        fun newInstance(query: String) = CourseSearchFragment().apply { arguments = bundleOf(ARG_SEARCH_QUERY to query) }
    }
}
