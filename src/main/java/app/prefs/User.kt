package app.prefs

/** The signed-in user as the API's "me" endpoint sends them. */
data class User(val id: Long, val username: String, val email: String?, val name: String?)
