package errors

/** The purchase step an error came from. */
object ErrorCode {
    const val PRICE_CODE = 0
    const val NO_SKU_CODE = 1
    const val CONSUME_CODE = 2
    const val UNFULFILLED_CODE = 3
    const val PAYMENT_SDK_CODE = 5
    const val PURCHASE_PRECHECK_CODE = 6
}
