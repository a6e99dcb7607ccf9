package purchase

/** The server refused an order: the step ([errorMapping]), the HTTP code and the server's error text. */
class PurchaseException(val errorMapping: Int, val code: Int, val error: String) : Exception(error)
