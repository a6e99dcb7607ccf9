package app.remote

/** An order the platform took for an in-app purchase. */
data class Order(val id: Long, val status: String)
