/*
 * BlockState variant carrying the error type, printed as Error(...).
 */
package app.webblock

import app.appdata.ErrorType

data class ErrorState(val errorType: ErrorType) : BlockState() {
    override fun toString(): String = "Error(errorType=$errorType)"
}
