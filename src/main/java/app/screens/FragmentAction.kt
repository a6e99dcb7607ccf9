/*
 * Click action for ComposeFragment chosen by kind. Kind 0 opens the quality chooser for streaming,
 * kind 1 opens it for downloads, and any other value pops the activity's back stack.
 */
package app.screens

import app.quality.QualityType
import org.galralix.app.AppRouter

class FragmentAction(
    private val fragment: ComposeFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val composeFragment = fragment
                val viewModel: ScreenViewModel = composeFragment.viewModel
                // Uses the activity's fragment manager, not the fragment's child manager;
                // requireActivity throws if the fragment is not attached.
                val fragmentManager = composeFragment.requireActivity().supportFragmentManager
                (viewModel.router as AppRouter).navigateToVideoQuality(fragmentManager, QualityType.Streaming)
            }
            1 -> {
                val composeFragment = fragment
                val viewModel: ScreenViewModel = composeFragment.viewModel
                val fragmentManager = composeFragment.requireActivity().supportFragmentManager
                (viewModel.router as AppRouter).navigateToVideoQuality(fragmentManager, QualityType.Download)
            }
            else -> fragment.requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
