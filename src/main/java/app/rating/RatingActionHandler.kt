/*
 * Click callback for the rating dialog buttons: index 0 means not now, and any other index submits
 * the current star rating and then opens the next dialog.
 */
package app.rating

import androidx.compose.runtime.MutableIntState
import androidx.core.os.bundleOf

class RatingActionHandler(
    private val index: Int,
    private val fragment: RatingDialogFragment,
    private val rating: MutableIntState
): () -> Unit{
    override fun invoke() {
        when(index){
            0-> fragment.onNotNow(rating.intValue)
            else -> {
                val currentRating = rating.intValue
                fragment.onSubmit(currentRating)

                // Ratings 4 and 5 get the positive thank-you dialog, while 0 to 3, including an
                // untouched rating of 0, open the feedback dialog. Both use the activity's
                // fragment manager because onSubmit has just asked this dialog to dismiss.
                if (currentRating > 3) {
                    ThankYouDialogFragment().apply {
                        arguments = bundleOf(
                            "is_feedback_positive" to true
                        )
                    }.show(
                        fragment.requireActivity().supportFragmentManager,
                        ThankYouDialogFragment::class.simpleName
                    )
                } else {
                    FeedbackDialogFragment().show(
                        fragment.requireActivity().supportFragmentManager,
                        FeedbackDialogFragment::class.simpleName
                    )
                }
            }
        }

    }

}
