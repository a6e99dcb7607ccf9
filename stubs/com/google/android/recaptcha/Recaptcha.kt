// Stand-in for Google's reCAPTCHA SDK (com.google.android.recaptcha:recaptcha, not served): the client hands
// back a token for each action without reaching Google.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String>
}

object Recaptcha {
    fun getClient(application: Application): RecaptchaClient = object : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
            Result.success("recaptcha-${action.action}-${UUID.randomUUID()}")
    }
}
