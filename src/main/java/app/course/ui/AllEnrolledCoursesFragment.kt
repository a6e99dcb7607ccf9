package app.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.semantics.V1_2

class AllEnrolledCoursesFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext() throws when there is no host context.
        val context = requireContext()
        return ComposeView(context).apply {
            setViewCompositionStrategy(V1_2.b)
            // Mode 0 picks the wrapper branch, which in turn builds a mode 1 instance that renders
            // the screen.
            val content = CoursesContentLambda(this@AllEnrolledCoursesFragment, 0)
            setContent(
                x0.g_2(
                    true,
                    -1382905241,
                    content,
                ),
            )
        }
    }
}
