package app.coroutines

class UninitializedMessageException : RuntimeException {
    constructor(message: String) : super(message)

    /** Creates the exception with the default message about missing required fields. */
    constructor() : super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).")
    /**
     * The Int argument is ignored; only the message reaches the superclass.
     */
    constructor(s: String?, i: Int) : super(s)
    constructor(s: String?, e: Throwable?) : super(s, e)
    constructor(e: Throwable?) : super(e)
}
