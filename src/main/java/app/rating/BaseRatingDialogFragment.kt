/*
 * Shared base for the rating dialogs: it injects preferences, app config and the analytics
 * tracker, and gives each user choice a handler that logs one rating-dialog action event and then
 * closes the dialog. The handlers call DialogFragment.dismiss through super, so subclasses that
 * override dismiss to route it through onDismissed do not loop back into themselves. Only onNotNow
 * also stores the current version before logging.
 */
package app.rating

import androidx.fragment.app.DialogFragment
import app.analytics.Tracker
import app.appdata.AppData as AppConfig
import app.prefs.PreferenceStore
import app.util.takeIfValid
import com.google.gson.Gson
import org.koin.android.ext.android.inject

open class BaseRatingDialogFragment : DialogFragment() {

    val preferences: PreferenceStore by inject()
    val appConfig: AppConfig by inject()
    val analytics: Tracker by inject()

    fun onNotNow(rating: Int) {

        saveLastReviewVersion()

        logAction(
            rating,
            Keys.NOT_NOW.key
        )
        super.dismiss()
    }

    fun onSubmit(rating: Int) {

        logAction(
            rating,
            Keys.SUBMIT.key
        )
        super.dismiss()
    }

    fun onRateApp() {

        logAction(
            0,
            Keys.RATE_APP.key
        )
        super.dismiss()
    }

    fun onDismissed() {

        logAction(
            0,
            Keys.DISMISSED.key
        )
        super.dismiss()
    }

    fun onShareFeedback() {

        logAction(
            0,
            Keys.SHARE_FEEDBACK.key
        )
        super.dismiss()
    }

    fun logAction(
        rating: Int,
        action: String
    ) {
        analytics.logEvent(
            event = RatingDialogAction.RATING_DIALOG_ACTION.eventName,
            parameters = buildMap<String, Any> {
                put(Keys.NAME.key, RatingDialogAction.RATING_DIALOG_ACTION.biValue)
                put(Keys.CATEGORY.key, Keys.APP_REVIEWS.key)
                put(Keys.ACTION.key, action)
                // The rating parameter is added only when takeIfValid returns non-null; handlers
                // that have no rating pass 0 here.
                rating.takeIfValid()?.let { put(Keys.RATING.key, it) }
            }
        )
    }

    fun saveLastReviewVersion() {
        val lastReviewVersion = "last_review_version"
        val version = preferences.versionOf(appConfig.versionName)
        // The version object is stored as Gson JSON text under this literal key, so whatever reads
        // the key must parse it back as JSON.
        preferences.putString(lastReviewVersion, Gson().toJson(version))
    }
}
