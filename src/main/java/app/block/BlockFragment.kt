/*
 * Shows one unit in a Compose view. newInstance stores a block id and a URL in the fragment's
 * arguments, and onCreateView reads the URL back and passes it, with the current window size
 * class, to HtmlUnitBody inside CourseInfoProvider.
 */
package app.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.semantics.V1_2
import html.HtmlUnitBody
import ui.CourseInfoProvider
import utils.getWindowSizeClass

class BlockFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().getString("blockId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code rather than inflated, so inflater and container go unused.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(V1_2.b)
            setContent {
                CourseInfoProvider {
                    val windowSize = getWindowSizeClass()
                    // A missing blockUrl key yields an empty string, while requireArguments throws
                    // if no arguments bundle was set.
                    HtmlUnitBody(
                        windowSize,
                        requireArguments().getString("blockUrl", "")
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate and onCreateView.
         */
        fun newInstance(blockId: String, blockUrl: String): BlockFragment {
            val fragment = BlockFragment()
            fragment.arguments = bundleOf(
                "blockId" to blockId,
                "blockUrl" to blockUrl
            )
            return fragment
        }
    }
}
