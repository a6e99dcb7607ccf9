/*
 * Hosts the block screen as a Compose view inside a fragment, with the view model supplied through
 * Koin.
 */
package app.webblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockFragment : Fragment() {
    val viewModel: BlockViewModel by viewModel()
    private var blockUrl = ""

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val blockId = requireArguments().getString("blockId") ?: ""
        // requireArguments throws when the fragment has no arguments bundle; a missing blockUrl
        // key becomes an empty string.
        blockUrl = requireArguments().getString("blockUrl") ?: ""
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BlockContentLambda(this@BlockFragment, 0)()
            }
        }
    }
}
