package args

/** An in-app purchase error: the step it came from ([code], see ErrorCode), the SDK's or server's code and message. */
class Args(val code: Int, val responseCode: Int, override val message: String?) : Exception(message)
