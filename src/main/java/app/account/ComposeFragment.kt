/*
 * Hosts the delete-account Compose screen in a Fragment. The view model and CourseEffectsHandler
 * come from Koin, and the injected SemesterCompareSelectionViewModel is handed to
 * DeleteAccountContent with the view model. onCreate registers the handler as a lifecycle observer
 * before any view exists, and onCreateView then builds the ComposeView.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.course.effects.CourseEffectsHandler
import app.semester.SemesterCompareSelectionViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComposeFragment : Fragment() {
    private val viewModel: DeleteProfileViewModel by viewModel()
    private val observer: CourseEffectsHandler by viewModel()
    private val dependency: SemesterCompareSelectionViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(observer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Ties disposal to the fragment's view lifecycle, so the composition is released when the
        // view is destroyed even if the fragment itself survives.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            DeleteAccountContent(viewModel, dependency)
        }
        return view
    }
}
