package app.recaptcha

import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient

/** Asks the reCAPTCHA client for a token for an action; "" when it fails or takes longer than 10 s. */
class RecaptchaHolder(private val client: RecaptchaClient) {

    suspend fun execute(action: RecaptchaAction): String = client.execute(action, 10_000).getOrDefault("")
}
