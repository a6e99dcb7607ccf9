/*
 * Shows a Compose screen in a Fragment: onCreateView creates a ComposeView, ties the disposal of
 * its composition to the view tree lifecycle, and renders a ScreenLambda built from this fragment
 * and code 0.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class UpgradeRequiredFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val context = requireContext()
        val composeView = ComposeView(
            context = context,
        )
        // The composition is disposed when the fragment's view is destroyed, not when the fragment
        // is destroyed.
        composeView.setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        val screen = ScreenLambda(this, 0)
        composeView.setContent(
            content = { screen(currentComposer, 0) },
        )
        return composeView
    }

    public companion object {
        /**
         * JvmField makes this a static field for Java callers.
         */
        @JvmField
        val FRAGMENT_ID: Int = 0
    }
}
