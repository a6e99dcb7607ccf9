/*
 * Carries the email that passed the check as a RestorePasswordState.
 */
package app.login2

class ValidEmail(@JvmField val email: String) : RestorePasswordState()
