package app.network

import java.io.IOException

/** Whether [e] is a failure to reach the server rather than an answer from it. */
fun isNetworkError(e: Throwable) = e is IOException
