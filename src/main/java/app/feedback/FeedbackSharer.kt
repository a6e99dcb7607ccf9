package app.feedback

import android.app.Activity
import app.appdata.AppData
import app.util2.EmailUtil
import config.ConfigStore

/** Sends the user's feedback by e-mail to the address that the config names, with this app's version. */
class FeedbackSharer(private val config: ConfigStore, private val appData: AppData) {
    fun share(activity: Activity, text: String) {
        EmailUtil.sendFeedback(
            activity,
            config.getString("FEEDBACK_EMAIL_ADDRESS"),
            feedback = text,
            userInfo = appData.versionName,
        )
    }
}
