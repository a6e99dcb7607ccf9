/*
 * Shows a thank-you dialog whose body is a Compose view built in onCreateView. Both the dismiss()
 * override and the content's onDismiss callback go to onDismissed().
 */
package app.rating

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.util2.CrashLogger
import org.koin.android.ext.android.inject

class ThankYouDialogFragment : BaseRatingDialogFragment() {
    private val logger = CrashLogger("ThankYouDialogFragment")
    private val viewModel: ThankYouDialogViewModel by inject()

    /**
     * Replaces dismiss() without calling the superclass, so every close request goes through
     * onDismissed().
     */
    override fun dismiss() {
        onDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())

        // Clears the window background so only what the composable draws is visible. This is
        // skipped when there is no dialog or window.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // is detached.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            ThankYouContent(
                thankYouDialogViewModel = viewModel, onDismiss = {
                    onDismissed()
                })
        }
        return view
    }

    companion object
}
