/*
 * Hosts Compose content in a fragment: onCreateView builds a ComposeView, sets its composition
 * strategy to V1_2.b and renders a case-0 ScreenContentLambda, which nests the case-1 instance
 * that shows the dialogs.
 */
package app.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.semantics.V1_2

class ComposeHostFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setViewCompositionStrategy(
                V1_2.b
            )
            setContent {
                ScreenContentLambda(this@ComposeHostFragment, 0).Content()
            }
        }
    }
}
