package app.password

/** The prompt to change the password; [closable] where the user may leave it for later. */
data class ChangePasswordState(val closable: Boolean)
