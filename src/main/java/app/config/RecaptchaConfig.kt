package app.config

import com.google.gson.annotations.SerializedName

/** The config's "RECAPTCHA" entry: whether posts are checked by reCAPTCHA at all. */
data class RecaptchaConfig(@SerializedName("enabled") val enabled: Boolean = false)
