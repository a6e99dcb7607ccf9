/*
 * Fragment that shows ScreenContent in a ComposeView and registers its Koin-provided
 * ScreenViewModel as a lifecycle observer, so that the view model's onCreate reloads the settings.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComposeFragment : Fragment() {
    val viewModel by viewModel<ScreenViewModel>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScreenContent(this@ComposeFragment)
            }
        }
}
