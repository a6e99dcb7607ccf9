/*
 * Opens the user's e-mail app through a chooser with the recipient, subject and body filled in.
 * The feedback methods build the subject and body and then call sendEmail. If no app can take the
 * intent, the error is reported to the crash log and a toast is shown.
 */
package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import org.galralix.app.R

object EmailUtil {
    private val logger: CrashLogger = CrashLogger("EmailUtil")

    fun sendEmail(context: Context?, to: String, subject: String?, body: String?) {
        // SENDTO with a bare mailto: URI limits the choice to e-mail apps. The recipient goes in
        // EXTRA_EMAIL as an array.
        val intent =
            Intent("android.intent.action.SENDTO").apply {
                putExtra("android.intent.extra.SUBJECT", subject)
                putExtra("android.intent.extra.TEXT", body)
                data = Uri.parse("mailto:")
                putExtra("android.intent.extra.EMAIL", arrayOf(to))
            }
        try {
            // NEW_TASK is set on the intent and the chooser, so a context that is not an activity
            // can still start them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null context starts nothing and shows no toast.
            context?.let { ctx ->
                val dialogIntent =
                    Intent.createChooser(intent, ctx.getString(R.string.share_app_title))
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(dialogIntent)
            }
        } catch (e: ActivityNotFoundException) {
            CrashLogger.logError(logger, e)
            context?.run {
                Toast.makeText(this, getString(R.string.no_email_app_error_message), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /** Opens the e-mail to support, its body naming this app version. */
    fun showFeedbackScreen(context: Context, feedbackEmailAddress: String, appVersion: String) =
        sendEmail(context, feedbackEmailAddress, context.getString(R.string.feedback_email_subject), appVersion)

    fun sendFeedback(
        context: Context,
        feedbackEmailAddress: String,
        subject: String? = context.getString(R.string.feedback_email_subject),
        feedback: String = "",
        userInfo: String?
    ) {
        // The body is the feedback, a blank line, then tagged lines for the OS release, the user
        // info and the device model.
        sendEmail(
            context,
            feedbackEmailAddress,
            subject,
            "$feedback\n\n" +
                "${context.getString(R.string.feedback_os_tag)} ${Build.VERSION.RELEASE}\n" +
                "${context.getString(R.string.feedback_user_tag)} $userInfo\n" +
                "${context.getString(R.string.feedback_model_tag)} ${Build.MODEL}"
        )
    }
}
