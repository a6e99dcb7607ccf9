// Stand-in for MSAL's exception (com.microsoft.identity.client:msal), only the members the app calls.
package com.microsoft.identity.client.exception

open class MsalException(private val errorCode: String, message: String?) : Exception(message) {
    fun getErrorCode() = errorCode
}
