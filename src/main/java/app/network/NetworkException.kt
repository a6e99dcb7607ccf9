package app.network

/** A failure to reach the server. */
class NetworkException(message: String? = null) : Exception(message)
