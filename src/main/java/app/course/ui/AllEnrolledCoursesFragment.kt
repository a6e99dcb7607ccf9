package app.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.theme.AppTheme

class AllEnrolledCoursesFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext() throws when there is no host context.
        val context = requireContext()
        return ComposeView(context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The theme wraps the screen, which renders with the activity's fragment manager (the
            // content that CoursesContentLambda's modes 0 and 1 hold in decompiled form).
            setContent {
                AppTheme {
                    showCourseScreen(requireActivity().supportFragmentManager)
                }
            }
        }
    }
}
