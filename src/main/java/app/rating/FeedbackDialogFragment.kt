/*
 * Shows the free-text feedback dialog as Compose content and hands the typed text to the injected
 * FeedbackSharer. Sharing leaves the app, so the click only sets pendingShow. The next onResume
 * sees the flag, shows the negative-feedback thank-you dialog and closes this one. Any plain
 * dismiss is routed to onDismissed, so it is logged before the base class closes the dialog.
 */
package app.rating

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.feedback.FeedbackSharer
import org.koin.android.ext.android.inject

class FeedbackDialogFragment : BaseRatingDialogFragment() {

    private val feedbackSharer: FeedbackSharer by inject()
    /**
     * Stays false through the first onResume, so the thank-you dialog appears only after a share
     * click.
     */
    private var pendingShow: Boolean = false


    companion object {

    }

    override fun dismiss() {
        onDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val view = ComposeView(context)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // The typed text lives in composition state and is read through feedback.value at the
            // moment of the share click.
            val feedback = remember { mutableStateOf("") }
            FeedbackContent(
                onNotNowClick = {
                    onNotNow(0)
                },
                onShareClick = {
                    pendingShow = true
                    feedbackSharer.share(requireActivity(), feedback.value)
                },
                feedback = feedback,
                modifier = Modifier
            )
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Returning from sharing the feedback: thank the user and close this dialog.
        if (pendingShow) {
            ThankYouDialogFragment().apply {
                arguments = bundleOf(
                    "is_feedback_positive" to false
                )
            }.show(requireActivity().supportFragmentManager, ThankYouDialogFragment::class.simpleName)
            onDismissed()
        }
    }
}
