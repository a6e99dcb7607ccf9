package app.rating

import androidx.fragment.app.FragmentActivity
import app.appdata.AppData
import app.prefs.PreferenceStore
import com.google.gson.Gson

/**
 * The rating manager: asks for a rating of this app version once. A version counts as rated when
 * its rating dialog was answered with "Not now" (stored as `last_review_version`) or was shown here.
 */
class ViewModelResolver(
    private val activity: FragmentActivity,
    preferences: PreferenceStore,
    appData: AppData,
) {
    var rated: Boolean =
        preferences.getString("last_review_version", null) == Gson().toJson(preferences.versionOf(appData.versionName))
        private set

    fun requestRating() {
        if (rated) return
        rated = true
        RatingDialogFragment().show(activity.supportFragmentManager, RatingDialogFragment::class.simpleName)
    }
}
