package app.recaptcha

/** The server refused a sign-in; [message] is its error. */
class AuthException(message: String) : Exception(message)
