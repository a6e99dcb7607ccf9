/*
 * Tests the rating dialog requested through ViewModelResolver, which Koin resolves with the
 * activity as its parameter. Action 1 with 2 stars leads to FeedbackDialogFragment, and with 4
 * stars to ThankYouDialogFragment. Action 0 closes the dialog and makes a freshly resolved
 * resolver report rated.
 */
package app.rating

import androidx.compose.runtime.mutableIntStateOf
import org.galralix.app.Program2Test
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class RatingTest : Program2Test() {

    private fun ratingDialog(): Pair<androidx.fragment.app.FragmentActivity, RatingDialogFragment> {
        val activity = launch()
        // Resolved with the activity as its parameter, and it must report not rated before the
        // request.
        val manager = GlobalContext.get().get<ViewModelResolver> { parametersOf(activity) }
        assertFalse(manager.rated)
        manager.requestRating()
        settle()
        return activity to activity.shown<RatingDialogFragment>()!!
    }

    @Test
    fun twoStarsAndSubmitOpenTheFeedbackDialogAndFourTheThankYou() {
        val (activity, dialog) = ratingDialog()
        // The int state holds the chosen star count, 2 here, and action 1 is carried out with it.
        RatingActionHandler(1, dialog, mutableIntStateOf(2))()
        settle()
        assertNotNull(activity.shown<FeedbackDialogFragment>())
        // The rating dialog is gone once the feedback dialog opens.
        assertNull(activity.shown<RatingDialogFragment>())

        // The first dialog has closed, so a new one is shown directly for the 4-star case.
        val second = RatingDialogFragment().also { it.show(activity.supportFragmentManager, null) }
        settle()
        RatingActionHandler(1, second, mutableIntStateOf(4))()
        settle()
        assertNotNull(activity.shown<ThankYouDialogFragment>())
    }

    @Test
    fun notNowMarksThisVersionRated() {
        val (activity, dialog) = ratingDialog()
        RatingActionHandler(0, dialog, mutableIntStateOf(0))()
        settle()

        assertNull(activity.shown<RatingDialogFragment>())
        // A newly resolved resolver also reports rated, so the flag persists beyond the dialog.
        assertTrue(GlobalContext.get().get<ViewModelResolver> { parametersOf(activity) }.rated)
    }
}
