package app.recaptcha

/** TEMPORARY: replaced by the reCAPTCHA work's class at merge. */
class RecaptchaHolder
