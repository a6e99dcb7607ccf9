package app.rating

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import org.galralix.app.Program2Test
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

class RatingTest : Program2Test() {

    private fun ratingDialog(): Pair<androidx.fragment.app.FragmentActivity, RatingDialogFragment> {
        val activity = launch()
        val manager = GlobalContext.get().get<ViewModelResolver> { parametersOf(activity) }
        assertFalse(manager.rated)
        manager.requestRating()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.shown<RatingDialogFragment>()!!
    }

    @Test
    fun twoStarsAndSubmitOpenTheFeedbackDialogAndFourTheThankYou() {
        val (activity, dialog) = ratingDialog()
        RatingActionHandler(1, dialog, mutableIntStateOf(2))()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.shown<FeedbackDialogFragment>())
        assertNull(activity.shown<RatingDialogFragment>())

        val second = RatingDialogFragment().also { it.show(activity.supportFragmentManager, null) }
        shadowOf(Looper.getMainLooper()).idle()
        RatingActionHandler(1, second, mutableIntStateOf(4))()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.shown<ThankYouDialogFragment>())
    }

    @Test
    fun notNowMarksThisVersionRated() {
        val (activity, dialog) = ratingDialog()
        RatingActionHandler(0, dialog, mutableIntStateOf(0))()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.shown<RatingDialogFragment>())
        assertTrue(GlobalContext.get().get<ViewModelResolver> { parametersOf(activity) }.rated)
    }
}
