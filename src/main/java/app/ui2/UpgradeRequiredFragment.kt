package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.compose.ComposableContent
import app.semantics.ComposeStrategies

class UpgradeRequiredFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The fragment is attached during onCreateView, so this does not throw here.
        val context = requireContext()
        val composeView = ComposeView(
            context = context,
        )
        // Set before setContent so the first composition already follows this disposal strategy.
        composeView.setViewCompositionStrategy(
            strategy = ComposeStrategies.disposeStrategy,
        )
        val screen = ScreenLambda(this, 0)
        composeView.setContent(
            content = ComposableContent(true, 1206336623, screen),
        )
        // The ComposeView is the fragment's whole view hierarchy.
        return composeView
    }

    public companion object {
        @JvmField
        val FRAGMENT_ID: Int = 0
    }
}
