/*
 * Hosts the star-rating dialog in a ComposeView and wires its two buttons to RatingActionHandler
 * instances that share one rating state. Every onCreateView call also logs the dialog-shown
 * analytics event.
 */
package app.rating

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

class RatingDialogFragment : BaseRatingDialogFragment() {

    companion object {

    }

    /**
     * Dismissing from outside goes through onDismissed, which logs the dismissal before the base
     * class closes the dialog.
     */
    override fun dismiss() {
        onDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())
        .also { view ->

            dialog
                ?.window
                ?.setBackgroundDrawable(ColorDrawable(0))

            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                // Starts at 0, so submitting without tapping a star sends 0 and leads to the
                // feedback dialog.
                val rating = remember { mutableIntStateOf(0) }
                SubmitRatingContent(
                    onSubmitClick = RatingActionHandler(1, this@RatingDialogFragment, rating),
                    onNotNowClick = RatingActionHandler(0, this@RatingDialogFragment, rating),
                    rating = rating,
                    modifier = Modifier
                )
            }

            // This runs on each view creation, so a recreated dialog logs the shown event again.
            analytics.logEvent(
                event = RatingDialogAction.RATING_DIALOG.eventName,
                parameters = buildMap<String, Any> {
                    put(Keys.NAME.key, RatingDialogAction.RATING_DIALOG.biValue)
                    put(Keys.CATEGORY.key, Keys.APP_REVIEWS.key)
                }
            )
        }
}
