/*
 * Failure state whose message is shown under the password field.
 */
package app.account

data class Error(val message: String) : DeleteState()
